/*
 * Implements ImageEngine with Glide. Each display method builds fresh RequestOptions from the
 * placeholder and error drawables, may add crop or corner transforms, and loads a URL, Uri, File
 * or resource into the given view. Fixed-size variants force the decode size with override, while
 * downloadImage blocks for a Bitmap instead of targeting a view. The TextView path loads into a
 * DrawableTarget, which sizes the result and passes it to an ImageDrawable. Pause and resume act
 * on the requests of the Glide manager for a context.
 */
package io.galvafen.image.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.galvafen.image.CornerTypeMapper
import io.galvafen.image.drawable.ImageDrawable
import io.galvafen.image.engine.ImageEngine.CornerType
import java.io.File
import java.util.concurrent.ExecutionException
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图像加载Glide实现
 */
class GlideImageEngine : ImageEngine {
    override fun displayImageDrawable(
        view: TextView?,
        imageDrawable: ImageDrawable?,
        imageUrl: String?,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?,
        fitToView: Boolean
    ) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        // view is required despite its nullable type, because the !! throws NullPointerException
        // before any request starts. The result goes to a DrawableTarget, not into the TextView
        // itself.
        Glide.with(view!!).load(imageUrl).apply(options).into(DrawableTarget(fitToView, view, imageDrawable))
    }

    override fun displayImageDrawableRes(
        imageView: ImageView?,
        imageResource: Int,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?
    ) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        // The Int reaches Glide as an Any, and Glide loads it as a resource ID.
        loadInto(imageView, imageResource, options)
    }


    override fun displayImageFile(
        imageView: ImageView?,
        imageFile: File?,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?
    ) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        loadInto(imageView, imageFile, options)
    }

    override fun displayImageFileRound(
        imageView: ImageView?,
        file: File?,
        radius: Int,
        cornerType: CornerType?,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?
    ) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        // CenterCrop runs first, so the bitmap already fills the target bounds.
        // RoundedCornersTransformation then rounds the selected corners with radius pixels and a
        // margin of 0.
        options.transform(CenterCrop(), RoundedCornersTransformation(radius, 0, CornerTypeMapper.toGlideCornerType(cornerType)))
        loadInto(imageView, file, options)
    }

    override fun displayImageUrl(
        imageView: ImageView?,
        imageUrl: String?,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?
    ) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        loadInto(imageView, imageUrl, options)
    }

    override fun displayImageUrl(
        imageView: ImageView?,
        uri: Uri?,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?
    ) {
        loadInto(imageView, uri, buildRequestOptions(placeHolder, errorPlaceHolder))
    }

    override fun displayImageUrlCircle(imageView: ImageView?, imageUrl: String?, placeHolder: Drawable?, errorPlaceHolder: Drawable?) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        // circleCrop mutates this freshly built options object, so no other load is affected.
        options.circleCrop()
        loadInto(imageView, imageUrl, options)
    }

    override fun displayImageUrlRound(imageView: ImageView?, imageUrl: String?, radius: Int, cornerType: CornerType?, placeHolder: Drawable?, errorPlaceHolder: Drawable?) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        options.transform(CenterCrop(), RoundedCornersTransformation(radius, 0, CornerTypeMapper.toGlideCornerType(cornerType)))
        loadInto(imageView, imageUrl, options)
    }

    override fun displayImageUrlRoundFixed(imageView: ImageView?, imageUrl: String?, radius: Int, cornerType: CornerType?, placeHolder: Drawable?, errorPlaceHolder: Drawable?, width: Int, height: Int) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        options.transform(CenterCrop(), RoundedCornersTransformation(radius, 0, CornerTypeMapper.toGlideCornerType(cornerType)))
        // Width and height replace the view's measured size, so the crop and rounding are computed
        // on a bitmap of exactly width×height.
        loadIntoFixedSize(imageView, imageUrl, options, width, height)
    }

    override fun displayImageUrlFixationSize(
        imageView: ImageView?,
        imageUrl: String?,
        placeHolder: Drawable?,
        errorPlaceHolder: Drawable?,
        width: Int,
        height: Int
    ) {
        val options = buildRequestOptions(placeHolder, errorPlaceHolder)
        loadIntoFixedSize(imageView, imageUrl, options, width, height)
    }

    /**
     * Blocks the calling thread until Glide delivers the bitmap. It returns null when the load
     * fails with ExecutionException or when the wait is interrupted.
     */
    override fun downloadImage(context: Context?, imageUrl: String?, targetWidth: Int, targetHeight: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val requestBuilder = Glide.with(context!!)
                .asBitmap()
                .load(imageUrl)
            // Both dimensions must be positive to request a scaled bitmap. For example, 200×0
            // falls through to the original-size submit.
            bitmap = if (targetHeight > 0 && targetWidth > 0) {
                requestBuilder.submit(targetWidth, targetHeight)
                    .get()
            } else {
                requestBuilder.submit()
                    .get()
            }
        } catch (e: ExecutionException) {
            // These failures are only printed and the caller gets null; any other exception
            // propagates.
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * A null context is ignored. Otherwise, requests of that context's Glide manager are paused
     * until resumeLoadImage runs.
     */
    override fun pauseLoadImage(context: Context?) {
        if (context != null) {
            Glide.with(context).pauseRequests()
        }
    }

    /**
     * Restarts the requests paused by pauseLoadImage for the same context; a null context is
     * ignored.
     */
    override fun resumeLoadImage(context: Context?) {
        if (context != null) {
            Glide.with(context).resumeRequests()
        }
    }

    /******************************************************
     *          private method
     ****************************************************** */

    private fun loadInto(view: ImageView?, obj: Any?, options: RequestOptions) {
        // Both load helpers require a non-null view. Glide sizes the request from the ImageView
        // and ties it to the lifecycle around the view.
        Glide.with(view!!).load(obj).apply(options).into(view)
    }

    private fun loadIntoFixedSize(view: ImageView?, obj: Any?, options: RequestOptions, overrideWidth: Int, overrideHeight: Int) {
        Glide.with(view!!)
            .load(obj)
            .apply(options)
            .override(overrideWidth, overrideHeight)
            .into(view)
    }

    /**
     * Receives the loaded drawable for a TextView. Bounds are set on both the resource and the
     * ImageDrawable before applyDrawable, so the two share one size.
     */
    internal class DrawableTarget(private val fitToView: Boolean, private val view: TextView, private val imageDrawable: ImageDrawable?) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            var width = resource.intrinsicWidth
            var height = resource.intrinsicHeight
            if (fitToView) {
                // Scales to the view's width while keeping the aspect ratio. A 150×100 image in a
                // 300-pixel-wide view gives a ratio of 2.0 and bounds of 300×200.
                val ratio = 1.0f * view.width / resource.intrinsicWidth
                width = (resource.intrinsicWidth * ratio).toInt()
                height = (resource.intrinsicHeight * ratio).toInt()
            }
            resource.setBounds(0, 0, width, height)
            // imageDrawable must be non-null here, because the !! throws otherwise.
            imageDrawable!!.setBounds(0, 0, width, height)
            imageDrawable.applyDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }


    /**
     * Each call returns a new object because callers add transforms to it. A size multiplier of
     * 1.0 keeps full resolution, memory caching stays on, and DiskCacheStrategy.ALL stores both
     * source data and transformed results.
     */
    private fun buildRequestOptions(placeHolder: Drawable?, errorPlaceHolder: Drawable?): RequestOptions {
        return RequestOptions()
            .placeholder(placeHolder)
            .error(errorPlaceHolder)
            .sizeMultiplier(1.0f)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }
}
