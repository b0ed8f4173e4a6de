/*
 * Copies content-URI data into the app's private files directory and offers smaller helpers around
 * media and files. getFileByUri asks the content resolver for the display name, reduces it to a
 * bare file name and checks that the target stays inside the files directory before streaming the
 * content in. getImageFileByUri then passes the copy through FileCompressor. Other helpers read
 * audio duration, resolve a notification sound, read a media DATA path and delete files.
 */
package ch.galvonix.insta.app.utils;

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
        // This utility class is not publicly instantiable
    }

    /**
     * Returns the compressed file. If the compressor throws IOException, it returns null, so
     * getImageFileByUri can return null.
     */
    private static File compressFile(Context context, File file) {
        File compressFile = file;
        try {
            // Compress image file
            FileCompressor compressor = new FileCompressor(context);
            compressFile = compressor.compressToFile(compressFile);
        } catch (IOException e) {
            e.printStackTrace();
            compressFile = null;
        }
        return compressFile;
    }

    /**
     * Copies in 4 KiB chunks. Only the output stream is closed here, so the caller still owns ins.
     * Exceptions are printed and not rethrown, so a partly written file can remain.
     */
    public static void createFileFromStream(InputStream ins, File createdFile) {
        try (OutputStream os = new FileOutputStream(createdFile)) {
            byte[] buffer = new byte[4 * 1024];
            int read;

            while ((read = ins.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }

            os.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns 0 whenever the duration can't be read or isn't all digits.
     */
    public static int getAudioFileDuration(Context context, Uri uri) {
        int timeInSeconds = 0;

        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(context, uri);
            String durationStr = metaRetriever.
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isDigitsOnly(durationStr)) {
                // The metadata is in milliseconds and integer division truncates, so 2500 becomes
                // 2 seconds.
                timeInSeconds = Integer.parseInt(durationStr) / 1000;
            }
            // Not reached if an exception is thrown earlier in the try block.
            metaRetriever.release();
        } catch (Exception e) {
            Log.e(TAG, "Filed to get audio file duration", e);
        }

        return timeInSeconds;
    }

    public static File getFileByUri(Context context, Uri uri) throws IOException {
        String name = baseName(queryNameByUri(context, uri));
        String dirPath = context.getFilesDir().getPath();
        File newFile = new File(dirPath + File.separatorChar + name);
        // The names are compared in canonical form. A name like ".." would resolve to the parent
        // directory, fail the startsWith check and cause an IOException before anything is
        // written.
        String dirCanonicalPath = new File(dirPath).getCanonicalPath();
        if (!newFile.getCanonicalPath().startsWith(dirCanonicalPath + File.separator)) {
            throw new IOException("Invalid file name");
        }

        // Errors while opening or copying the stream are printed, and the file object is still
        // returned.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            createFileFromStream(inputStream, newFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return newFile;
    }

    public static Uri getFileSound(String nameFile, Context context) {
        // For "alert.mp3", the raw resource looked up is named "alert_mp3".
        String nf = nameFile.replace(".", "_");
        String uriPath = "android.resource://" + context.getPackageName() + "/";
        int resId = context.getResources().getIdentifier(
                nf, "raw", context.getPackageName());
        Uri sound;
        // getIdentifier returns 0 when no raw resource has that name, and the default notification
        // sound is used instead.
        if (resId != 0) {
            sound = Uri.parse(uriPath + resId);
        } else {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return sound;
    }

    public static File getImageFileByUri(Context context, Uri uri) throws IOException {
        File file = getFileByUri(context, uri);
        return compressFile(context, file);
    }

    /**
     * Strips any directory part, so "docs/a.pdf" becomes "a.pdf". A null name is returned as null.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query result. It returns null only when the
     * query returns no cursor.
     */
    private static String queryNameByUri(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (returnCursor != null) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            String fileName = returnCursor.getString(nameIndex);
            returnCursor.close();
            return fileName;
        }

        return null;
    }

    /**
     * Returns the DATA column of the first row. getColumnIndexOrThrow throws
     * IllegalArgumentException if that column is missing. The finally block closes the cursor even
     * on the return path.
     */
    public static String getRealPathVideoFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean isFileExist(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Matches on the prefix plus an underscore, so "7" matches "7_ab.pdf" but not "70_ab.pdf". The
     * loop stops at the first failed delete, which leaves any later matches in place.
     */
    public static void removeFile(Context context, String filePartialName) {
        File filesDir = context.getFilesDir();
        File[] files = filesDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(filePartialName + "_")) {
                    if (!file.delete()) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * The argument is used as a complete file path. Failures are logged and not thrown.
     */
    public static void removeFile(String filePartialName) {
        try {
            File file = new File(filePartialName);
            if (!file.delete()) {
                Log.e(TAG, "Failed to remove file");
                return;
            }
        } catch (SecurityException e) {
            Log.e(TAG, "File can't be removed because of security limitations", e);
            return;
        }
    }

}
