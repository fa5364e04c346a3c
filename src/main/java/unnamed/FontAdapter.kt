/*
 * Rows are plain TextViews built in code, and the selected index is kept in the adapter, so it
 * survives rebinding and scrolling.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The text popup's fonts (files in assets/fonts), each name in its own typeface. A tap marks the
 * font in selectedColor and hands its file name on.
 */
class FontAdapter(
    private val fonts: Array<String>,
    private var selected: Int,
    private val selectedColor: Int,
    private val callback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = fonts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The density is cut to an int before multiplying, so at density 2.75 the padding is 2 *
        // 12 = 24 px, not 33.
        val padding = parent.resources.displayMetrics.density.toInt() * 12
        return object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(padding, padding, padding, padding); gravity = Gravity.CENTER }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        // Only the last extension is cut off, so "a.b.ttf" shows as "a.b".
        view.text = fonts[position].substringBeforeLast('.')
        // The typeface is loaded from assets on every bind; the path is the popup's fonts folder
        // plus the file name.
        view.typeface = Typeface.createFromAsset(view.context.assets, AddTextPopup.getFontsPath() + "/" + fonts[position])
        view.setTextColor(if (position == selected) selectedColor else Color.BLACK)
        view.setOnClickListener {
            // The position is read at tap time rather than the bound one, and notifyDataSetChanged
            // then recolours every row, including the one that was selected before.
            selected = holder.adapterPosition
            notifyDataSetChanged()
            callback(fonts[selected])
        }
    }
}
