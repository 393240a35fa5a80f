/* Stand-in for anko (org.jetbrains.anko), which is not served: only the members the app calls, written
 * from its calls. */
package org.jetbrains.anko

import android.util.Log

/** A class that logs under its own tag (its simple name, at most 23 characters). */
interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.let { if (it.length <= 23) it else it.substring(0, 23) }
}

/** Logs the message at INFO, built only when INFO is loggable for the tag. */
inline fun AnkoLogger.info(message: () -> Any?) {
    val tag = loggerTag
    if (Log.isLoggable(tag, Log.INFO)) Log.i(tag, message()?.toString() ?: "null")
}
