// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_ballgame_search (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_ballgame_search

/**
 * Every property here asserts non-null with !!. Reading any of them before setContentView, or from
 * an activity whose layout lacks the id, throws NullPointerException instead of returning null.
 */
val android.app.Activity.his_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.his_iv)!!
val android.app.Activity.his_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.his_ll)!!
val android.app.Activity.id_ballgame_search_et: android.widget.EditText get() = findViewById<android.widget.EditText>(com.golfera.golf.R.id.id_ballgame_search_et)!!
val android.app.Activity.id_ballgame_search_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.id_ballgame_search_tv)!!
/**
 * The three RecyclerView properties use distinct ids, and each read repeats the lookup. Holding
 * the result in a local avoids walking the view tree again.
 */
val android.app.Activity.rv_ball_search: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_ball_search)!!
val android.app.Activity.rv_his_ball: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_his_ball)!!
val android.app.Activity.rv_search_top: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_search_top)!!
/**
 * title_bar is also declared in other kotlinx.android.synthetic packages with the same id, and the
 * import decides which declaration applies. A file that star-imports two such packages cannot use
 * the shared name without an alias.
 */
val android.app.Activity.title_bar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)!!
