// The views of layout home_activity, as the Kotlin Android Extensions plugin (gone from Kotlin 1.9)
// gave them.
package kotlinx.android.synthetic.main.home_activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R

/**
 * Activity.findViewById searches the content view set by setContentView; read before that call,
 * each property yields null, and every read repeats the search.
 */
val Activity.home_list_gallery get() = findViewById<RecyclerView>(R.id.home_list_gallery)
val Activity.imgSlideshow get() = findViewById<ImageView>(R.id.imgSlideshow)
val Activity.imgEffects get() = findViewById<ImageView>(R.id.imgEffects)
val Activity.home_cut_ic get() = findViewById<ImageView>(R.id.home_cut_ic)
val Activity.home_pair_ic get() = findViewById<ImageView>(R.id.home_pair_ic)
val Activity.myStudio get() = findViewById<View>(R.id.myStudio)
val Activity.home_view_ads_img get() = findViewById<View>(R.id.home_view_ads_img)
/**
 * adView and adView_bottom are plain Views here, so only visibility and layout are reachable
 * without a cast.
 */
val Activity.adView get() = findViewById<View>(R.id.adView)
val Activity.adView_bottom get() = findViewById<View>(R.id.adView_bottom)
