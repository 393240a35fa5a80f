/*
 * Declares the image-loading operations the app calls: showing an image from a URL, URI, file,
 * drawable resource or image drawable in a view, optionally circular, with rounded corners or at a
 * fixed size, plus a blocking bitmap download and pausing and resuming loading per context. Each
 * display call takes a placeholder and an error drawable alongside its source.
 */
package io.galvafen.image.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import io.galvafen.image.drawable.ImageDrawable
import java.io.File

/**
 * The image loader the app displays images through (set with ImageHelper.with(config)).
 */
interface ImageEngine {

    /**
     * Which corners a rounded image rounds.
     */
    enum class CornerType {
        /**
         * ALL rounds every corner; ImageBindingAdapter uses it when no corner type is bound.
         */
        ALL, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, LEFT, RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * Every parameter but fitToView is nullable, so a caller may pass a null view, drawable or
     * url.
     */
    fun displayImageDrawable(view: TextView?, imageDrawable: ImageDrawable?, imageUrl: String?, placeHolder: Drawable?, errorPlaceHolder: Drawable?, fitToView: Boolean)

    fun displayImageDrawableRes(imageView: ImageView?, imageResource: Int, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    fun displayImageFile(imageView: ImageView?, imageFile: File?, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    fun displayImageFileRound(imageView: ImageView?, file: File?, radius: Int, cornerType: CornerType?, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    fun displayImageUrl(imageView: ImageView?, imageUrl: String?, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    fun displayImageUrl(imageView: ImageView?, uri: Uri?, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    fun displayImageUrlCircle(imageView: ImageView?, imageUrl: String?, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    /**
     * radius is an Int; ImageBindingAdapter casts its float radius down, so 7.9 arrives as 7.
     */
    fun displayImageUrlRound(imageView: ImageView?, imageUrl: String?, radius: Int, cornerType: CornerType?, placeHolder: Drawable?, errorPlaceHolder: Drawable?)

    /**
     * Adds a width and height to the rounded URL load.
     */
    fun displayImageUrlRoundFixed(imageView: ImageView?, imageUrl: String?, radius: Int, cornerType: CornerType?, placeHolder: Drawable?, errorPlaceHolder: Drawable?, width: Int, height: Int)

    fun displayImageUrlFixationSize(imageView: ImageView?, imageUrl: String?, placeHolder: Drawable?, errorPlaceHolder: Drawable?, width: Int, height: Int)

    /**
     * Blocks until the image is loaded; null when it can't be.
     */
    fun downloadImage(context: Context?, imageUrl: String?, targetWidth: Int, targetHeight: Int): Bitmap?

    fun pauseLoadImage(context: Context?)

    fun resumeLoadImage(context: Context?)
}
