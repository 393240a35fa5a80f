/*
 * Declares a BitmapDrawable subclass that GlideImageEngine's TextView target sizes and hands each
 * loaded drawable to.
 */
package io.galvafen.image.drawable

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * 图片自适应的 Drawable
 *
 */
class ImageDrawable : BitmapDrawable() {
    fun applyDrawable(drawable: Drawable?): ImageDrawable {
        throw NullPointerException()
    }

}
