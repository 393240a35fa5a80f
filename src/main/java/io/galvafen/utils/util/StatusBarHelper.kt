/*
 * Adjusts an activity's window for the status bar: a set colour, dark icons, transparency with
 * content underneath, or full screen.
 */
package io.galvafen.utils.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour and mode of an activity's window.
 */
object StatusBarHelper {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // A translucent status bar ignores statusBarColor, so that flag is cleared and the window
        // told to draw bar backgrounds before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Dark status bar icons on a light bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // OR keeps the visibility flags already set; the light flag exists only from API 23.
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Content drawn under a transparent status bar. */
    @JvmStatic
    fun setStatusBarTranslucent(activity: Activity) {
        val window = activity.window
        // These layout flags extend content under the bar while keeping insets stable.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    @JvmStatic
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
