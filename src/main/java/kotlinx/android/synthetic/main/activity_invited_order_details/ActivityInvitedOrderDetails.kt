// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_invited_order_details (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_invited_order_details

/**
 * Apart from recyclerView, every property in this file asserts non-null. The activity must have
 * this layout set before any of them is read, or NullPointerException follows.
 */
val android.app.Activity.ballgame_back: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.ballgame_back)!!
/**
 * Each getter repeats the search from the window's root. Reading book_caddy_et inside a text
 * watcher therefore walks the tree on every change, which a local reference avoids.
 */
val android.app.Activity.book_caddy_et: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.book_caddy_et)!!
val android.app.Activity.designated_caddy: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.designated_caddy)!!
val android.app.Activity.designated_caddy_modify: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.designated_caddy_modify)!!
val android.app.Activity.designated_caddy_remove: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.designated_caddy_remove)!!
val android.app.Activity.dot_join_order: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.dot_join_order)!!
val android.app.Activity.is_collage: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.is_collage)!!
/**
 * iv_state is cast to ImageView at each read, so changing its view class in the layout makes every
 * reader throw ClassCastException.
 */
val android.app.Activity.iv_state: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_state)!!
val android.app.Activity.join_order: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.join_order)!!
val android.app.Activity.ll_book_caddy: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.ll_book_caddy)!!
/**
 * name and number are generic ids. Activity.findViewById returns the first matching view in the
 * window, so if an included layout reuses either id, that earlier view is returned.
 */
val android.app.Activity.name: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.name)!!
val android.app.Activity.number: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.number)!!
val android.app.Activity.order_time: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.order_time)!!
val android.app.Activity.place_order_id: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.place_order_id)!!
/**
 * recyclerView is the only nullable property here, and a missing id returns null. The same name in
 * activity_search_team, activity_team_activity and others throws instead.
 */
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView? get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)
val android.app.Activity.tv_state: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_state)!!
val android.app.Activity.tv_tee_time: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_tee_time)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_title)!!
