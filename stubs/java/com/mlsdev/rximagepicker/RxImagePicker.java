/* Stand-in for RxImagePicker (com.mlsdev.rximagepicker), which is not served: there is no camera or gallery
 * here, so a request answers with the image file handed in beforehand through answer(File) (as a test does),
 * or with nothing (the user cancelled). */
package com.mlsdev.rximagepicker;

import android.content.Context;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

import io.reactivex.Observable;

public class RxImagePicker {
    /** Take a photo with the camera. */
    public static final int SOURCE_CAMERA = 100;
    /** Pick an image from the gallery. */
    public static final int SOURCE_GALLERY = 200;

    private static final Queue<File> answers = new ArrayDeque<>();

    private int source = SOURCE_GALLERY;
    private String outputDir;

    public static RxImagePicker create() {
        return new RxImagePicker();
    }

    /** The picture the next request answers with (what the user would take or pick). */
    public static synchronized void answer(File image) {
        answers.add(image);
    }

    public RxImagePicker source(int source) {
        this.source = source;
        return this;
    }

    /** Where a camera picture is saved. */
    public RxImagePicker outputDir(String outputDir) {
        this.outputDir = outputDir;
        return this;
    }

    /** Emits the picked image file, or completes empty when none was picked. */
    public Observable<File> request(Context context) {
        return Observable.defer(() -> {
            File image;
            synchronized (RxImagePicker.class) {
                image = answers.poll();
            }
            return image == null ? Observable.<File>empty() : Observable.just(image);
        });
    }
}
