/*
 * Horizontal row of dot images that shows progress: setProgress adds count dots and selects the
 * first progress of them, so the selector drawable can draw filled and empty dots.
 */
package com.bradezo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import io.galvafen.scanner.R

class CardProgressView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
    }

    /**
     * Dots are appended, not replaced; e.g. progress 2, count 4 adds two selected then two
     * unselected dots.
     */
    fun setProgress(progress: Int, count: Int) {
        for (index in 0 until count) {
            val dot = ImageView(context)
            with(dot) {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Right margin only, so every dot, including the last, has dp_8 space after
                    // it.
                    setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_8), 0)
                }
                setImageResource(R.drawable.selector_card_progress_dot)
                isSelected = index < progress
            }
            addView(dot)
        }
    }
}
