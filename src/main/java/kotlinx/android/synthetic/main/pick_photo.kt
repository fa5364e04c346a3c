// The views of layout pick_photo, as the Kotlin Android Extensions plugin (gone from Kotlin 1.9)
// gave them.
package kotlinx.android.synthetic.main.pick_photo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R

/**
 * Each read calls requireView(), which throws IllegalStateException outside the fragment's view
 * lifetime, then searches the tree again, so keep the result in a local when it is used many
 * times.
 */
val Fragment.rcv_folder get() = requireView().findViewById<RecyclerView>(R.id.rcv_folder)
val Fragment.rcv_selected get() = requireView().findViewById<RecyclerView>(R.id.rcv_selected)
val Fragment.ic_fullScreen get() = requireView().findViewById<ImageView>(R.id.ic_fullScreen)
val Fragment.view_boder get() = requireView().findViewById<View>(R.id.view_boder)
/**
 * Typed as ConstraintLayout, so callers can use its constraint-specific API without casting.
 */
val Fragment.constraint_bottom get() = requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom)
val Fragment.tvMoveImage get() = requireView().findViewById<TextView>(R.id.tvMoveImage)
val Fragment.tv_selected get() = requireView().findViewById<TextView>(R.id.tv_selected)
