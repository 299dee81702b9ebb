// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_ranking_list (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_ranking_list

/**
 * The nullable getters (this one, cl_empty and refreshLayout) return null for an id missing from
 * the layout; only recyclerView asserts with !!.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)
val android.app.Activity.cl_empty: androidx.constraintlayout.widget.ConstraintLayout? get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.golfera.golf.R.id.cl_empty)
/**
 * Every read repeats the tree search, so a caller that reads it many times can keep the result in
 * a local.
 */
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
val android.app.Activity.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout? get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.refreshLayout)
