// The views of layout effect_video_fragment, as the Kotlin Android Extensions plugin (gone from
// Kotlin 1.9) gave them.
package kotlinx.android.synthetic.main.effect_video_fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.video.EffectsView

/**
 * requireView() throws IllegalStateException when the fragment has no view, before onCreateView
 * returns or after onDestroyView, and each read searches the tree again.
 */
val Fragment.seekbar get() = requireView().findViewById<SeekBar>(R.id.seekbar)
val Fragment.seekbar_preview_images get() = requireView().findViewById<LinearLayout>(R.id.seekbar_preview_images)
/**
 * Returns the app's EffectsView type, so callers reach its own methods without a cast.
 */
val Fragment.effectsView get() = requireView().findViewById<EffectsView>(R.id.effectsView)
val Fragment.rcvEffects get() = requireView().findViewById<RecyclerView>(R.id.rcvEffects)
val Fragment.ivVideoPreview get() = requireView().findViewById<ImageView>(R.id.ivVideoPreview)
val Fragment.ivPlay get() = requireView().findViewById<ImageView>(R.id.ivPlay)
