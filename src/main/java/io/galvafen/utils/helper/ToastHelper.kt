/*
 * Shows a short toast on the main thread: called there, it shows at once; from another thread it
 * is posted to the main looper.
 */
package io.galvafen.utils.helper

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import io.galvafen.utils.common.AppContextHolder

/**
 * Short toasts from any thread.
 */
object ToastHelper {
    @JvmStatic
    fun showMessage(message: String?) {
        // Null or empty text shows nothing.
        if (message.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun showMessage(@StringRes resId: Int) = showMessage(ResHelper.getString(resId))
}
