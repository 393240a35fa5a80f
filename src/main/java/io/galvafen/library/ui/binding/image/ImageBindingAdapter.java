package io.galvafen.library.ui.binding.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.galvafen.image.ImageHelper;
import io.galvafen.image.engine.ImageEngine;

/**
 * Binding adapters that load images into image views through the image engine set in
 * {@link ImageHelper} at start; before one is set, url images are not loaded.
 */
public class ImageBindingAdapter {

    private static ImageEngine engine() {
        ImageHelper.Config config = ImageHelper.INSTANCE.getConfig();
        return config == null ? null : config.getImageEngine();
    }

    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        ImageEngine engine = engine();
        if (engine != null) engine.displayImageUrl(imageView, url, placeHolder, error);
    }

    public static void loadCircleImage(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        ImageEngine engine = engine();
        if (engine != null) engine.displayImageUrlCircle(imageView, url, placeHolder, error);
    }

    /** Rounds the given corners (all when null) by radius pixels. */
    public static void loadRoundedImage(ImageView imageView, String url, float radius, Drawable placeHolder,
                                        Drawable error, ImageEngine.CornerType cornerType) {
        ImageEngine engine = engine();
        if (engine == null) return;
        engine.displayImageUrlRound(imageView, url, (int) radius,
                cornerType == null ? ImageEngine.CornerType.ALL : cornerType, placeHolder, error);
    }

    /** A 0 resource clears the image. */
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
