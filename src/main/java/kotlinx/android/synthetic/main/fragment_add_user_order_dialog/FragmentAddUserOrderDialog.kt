// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_add_user_order_dialog (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_add_user_order_dialog

/**
 * view!! throws NullPointerException when read before onCreateView has returned a view or after
 * onDestroyView, and the second !! throws when the layout lacks the id.
 */
val androidx.fragment.app.Fragment.ed_phone: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(com.golfera.golf.R.id.ed_phone)!!
val androidx.fragment.app.Fragment.iv_sex: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_sex)!!
val androidx.fragment.app.Fragment.mail_list: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.golfera.golf.R.id.mail_list)!!
/**
 * The same name is declared in several of these layout packages, so the import line picks which
 * lookup runs.
 */
val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
val androidx.fragment.app.Fragment.rl_sex: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.rl_sex)!!
/**
 * Typed as EditText although named tv_name; if the layout's view with this id is not an EditText,
 * the cast throws ClassCastException on first read.
 */
val androidx.fragment.app.Fragment.tv_name: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(com.golfera.golf.R.id.tv_name)!!
val androidx.fragment.app.Fragment.tv_save: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_save)!!
val androidx.fragment.app.Fragment.tv_sex: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_sex)!!
val androidx.fragment.app.Fragment.tv_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_title)!!
