/*
 * Binds each EffectItem's icon and name into an item_video_effect row. It wires a touch handler
 * that first tells EffectVideoFragment.holdEffect about a press, then hands every event to a new
 * EffectTouchListener made for that holder and item.
 */
package com.dorvetor.videoslideshow.view.video

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R
import unnamed.EffectItem
import unnamed.EffectTouchListener
import unnamed.EffectVideoFragment

/**
 * The effects of the effects screen. Touching one starts it; lifting the finger applies it.
 */
class EffectsAdapter(@JvmField val listEffects: ArrayList<EffectItem>, @JvmField val callback: EffectVideoFragment) :
    RecyclerView.Adapter<EffectsAdapter.ViewHolder>() {

    /**
     * Each id equals the constant's position, from BLUR 0 to FLASH_BLACK 10.
     */
    enum class EffectType(val id: Int) {
        BLUR(0), SOFT(1), MIRROR(2), REFLECT(3), SOUL(4), GHOST(5), BLEND(6), DIZZY(7), XRAY(8), NEGATIVE(9), FLASH_BLACK(10)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_effect, parent, false))

    override fun getItemCount() = listEffects.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listEffects[position]
        holder.itemView.findViewById<ImageView>(R.id.imgEffects).setImageResource(item.iconRes)
        holder.itemView.findViewById<TextView>(R.id.tvEffect).text = item.name
        // Made anew at every bind, and the row's listener is replaced, so a recycled row never
        // keeps the previous item. The lambda returns this listener's result, so this listener
        // decides whether the row keeps the gesture.
        val touchListener = EffectTouchListener(holder, item)
        holder.itemView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) callback.holdEffect(item)
            touchListener.onTouch(view, event)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val adapter = this@EffectsAdapter
    }
}
