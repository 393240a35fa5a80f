package io.galvafen.utils.util

import android.os.Handler
import android.os.Looper

/**
 * Handler of the main thread.
 */
object HandlerUtils {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainHandler(): Handler = main
}
