package io.galvafen.library.ui.binding.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.galvafen.image.engine.GlideImageEngine;
import io.galvafen.image.engine.ImageEngine;

/**
 * Binding adapters that load images into image views through the Glide image engine.
 */
public class ImageBindingAdapter {

    private static final ImageEngine ENGINE = new GlideImageEngine();

    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        ENGINE.displayImageUrl(imageView, url, placeHolder, error);
    }

    public static void loadCircleImage(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        ENGINE.displayImageUrlCircle(imageView, url, placeHolder, error);
    }

    /** Rounds the given corners (all when null) by radius pixels. */
    public static void loadRoundedImage(ImageView imageView, String url, float radius, Drawable placeHolder,
                                        Drawable error, ImageEngine.CornerType cornerType) {
        ENGINE.displayImageUrlRound(imageView, url, (int) radius,
                cornerType == null ? ImageEngine.CornerType.ALL : cornerType, placeHolder, error);
    }

    /** A 0 resource clears the image. */
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
