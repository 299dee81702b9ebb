// Stand-in for the kotlinx.android.synthetic view properties of layout/fragment_event_exciting_moments (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.fragment_event_exciting_moments

/**
 * Throws through view!! outside the span between onCreateView and onDestroyView, and through the
 * second !! when the id is absent.
 */
val androidx.fragment.app.Fragment.iv_add: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_add)!!
/**
 * The only nullable property here: a missing view or id gives null, so callers need a safe call or
 * a check.
 */
val androidx.fragment.app.Fragment.tabLayout_child: com.google.android.material.tabs.TabLayout? get() = view?.findViewById<com.google.android.material.tabs.TabLayout>(com.golfera.golf.R.id.tabLayout_child)
val androidx.fragment.app.Fragment.viewPager_photo: androidx.viewpager.widget.ViewPager get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(com.golfera.golf.R.id.viewPager_photo)!!
