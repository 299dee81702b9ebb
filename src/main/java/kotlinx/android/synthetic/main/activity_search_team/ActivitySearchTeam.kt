// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_search_team (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_search_team

/**
 * recyclerView here is non-null and throws NullPointerException when the id is missing, unlike the
 * nullable recyclerView of activity_invited_order_details.
 */
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
/**
 * et_search, refreshLayout and tv_location return null when absent, so their readers need safe
 * calls. ll_search and ray assert that they are present and throw otherwise.
 */
val android.app.Activity.et_search: android.widget.EditText? get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_search)
val android.app.Activity.ll_search: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_search)!!
val android.app.Activity.ray: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ray)!!
/**
 * SmartRefreshLayout is cast at each read, so a view of another class under this id fails with
 * ClassCastException.
 */
val android.app.Activity.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout? get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.refreshLayout)
val android.app.Activity.tv_location: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_location)
