// The views of layout edittor_bottom_view, as the Kotlin Android Extensions plugin (gone from Kotlin
// 1.9) gave them on a View.
package kotlinx.android.synthetic.main.edittor_bottom_view.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R

/**
 * Each property runs findViewById on the receiver at every read, so nothing is cached and only
 * that view and its children are searched; an id missing from that subtree comes back as null,
 * which shows up only where the caller uses it.
 */
val View.root_view get() = findViewById<ViewGroup>(R.id.root_view)
val View.linear_topview get() = findViewById<LinearLayout>(R.id.linear_topview)
val View.linear_status_view get() = findViewById<LinearLayout>(R.id.linear_status_view)
val View.linear_icon get() = findViewById<LinearLayout>(R.id.linear_icon)
val View.linear_addText get() = findViewById<LinearLayout>(R.id.linear_addText)
/**
 * Typed only as View, so callers get visibility, clicks and layout but must cast for anything
 * specific to its real class.
 */
val View.linear_music get() = findViewById<View>(R.id.linear_music)
val View.tv_nameSong get() = findViewById<TextView>(R.id.tv_nameSong)
/**
 * Shares its name with the Fragment property in effect_video_fragment; the receiver type and the
 * imported package decide which one a call site gets.
 */
val View.rcvEffects get() = findViewById<RecyclerView>(R.id.rcvEffects)
val View.rcvImages get() = findViewById<RecyclerView>(R.id.rcvImages)
val View.recyclerview_background get() = findViewById<RecyclerView>(R.id.recyclerview_background)
val View.recyclerview_icon_status get() = findViewById<RecyclerView>(R.id.recyclerview_icon_status)
val View.recycleView_frame_color get() = findViewById<RecyclerView>(R.id.recycleView_frame_color)
val View.seekBar_change_size_brush get() = findViewById<SeekBar>(R.id.seekBar_change_size_brush)
val View.imgMaxSize get() = findViewById<View>(R.id.imgMaxSize)
val View.img_add_text get() = findViewById<View>(R.id.img_add_text)
val View.imgAddImage get() = findViewById<View>(R.id.imgAddImage)
val View.imgChangeColor get() = findViewById<View>(R.id.imgChangeColor)
