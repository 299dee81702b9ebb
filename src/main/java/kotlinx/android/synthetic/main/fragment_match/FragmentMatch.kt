// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_match (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_match

/**
 * Both getters assert with !!, so read them only while the fragment's view exists, between
 * onCreateView and onDestroyView, or they throw.
 */
val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
/**
 * Looks up the id smartRefreshLayout, not refreshLayout as the other layouts' properties do.
 */
val androidx.fragment.app.Fragment.smartRefreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.smartRefreshLayout)!!
