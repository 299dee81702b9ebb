// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_create_team (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_create_team

/**
 * ballgame_back is nullable here, so a layout without it yields null. The same name in
 * activity_invited_order_details is declared non-null and throws instead.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)
/**
 * The declared type is enforced by a cast at the read. If the view under this id is not a
 * CheckBox, the read throws ClassCastException rather than returning null.
 */
val android.app.Activity.cb_apply: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(com.golfera.golf.R.id.cb_apply)!!
/**
 * Each EditText property performs a fresh lookup, so text read through it comes from the view
 * currently in the window.
 */
val android.app.Activity.et_address: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_address)!!
val android.app.Activity.et_date: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_date)!!
val android.app.Activity.et_introduce: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_introduce)!!
val android.app.Activity.et_name: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_name)!!
val android.app.Activity.et_size: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_size)!!
val android.app.Activity.et_slogan: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.et_slogan)!!
val android.app.Activity.iv_photo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_photo)!!
/**
 * iv_rili, iv_size and view_address may be absent and then return null, so callers need safe
 * calls. The other views in this file throw if their id is missing.
 */
val android.app.Activity.iv_rili: android.widget.ImageView? get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_rili)
val android.app.Activity.iv_size: android.widget.ImageView? get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_size)
val android.app.Activity.tv_create: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_create)!!
val android.app.Activity.tv_upload_photo_tips: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_upload_photo_tips)!!
val android.app.Activity.view_address: android.view.View? get() = findViewById<android.view.View>(com.golfera.golf.R.id.view_address)
