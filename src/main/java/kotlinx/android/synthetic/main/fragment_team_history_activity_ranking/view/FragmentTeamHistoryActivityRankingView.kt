// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_team_history_activity_ranking (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_team_history_activity_ranking.view

/**
 * Covers the same layout as the Fragment properties of fragment_team_history_activity_ranking, but
 * with the opposite nullability: cl_empty is nullable here and recyclerView is asserted.
 */
val android.view.View.cl_empty: androidx.constraintlayout.widget.ConstraintLayout? get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.golfera.golf.R.id.cl_empty)
/**
 * Searches only below the receiver View and throws NullPointerException when that subtree has no
 * recyclerView id.
 */
val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
val android.view.View.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout? get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.refreshLayout)
