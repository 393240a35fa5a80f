/*
 * Works only with an activity context; any other context, or a missing view or input service,
 * makes it return quietly.
 */
package io.galvafen.utils.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard.
 */
object KeyboardHelper {
    /** Hides the soft keyboard of the activity's focused window. */
    @JvmStatic
    fun hideSoftKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        // Without a focused view the decor view lends its window token.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
