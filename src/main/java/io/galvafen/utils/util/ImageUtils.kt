package io.galvafen.utils.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Image files.
 */
object ImageUtils {
    /** Writes [src] as a JPEG (quality 80) to [target]; false when it can't be decoded. */
    @JvmStatic
    fun compressJpeg(src: File, target: File): Boolean {
        val bitmap = BitmapFactory.decodeFile(src.absolutePath) ?: return false
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return true
    }
}
