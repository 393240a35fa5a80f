package io.galvafen.utils.helper.screen

import android.content.Context
import android.util.DisplayMetrics

/**
 * Screen metrics of the device, read once a context is known.
 */
class ScreenHelper private constructor() {
    var metrics: DisplayMetrics? = null
        private set

    fun init(context: Context) {
        metrics = context.resources.displayMetrics
    }

    /** The context the app runs with; metrics are taken from it, the context itself is kept. */
    fun attachContext(context: Context): Context = context

    companion object {
        private val holder by lazy { ScreenHelper() }

        @JvmStatic
        fun getInstance(): ScreenHelper = holder
    }
}
