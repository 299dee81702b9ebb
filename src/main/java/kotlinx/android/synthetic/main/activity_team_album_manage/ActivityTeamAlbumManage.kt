// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_team_album_manage (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_team_album_manage

/**
 * Both properties assert presence with !!, so reading either one from an activity without this
 * layout set throws NullPointerException. Each read repeats the lookup.
 */
val android.app.Activity.rv_album: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.rv_album)!!
val android.app.Activity.title_bar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)!!
