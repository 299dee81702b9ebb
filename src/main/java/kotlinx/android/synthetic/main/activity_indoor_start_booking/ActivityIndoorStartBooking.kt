// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_indoor_start_booking (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_indoor_start_booking

/**
 * Banner is generic, so the property uses star projections, and callers cannot pass typed data or
 * adapters into it without casting to a concrete Banner type. A missing id still fails with
 * NullPointerException.
 */
val android.app.Activity.banner: com.youth.banner.Banner<*, *> get() = findViewById<com.youth.banner.Banner<*, *>>(com.golfera.golf.R.id.banner)!!
val android.app.Activity.bottom_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.bottom_ll)!!
val android.app.Activity.confirm_place_order: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.confirm_place_order)!!
/**
 * Like every property in this file, the ScrollablePanel lookup carries !! and never returns null.
 */
val android.app.Activity.scrollablePanel: com.brivavex.golf.weight.ScrollablePanel get() = findViewById<com.brivavex.golf.weight.ScrollablePanel>(com.golfera.golf.R.id.scrollablePanel)!!
val android.app.Activity.sel_recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.sel_recyclerView)!!
val android.app.Activity.title_bar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)!!
val android.app.Activity.total_price: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.total_price)!!
