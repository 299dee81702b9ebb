// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_start_order (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_start_order

/**
 * Four of the six views assert presence with !!. title_bar and tv_save return null when missing
 * and need safe calls.
 */
val android.app.Activity.rv_people_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_people_list)!!
/**
 * smallRay and smallimg are each looked up from the window root on every read, so holding them in
 * locals saves repeated tree walks.
 */
val android.app.Activity.smallRay: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(com.golfera.golf.R.id.smallRay)!!
val android.app.Activity.smallimg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.smallimg)!!
val android.app.Activity.title_bar: com.hjq.bar.TitleBar? get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)
/**
 * tv_prize_draw is cast to TextView at the read, so a layout that puts another view class under
 * this id fails with ClassCastException.
 */
val android.app.Activity.tv_prize_draw: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_prize_draw)!!
val android.app.Activity.tv_save: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_save)
