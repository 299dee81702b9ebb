// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_exciting_moments (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_exciting_moments

/**
 * Both the fragment's view and the id are asserted with !!, so reading this while the fragment has
 * no view throws NullPointerException.
 */
val androidx.fragment.app.Fragment.webView: android.webkit.WebView get() = view!!.findViewById<android.webkit.WebView>(com.golfera.golf.R.id.webView)!!
