// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_album (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_album

/**
 * ll_edit and tabLayout return null when absent. title_bar and view_pager assert presence and
 * throw NullPointerException, for example when read before setContentView.
 */
val android.app.Activity.ll_edit: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_edit)
val android.app.Activity.tabLayout: com.google.android.material.tabs.TabLayout? get() = findViewById<com.google.android.material.tabs.TabLayout>(com.golfera.golf.R.id.tabLayout)
val android.app.Activity.title_bar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)!!
/**
 * view_pager is cast to the androidx ViewPager at each read, so a view of any other class under
 * this id fails with ClassCastException.
 */
val android.app.Activity.view_pager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(com.golfera.golf.R.id.view_pager)!!
