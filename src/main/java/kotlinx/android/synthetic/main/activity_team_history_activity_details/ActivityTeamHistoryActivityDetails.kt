// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_history_activity_details (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_history_activity_details

/**
 * ballgame_back and sliding_tab_layout return null when absent. view_pager alone asserts presence
 * and throws NullPointerException.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)
val android.app.Activity.sliding_tab_layout: com.flyco.tablayout.SlidingTabLayout? get() = findViewById<com.flyco.tablayout.SlidingTabLayout>(com.golfera.golf.R.id.sliding_tab_layout)
/**
 * view_pager shares its id and declared class with the property in activity_team_album, so both
 * packages perform the same lookup.
 */
val android.app.Activity.view_pager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(com.golfera.golf.R.id.view_pager)!!
