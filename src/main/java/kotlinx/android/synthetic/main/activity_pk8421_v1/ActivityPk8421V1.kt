// Stand-in for the kotlinx.android.synthetic view properties of layout/activity_pk8421_v1 (the Kotlin
// Android Extensions plugin, which no Maven build runs): one findViewById per id the code reads.
package kotlinx.android.synthetic.main.activity_pk8421_v1

/**
 * The rows buckle_one_plus_four_8421, buckle_one_plus_two_8421 and deduct_points_8421 are
 * nullable, but their iv_ icons below throw on a missing id. Removing a row together with its icon
 * from the layout therefore leaves the icon reads throwing NullPointerException.
 */
val android.app.Activity.buckle_one_plus_four_8421: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.buckle_one_plus_four_8421)
val android.app.Activity.buckle_one_plus_two_8421: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.buckle_one_plus_two_8421)
val android.app.Activity.deduct_points_8421: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.deduct_points_8421)
/**
 * delete and save are short, generic ids. The window-wide lookup returns the first view carrying
 * the id, which may lie in an included layout rather than in this screen's own views.
 */
val android.app.Activity.delete: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.delete)
val android.app.Activity.givetake_ll: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.givetake_ll)
val android.app.Activity.givetake_tv: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.givetake_tv)
val android.app.Activity.id_participants: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.id_participants)
/**
 * Each iv_ property casts to ImageView and asserts non-null on every read. It fails at once if the
 * layout changes the view's class or drops the id.
 */
val android.app.Activity.iv_buckle_one_plus_four_8421: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_buckle_one_plus_four_8421)!!
val android.app.Activity.iv_buckle_one_plus_two_8421: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_buckle_one_plus_two_8421)!!
val android.app.Activity.iv_deduct_points_8421: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_deduct_points_8421)!!
val android.app.Activity.iv_rod_hole_8421: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.golfera.golf.R.id.iv_rod_hole_8421)!!
val android.app.Activity.number_people_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.number_people_tv)!!
val android.app.Activity.pk8421_dl: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.pk8421_dl)
val android.app.Activity.pk8421_multiple: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.pk8421_multiple)!!
val android.app.Activity.pk8421_qi_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.pk8421_qi_rv)!!
/**
 * rod_hole_8421 is the only option row declared non-null. Its absence throws, whereas the three
 * rows above return null.
 */
val android.app.Activity.rod_hole_8421: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.golfera.golf.R.id.rod_hole_8421)!!
val android.app.Activity.save: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.save)
val android.app.Activity.select_personnel_tv: android.widget.TextView? get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.select_personnel_tv)
/**
 * title_bar is nullable in this package but non-null in several others, such as
 * activity_ballgame_search. Code moved between screens needs safe calls or not, depending on which
 * package it imports.
 */
val android.app.Activity.title_bar: com.hjq.bar.TitleBar? get() = findViewById<com.hjq.bar.TitleBar>(com.golfera.golf.R.id.title_bar)
val android.app.Activity.tv_rod_hole_8421: android.widget.TextView get() = findViewById<android.widget.TextView>(com.golfera.golf.R.id.tv_rod_hole_8421)!!
/**
 * user_rv and pk8421_qi_rv are two separate RecyclerViews, and each is found again on every read.
 */
val android.app.Activity.user_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.golfera.golf.R.id.user_rv)!!
