/*
 * Reads resources through the context held by AppContextHolder, fetching them anew on each call,
 * so every method throws IllegalStateException until that holder is initialized.
 */
package io.galvafen.utils.helper

import android.content.ContentResolver
import androidx.core.content.ContextCompat
import io.galvafen.utils.common.AppContextHolder

/**
 * Resources of the application context.
 */
object ResHelper {
    private val resources get() = AppContextHolder.getContext().resources

    @JvmStatic
    fun getString(resId: Int): String = resources.getString(resId)

    /**
     * Arguments fill the string's format specifiers, e.g. "%1$d items" with 3 gives "3 items".
     */
    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String = resources.getString(resId, *args)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(AppContextHolder.getContext(), resId)

    @JvmStatic
    fun getDimension(resId: Int): Float = resources.getDimension(resId)

    @JvmStatic
    fun getDimensionPixelOffset(resId: Int): Int = resources.getDimensionPixelOffset(resId)

    /**
     * Unlike getDimensionPixelOffset, which truncates, this rounds and gives at least 1 pixel for
     * any non-zero dimension.
     */
    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int = resources.getDimensionPixelSize(resId)

    /** android.resource:// URI of a resource. */
    @JvmStatic
    fun getResourcesPath(resId: Int): String = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
        resources.getResourcePackageName(resId) + "/" + resources.getResourceTypeName(resId) + "/" +
        resources.getResourceEntryName(resId)
}
