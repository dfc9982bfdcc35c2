/*
 * Produces a smaller JPEG copy of an image file in two stages. A power-of-two subsampled decode
 * bounds the pixel size, then repeated JPEG encoding at falling quality bounds the byte size. Any
 * decode, directory or write failure returns the source file itself, so callers always receive a
 * File.
 */
package com.qf.suji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtil {
    private static final int MAX_LONG_SIDE = 800;
    private static final int MAX_SHORT_SIDE = 480;
    private static final int MAX_BYTES = 100 * 1024;

    /**
     * Scales the image at srcPath down to about 800x480, compresses it to JPEG of about 100 KB and
     * writes it under dirName in the app's files dir. Returns the source file if that fails.
     */
    public static File getimage(Context context, String dirName, String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight; it allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles the sample size while the next halving would still leave the long side at least
        // 800 or the short side at least 480. For example, 4000x3000 goes to 2 (2000 >= 800), then
        // to 4 (1000 >= 800), and stops at 4 because 500 and 375 are both under their limits, so
        // the image decodes at 1000x750.
        while (longSide / (sampleSize * 2) >= MAX_LONG_SIDE || shortSide / (sampleSize * 2) >= MAX_SHORT_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return new File(srcPath);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90, … down to 10, and the loop stops at 10 even if the output is
        // still over 100 KB.
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();

        // External app files are preferred; the cache dir is used when external storage is
        // unavailable.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return new File(srcPath);
        }
        // The file is named from the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return new File(srcPath);
        }
        return file;
    }
}
