/*
 * Renders a string as a QR code bitmap requested at WIDTH by WIDTH pixels. Each set module of the
 * ZXing bit matrix becomes opaque black, and each unset one becomes opaque white.
 */
package com.syvarex.express.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QRUtil {

    public static final int WIDTH = 500;
    /**
     * These are ARGB ints with full alpha. They are public and non-final, so reassigning them
     * changes the colours of every bitmap drawn afterwards.
     */
    public static int black = 0xff000000;
    public static int white = 0xffffffff;

    public static Bitmap encodeAsBitmap(String content) throws WriterException {
        try {
            BitMatrix result = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE,
                    WIDTH, WIDTH, null);
            int width = result.getWidth();
            int height = result.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                // The buffer is row-major: pixel (x, y) sits at y * width + x, so (3, 2) in a
                // 500-wide matrix lands at index 1003.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? black : white;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, WIDTH, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
