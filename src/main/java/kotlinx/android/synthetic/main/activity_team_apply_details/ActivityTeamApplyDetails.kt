// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_apply_details (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_apply_details

/**
 * Every property here except iv_head is nullable. Callers use safe calls, and a missing id makes
 * the read return null rather than throw.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout? get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)
/**
 * iv_head alone asserts presence with !!, so it throws NullPointerException if read before
 * setContentView or on a layout without the id.
 */
val android.app.Activity.iv_head: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_head)!!
val android.app.Activity.iv_icon: android.widget.ImageView? get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_icon)
val android.app.Activity.ll_bottom: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_bottom)
val android.app.Activity.ll_reference: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_reference)
/**
 * The numbered tv_msg and tv_tips ids are unrelated lookups, and each read searches the window
 * from its root.
 */
val android.app.Activity.tv_msg: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_msg)
val android.app.Activity.tv_msg2: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_msg2)
val android.app.Activity.tv_msg4: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_msg4)
val android.app.Activity.tv_name: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_name)
/**
 * tv_no_pass and tv_pass are separate nullable views. A safe call on a missing one does nothing,
 * so an absent view raises no error.
 */
val android.app.Activity.tv_no_pass: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_no_pass)
val android.app.Activity.tv_out_team_tips: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_out_team_tips)
val android.app.Activity.tv_pass: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_pass)
val android.app.Activity.tv_reference: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_reference)
/**
 * Each property casts the found view to its declared class. A view of another class under the id
 * fails with ClassCastException, even though the type is nullable.
 */
val android.app.Activity.tv_state_title: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_state_title)
val android.app.Activity.tv_tips2: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_tips2)
val android.app.Activity.tv_tips3: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_tips3)
val android.app.Activity.tv_tips4: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_tips4)
