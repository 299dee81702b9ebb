// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_event_details (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_event_details

/**
 * Every property in this file asserts presence with !!. Any read before setContentView, or on
 * another layout, throws NullPointerException.
 */
val android.app.Activity.match_client_name: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.match_client_name)!!
val android.app.Activity.match_name: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.match_name)!!
val android.app.Activity.match_time: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.match_time)!!
/**
 * tabLayout is non-null here but nullable in activity_team_album. The imported package decides
 * whether callers need safe calls.
 */
val android.app.Activity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(com.golfera.golf.R.id.tabLayout)!!
/**
 * toolbar is typed as the androidx.appcompat Toolbar and the read casts to that class. A platform
 * android.widget.Toolbar under this id therefore fails with ClassCastException.
 */
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(com.golfera.golf.R.id.toolbar)!!
val android.app.Activity.tv_look_details: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_look_details)!!
val android.app.Activity.tv_no: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_no)!!
val android.app.Activity.tv_start_time: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_start_time)!!
val android.app.Activity.tv_status: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_status)!!
/**
 * viewPager here and view_pager in the team album files are different ids, so neither property
 * finds the other's view.
 */
val android.app.Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(com.golfera.golf.R.id.viewPager)!!
