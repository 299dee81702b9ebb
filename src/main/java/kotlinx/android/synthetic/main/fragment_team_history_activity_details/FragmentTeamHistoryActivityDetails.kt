// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_team_history_activity_details (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_team_history_activity_details

/**
 * Nullable: yields null without a fragment view or without the id.
 */
val androidx.fragment.app.Fragment.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout? get() = view?.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.golfera.golf.R.id.refreshLayout)
/**
 * Asserted with !! twice, so reading it outside the view's lifetime throws rather than returning
 * null.
 */
val androidx.fragment.app.Fragment.web_view: android.webkit.WebView get() = view!!.findViewById<android.webkit.WebView>(com.golfera.golf.R.id.web_view)!!
