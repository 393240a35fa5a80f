/*
 * An ImageView in matrix mode that keeps a square viewport, centred and as wide as the shorter
 * side, covered by the image. fitToViewport scales and centres the bitmap to cover the viewport
 * whenever the bitmap or the view size changes. Drags and pinches then edit the same imageMatrix,
 * and keepViewportCovered corrects it after each change. onDraw shades everything outside the
 * viewport. A crop maps the viewport back through the inverse matrix to bitmap pixels and
 * compresses them into a file.
 */
package io.galvafen.scissor.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Shows a bitmap under a centred square viewport; the user drags and pinches the image inside it.
 * extensions().crop() writes the part of the bitmap inside the viewport to a file.
 */
public class CropView extends ImageView {
    /**
     * Image placement shared by fitting, gestures and cropping; each change is pushed to the view
     * with setImageMatrix.
     */
    private final Matrix imageMatrix = new Matrix();
    private final Paint shade = new Paint();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Only setImageBitmap sets this; fitting, bounds checks and cropping read the source size from
     * it.
     */
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX makes the ImageView draw through the set matrix instead of fitting the image
        // itself.
        setScaleType(ScaleType.MATRIX);
        shade.setColor(Color.argb(0x99, 0, 0, 0));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the pinch focus so the point under the fingers stays put; a
                // shrinking pinch is then undone by keepViewportCovered.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepViewportCovered();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Before layout the size is 0, so fitting is left to onSizeChanged.
        fitToViewport();
    }

    public Extensions extensions() {
        return new Extensions();
    }

    /** The square viewport, centred, as large as the view allows. */
    private RectF viewport() {
        // Example: a 1080 x 1920 view gives side 1080, left 0 and top 420, so the viewport is
        // 0,420 to 1080,1500.
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    private void fitToViewport() {
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF viewport = viewport();
            // The larger ratio makes the image cover the viewport. A 2000 x 1000 bitmap in a 1080
            // viewport gets max(0.54, 1.08) = 1.08, giving 2160 x 1080. With centre 540,960 it is
            // shifted by -540 on x and 420 on y.
            float scale = Math.max(viewport.width() / bitmap.getWidth(), viewport.height() / bitmap.getHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate(viewport.centerX() - bitmap.getWidth() * scale / 2f, viewport.centerY() - bitmap.getHeight() * scale / 2f);
        }
        setImageMatrix(imageMatrix);
    }

    /** Scales up and moves the image back so that it covers the viewport. */
    private void keepViewportCovered() {
        if (bitmap == null) return;
        RectF viewport = viewport();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        // A value above 1 means the mapped image is smaller than the viewport on some axis; for
        // example, 540 wide against 1080 gives 2. The image is then grown about the viewport
        // centre and remapped.
        float scale = Math.max(viewport.width() / image.width(), viewport.height() / image.height());
        if (scale > 1f) {
            imageMatrix.postScale(scale, scale, viewport.centerX(), viewport.centerY());
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageMatrix.mapRect(image);
        }
        // If an edge has moved inside the viewport, the image is shifted back by the gap. Once
        // scaled to cover, only one side per axis can be inside.
        float dx = image.left > viewport.left ? viewport.left - image.left : image.right < viewport.right ? viewport.right - image.right : 0;
        float dy = image.top > viewport.top ? viewport.top - image.top : image.bottom < viewport.bottom ? viewport.bottom - image.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The viewport depends on the view size, so a resize resets placement and drops the user's
        // pan and zoom.
        fitToViewport();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so its pinch state is current for the checks below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on DOWN claims the gesture so the MOVE events follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch, so a pinch does not also drag the image.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepViewportCovered();
                }
                // The position is updated even when not panning, so the next move starts from here
                // instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Tracking continues with a finger that stays: pointer 1 if pointer 0 lifted,
                // otherwise pointer 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path outside = new Path();
        // EVEN_ODD over the view rectangle and the viewport fills only the area between them, so
        // the viewport stays clear.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(viewport(), Path.Direction.CW);
        canvas.drawPath(outside, shade);
    }

    /** The bitmap's pixels under the viewport. */
    private synchronized Bitmap cropBitmap() {
        // Thrown inside the task, this surfaces from the future's get as an ExecutionException.
        if (bitmap == null) throw new IllegalStateException("No image to crop");
        Matrix inverse = new Matrix();
        // The inverse maps view coordinates to bitmap pixels, so the viewport becomes the crop
        // area in the bitmap.
        imageMatrix.invert(inverse);
        RectF area = viewport();
        inverse.mapRect(area);
        // Values are rounded and clamped to the bitmap, with a size of at least 1. For example,
        // area 250.4 to 1330.4 in a 2000-wide bitmap gives left 250 and width 1080.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(area.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(area.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public class Extensions {
        public CropRequest crop() {
            return new CropRequest();
        }
    }

    public class CropRequest {
        /**
         * Defaults are JPEG at quality 100; the builder methods change them before into.
         */
        private int quality = 100;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public CropRequest quality(int quality) {
            this.quality = quality;
            return this;
        }

        public CropRequest format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /** Writes the cropped image to the file; the future is done once it is written. */
        public Future<Void> into(final File file) {
            FutureTask<Void> task = new FutureTask<>(new Callable<Void>() {
                @Override
                public Void call() throws IOException {
                    Bitmap cropped = cropBitmap();
                    try (OutputStream out = new FileOutputStream(file)) {
                        cropped.compress(format, quality, out);
                    }
                    return null;
                }
            });
            // run executes on the calling thread, so the crop and the write finish before into
            // returns. The future only carries the outcome.
            task.run();
            return task;
        }
    }
}
