// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_member_details (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_member_details

/**
 * Nullable, with no !!, so it gives null when the activity's current content has no view with this
 * id, and callers must check for that.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)
/**
 * The view is searched for again on every read and nothing is cached. The !! throws
 * NullPointerException when the content view lacks this id.
 */
val android.app.Activity.ballgame_report: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.ballgame_report)!!
val android.app.Activity.iv_head: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_head)!!
val android.app.Activity.tv_architecture: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_architecture)!!
val android.app.Activity.tv_chat: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_chat)!!
val android.app.Activity.tv_company: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_company)!!
/**
 * Here tv_name is a TextView, but the fragment_add_user_order_dialog package declares a property
 * of the same name as an EditText, so the import line decides which type a caller gets.
 */
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_name)!!
val android.app.Activity.tv_out_team: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_out_team)!!
val android.app.Activity.tv_phone: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_phone)!!
val android.app.Activity.tv_size: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_size)!!
