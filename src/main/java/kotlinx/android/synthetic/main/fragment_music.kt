// The views of layout fragment_music, as the Kotlin Android Extensions plugin (gone from Kotlin 1.9)
// gave them.
package kotlinx.android.synthetic.main.fragment_music

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R

/**
 * Both lookups go through requireView(), so reading them before the view is created or after it is
 * destroyed throws IllegalStateException.
 */
val Fragment.rcv_music get() = requireView().findViewById<RecyclerView>(R.id.rcv_music)
val Fragment.no_music_view get() = requireView().findViewById<View>(R.id.no_music_view)
