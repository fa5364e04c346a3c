/*
 * Feeds a RecyclerView with EditorBottomItem rows, each showing an icon, a name and a highlight
 * state. Binding loads the icon through Glide into a bitmap and leaves EffectImageLoadListener to
 * handle the result. The item's shuffled flag sets both the border and the name colour. Clicks go
 * to an EffectClickListener built from the holder and the item. Each holder keeps a reference back
 * to this adapter.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.common.GTextView
import com.dorvetor.videoslideshow.view.editor.BorderImageView

class EffectAdapter(
    val listEffects: ArrayList<EditorBottomItem>,
    val callback: (EditorBottomItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count reads the list directly, so whoever changes listEffects must notify the adapter.
     */
    override fun getItemCount(): Int = listEffects.size

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_effects,
            parent,
            false
        )
        return EffectViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates EffectViewHolder instances.
        val viewHolder: EffectViewHolder = holder as EffectViewHolder
        val data = listEffects.get(position)
        val view = viewHolder.itemView
        // submit() loads into a bitmap with no target view, so only the listener, which gets the
        // row view, holder and item, can use the result. DiskCacheStrategy.ALL caches both the
        // source and the decoded result.
        Glide.with(view.context).asBitmap().load(data.iconRes)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .addListener(FunctionRequestListener(EffectImageLoadListener(view, viewHolder, data))).submit()

        // The border and both colour branches are set on every bind because holders are recycled.
        // Without the BLACK branch, a reused row would keep pink from an earlier highlighted item.
        view.findViewById<BorderImageView>(R.id.img_effects)
            .setBorder(data.shuffled)

        if (data.shuffled) {
            view.findViewById<GTextView>(R.id.tvNameEffects)
                .setTextColor(ContextCompat.getColor(view.context, R.color.background_pink))
        } else {
            view.findViewById<GTextView>(R.id.tvNameEffects)
                .setTextColor(Color.BLACK)
        }

        view.findViewById<GTextView>(R.id.tvNameEffects).text = data.getName()
        view.setOnClickListener(EffectClickListener(viewHolder, data))
    }

    inner class EffectViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val adapter = this@EffectAdapter
    }
}
