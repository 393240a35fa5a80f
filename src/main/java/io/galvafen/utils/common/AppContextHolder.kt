package io.galvafen.utils.common

import android.annotation.SuppressLint
import android.content.Context

/**
 * Keeps the application context for the helpers that need one.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = context ?: throw IllegalStateException("AppContextHolder.init(context) not called")
}
