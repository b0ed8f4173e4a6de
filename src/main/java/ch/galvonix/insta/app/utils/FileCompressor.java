package ch.galvonix.insta.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before they are uploaded: the image is scaled down to at most MAX_SIZE pixels on
 * its longer side and written as a JPEG into the cache folder "images", under the same name.
 */
public class FileCompressor {

    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    private final File mDestinationDir;

    public FileCompressor(Context context) {
        mDestinationDir = new File(context.getCacheDir(), "images");
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int longerSide = Math.max(options.outWidth, options.outHeight);
        if (longerSide <= 0) {
            throw new IOException("Not an image: " + imageFile);
        }
        int sampleSize = 1;
        while (longerSide / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Could not decode " + imageFile);
        }
        float scale = Math.min(1f, MAX_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        if (!mDestinationDir.exists() && !mDestinationDir.mkdirs()) {
            throw new IOException("Could not create " + mDestinationDir);
        }
        File compressed = new File(mDestinationDir, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }
}
