/*
 * Shrinks ViewPager pages as they move away from the centre position, and nudges nearby pages
 * slightly toward the centre.
 */
package com.bradezo.app.view.custom

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * [ViewPager]页面缩放变换
 */
internal class ScalePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Scale falls linearly from 1 at position 0 to 0.9 at distance 1, e.g. 0.5 gives 0.95;
        // positions beyond distance 1 on either side keep the minimum scale.
        if (position >= -1 && position <= 1) {
            val scaleFactor: Float = ScalePageTransformerDefaults.DefaultMinScale + (1 - abs(position)) * (1
                - ScalePageTransformerDefaults.DefaultMinScale)
            page.scaleX = scaleFactor
            if (position > 0) {
                // translationX is in pixels, so a page at 0.5 (scale 0.95) moves 1.9 px left, and
                // one at -0.5 moves 1.9 px right.
                page.translationX = -scaleFactor * 2
            } else if (position < 0) {
                page.translationX = scaleFactor * 2
            }
            page.scaleY = scaleFactor
        } else {
            // Pages more than one page away stay at the minimum scale, and their translation is
            // not changed here.
            page.scaleX = (ScalePageTransformerDefaults.DefaultMinScale)
            page.scaleY = (ScalePageTransformerDefaults.DefaultMinScale)
        }
    }

    internal companion object ScalePageTransformerDefaults {
        /**
         * This is the scale reached at distance 1 and kept beyond it.
         */
        const val DefaultMinScale = 0.9f
    }
}
