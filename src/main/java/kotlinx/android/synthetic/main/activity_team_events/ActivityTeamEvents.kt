// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_events (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_events

/**
 * empty_layout and the ll_ and rl_ containers return null when absent. Only recyclerView and
 * refreshLayout assert presence with !!.
 */
val android.app.Activity.empty_layout: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.empty_layout)
val android.app.Activity.ll_team_activity: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_team_activity)
val android.app.Activity.ll_team_info: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_team_info)
val android.app.Activity.ll_team_member: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_team_member)
/**
 * recyclerView and refreshLayout throw NullPointerException when read before setContentView or on
 * a layout without these ids.
 */
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
val android.app.Activity.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.refreshLayout)!!
val android.app.Activity.rl_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.rl_back)
/**
 * tv_team_application is nullable, so a safe call on it does nothing when the id is absent. Each
 * read still walks the view tree from the window root.
 */
val android.app.Activity.tv_team_application: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_team_application)
