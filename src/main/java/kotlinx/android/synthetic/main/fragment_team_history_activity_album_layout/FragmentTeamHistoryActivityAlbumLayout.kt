// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_team_history_activity_album_layout (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_team_history_activity_album_layout

/**
 * Throws NullPointerException when read before the fragment's view exists, after it is destroyed,
 * or when the layout has no recyclerView id.
 */
val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.recyclerView)!!
