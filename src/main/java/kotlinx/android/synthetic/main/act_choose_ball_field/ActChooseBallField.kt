// Stand-in for the kotlinx.android.synthetic view properties of layout/act_choose_ball_field (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.act_choose_ball_field

/**
 * Each property runs findViewById on every read and keeps nothing, so code that reads one
 * repeatedly searches the view tree each time. The nullable type yields null when the current
 * content view lacks the id.
 */
val android.app.Activity.choose_ball_field_rv: androidx.recyclerview.widget.RecyclerView? get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.choose_ball_field_rv)
val android.app.Activity.not_data: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.not_data)
/**
 * The !! turns a missing id into a NullPointerException at the read, for example when the property
 * is read before setContentView.
 */
val android.app.Activity.search_del: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.search_del)!!
val android.app.Activity.search_et: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.search_et)!!
val android.app.Activity.title_bar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)!!
val android.app.Activity.tv_search: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_search)
