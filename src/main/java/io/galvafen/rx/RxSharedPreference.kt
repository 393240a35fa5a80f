package io.galvafen.rx

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Holds the app's default shared preferences, set up once at start.
 */
object RxSharedPreference {
    var preferences: SharedPreferences? = null
        private set

    @JvmStatic
    fun with(context: Context): RxSharedPreference {
        @Suppress("DEPRECATION")
        preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        return this
    }
}
