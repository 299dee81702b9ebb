// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_match_event_statistics (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_match_event_statistics.view

/**
 * These extend View rather than Activity or Fragment, so they search only below the receiver. Call
 * them on this layout's inflated root or on a view that contains it; no lifecycle state is
 * involved.
 */
val android.view.View.id_tv2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.id_tv2)!!
val android.view.View.id_tv3: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.id_tv3)!!
val android.view.View.id_tv4: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.id_tv4)!!
val android.view.View.id_tv5: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.id_tv5)!!
val android.view.View.id_tv6: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.id_tv6)!!
/**
 * Each getter ends in !!, so reading one on a view whose subtree lacks that id throws
 * NullPointerException instead of returning null.
 */
val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
val android.view.View.tv_match_all_genders: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_match_all_genders)!!
/**
 * Like the rest, it is searched for again on every read, and nothing is kept between reads.
 */
val android.view.View.tv_match_total_score_ranking: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_match_total_score_ranking)!!
