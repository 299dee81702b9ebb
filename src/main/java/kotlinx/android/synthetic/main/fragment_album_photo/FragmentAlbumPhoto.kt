// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_album_photo (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_album_photo

/**
 * The safe call on view means that before onCreateView, after onDestroyView or with no such id it
 * yields null instead of throwing.
 */
val androidx.fragment.app.Fragment.rv_event_album: androidx.recyclerview.widget.RecyclerView? get() = view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_event_album)
