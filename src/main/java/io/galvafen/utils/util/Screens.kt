/*
 * Reads pixel sizes from the context's current display metrics, so results follow that context's
 * configuration.
 */
package io.galvafen.utils.util

import android.content.Context

/**
 * Screen sizes in pixels.
 */
object Screens {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the platform has no such dimension, so the height is 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
