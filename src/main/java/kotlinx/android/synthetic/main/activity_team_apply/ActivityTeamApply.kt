// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_apply (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_apply

/**
 * ballgame_back, refreshLayout and both RecyclerViews are nullable and return null when their ids
 * are absent.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)
val android.app.Activity.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout? get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.refreshLayout)
/**
 * rv_join_team and rv_out_team are separate lists found by separate lookups, and each read walks
 * the view tree again.
 */
val android.app.Activity.rv_join_team: androidx.recyclerview.widget.RecyclerView? get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_join_team)
val android.app.Activity.rv_out_team: androidx.recyclerview.widget.RecyclerView? get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_out_team)
/**
 * tv_join_team and tv_out_team throw NullPointerException when their ids are missing, unlike the
 * other four properties here.
 */
val android.app.Activity.tv_join_team: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_join_team)!!
val android.app.Activity.tv_out_team: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_out_team)!!
