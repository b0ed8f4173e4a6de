/*
 * Static helpers for the app's private files directory: they copy content-URI data into it,
 * compress copied images, read audio duration, resolve a raw sound resource and delete files.
 * getFileByUri asks the content resolver for a display name and then copies the stream through
 * createFileFromStream. getImageFileByUri passes that copy to FileCompressor. Most failures are
 * caught and logged or printed instead of thrown.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /**
     * Returns null when compression throws an IOException.
     */
    private static File compressFile(Context context, File file) {
        try {
            return new FileCompressor(context)
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies in 4096-byte chunks until read returns a non-positive count; only the output stream
     * is closed here, because the input belongs to the caller.
     */
    public static void createFileFromStream(InputStream ins, File destination) {
        try {
            try (OutputStream os = new FileOutputStream(destination)) {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = ins.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static int getAudioFileDuration(final Context context, final Uri uri) {
        int duration = 0;
        try {
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            final String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isDigitsOnly(time)) {
                // Duration metadata is in milliseconds and integer division drops the remainder,
                // e.g. "125400" becomes 125 seconds; any failure leaves the result at 0.
                duration = Integer.parseInt(time) / 1000;
            }
            retriever.release();
        } catch (final Exception e) {
            Log.e(TAG, "Filed to get audio file duration", e);
        }
        return duration;
    }

    public static File getFileByUri(Context context, Uri uri) throws IOException {
        String name = queryNameByUri(context, uri);
        if (name != null) {
            // Keeps only the final path segment of the display name.
            name = new File(name).getName();
        }
        // When no name was found, string concatenation turns null into the file name "null".
        File destination = new File(context.getFilesDir().getPath() + File.separatorChar + name);
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            createFileFromStream(is, destination);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return destination;
    }

    public static Uri getFileSound(String name, Context context) {
        // Dots are replaced because Android resource names cannot contain them, e.g. "alert.mp3"
        // is looked up as "alert_mp3".
        name = name.replace(".", "_");
        int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());

        if (resId != 0) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        } else {
            // getIdentifier returns 0 when no such resource exists, so the default notification
            // sound is used instead.
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }

    /**
     * Can return null when compression fails.
     */
    public static File getImageFileByUri(Context context, Uri uri) throws IOException {
        return compressFile(context, getFileByUri(context, uri));
    }

    public static String getRealPathVideoFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            // Reads the DATA column of the first row; the cursor is closed in finally on every
            // path.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean isFileExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Returns the DISPLAY_NAME of the first row, or null when the resolver returns no cursor.
     */
    private static String queryNameByUri(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            String resName = cursor.getString(name);
            cursor.close();
            return resName;
        } else {
            return null;
        }
    }

    /**
     * Deletes files whose names start with fileName plus "_", e.g. "42" matches "42_ab.pdf" but
     * not "420_ab.pdf"; it stops at the first file that fails to delete.
     */
    public static void removeFile(Context context, String fileName) {
        File dir = context.getFilesDir();
        File[] files;
        if ((files = dir.listFiles()) != null)
            for (File file : files)
                if (file.getName().startsWith(fileName + "_") && !file.delete())
                    return;
    }

    /**
     * Deletes one file by its full path; a failed delete or a SecurityException is only logged.
     */
    public static void removeFile(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.delete())
                Log.e(TAG, "Failed to remove file");
        } catch (SecurityException e) {
            Log.e(TAG, "File can't be removed because of security limitations", e);
        }
    }
}
