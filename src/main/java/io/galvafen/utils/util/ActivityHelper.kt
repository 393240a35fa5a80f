package io.galvafen.utils.util

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Common window setup of a full-screen tool page.
 */
object ActivityHelper {
    /** Keeps the page in portrait. */
    @JvmStatic
    fun setup(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
