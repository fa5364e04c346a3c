// The views of layout fragment_edit_list_video, as the Kotlin Android Extensions plugin (gone from
// Kotlin 1.9) gave them; linear_loading is the fragment base's progress view.
package kotlinx.android.synthetic.main.fragment_edit_list_video

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Throws IllegalStateException when the fragment has no view.
 */
val Fragment.recycleview_edit_image get() = requireView().findViewById<RecyclerView>(R.id.recycleview_edit_image)
val Fragment.linear_loading get() = requireView().findViewById<View>(R.id.linear_loading)
/**
 * Unlike the two above, it uses view?., so a read while the fragment has no view, such as during
 * teardown, yields null instead of throwing.
 */
val Fragment.share_video_preview get() = view?.findViewById<PlayerView>(R.id.share_video_preview)
