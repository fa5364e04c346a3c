/*
 * A text view used as a count badge: setCount writes the number as plain decimal text, so 3 shows
 * as "3".
 */
package com.dorvetor.videoslideshow.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The badge on a picked photo or video: how many times it is in the selection.
 */
class HighLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setCount(count: Int) {
        text = count.toString()
    }
}
