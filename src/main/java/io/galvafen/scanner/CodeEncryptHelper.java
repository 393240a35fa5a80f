/*
 * Builds a QR-code bitmap with ZXing. QRCodeWriter encodes the content into a BitMatrix of the
 * requested size. Each set cell becomes a black pixel and each clear cell a white one, and the
 * pixel array is copied into a new ARGB_8888 bitmap.
 */
package io.galvafen.scanner;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Turns text into code images.
 */
public class CodeEncryptHelper {

    /**
     * A black-on-white QR code of the content, width x height pixels (UTF-8, 1-module margin).
     */
    public static Bitmap createQRCode(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // Encoding failure is rethrown unchecked with its cause kept, so callers need no try
            // block.
            throw new IllegalArgumentException("Cannot encode a QR code: " + e.getMessage(), e);
        }
        // Row-major layout: pixel (x, y) sits at y * width + x. For example, (3, 2) at width 100
        // is index 203. setPixels with stride width reads the array back the same way.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
