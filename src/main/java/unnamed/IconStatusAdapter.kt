/*
 * Rows are square ImageViews built in code; images is a public var, so callers can swap the list
 * and then notify.
 */
package unnamed

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The grid of status icons (asset paths) of one tab; a tap hands the icon's path and position on.
 */
class IconStatusAdapter(var images: ArrayList<String>, private val callback: (String, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cell size gives six icons across the screen, so at 1080 px wide each cell is 180 px
        // square.
        val size = parent.resources.displayMetrics.widthPixels / 6
        return object : RecyclerView.ViewHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each string is parsed as a Uri and loaded into the row by Glide.
        Glide.with(holder.itemView).load(Uri.parse(images[position])).into(holder.itemView as ImageView)
        // The position is read when the tap happens, so both values follow later changes to the
        // list.
        holder.itemView.setOnClickListener { callback(images[holder.adapterPosition], holder.adapterPosition) }
    }
}
