/*
 * A LogAdapter that accepts every priority and tag and writes each call straight to a CSV file
 * under java.io.tmpdir. Because log is synchronized, calls on one adapter append whole lines one
 * after another. Each call formats the line, creates the folder when it is missing, then opens,
 * appends and closes the file.
 */
package ch.galvonix.insta.app.logger;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends every message as one comma-separated line (time, priority, tag, message) to
 * logger/logs.csv in the temporary directory.
 */
public class DiskLogAdapter implements LogAdapter {

    private final File logFile;
    /**
     * SimpleDateFormat keeps internal state, so sharing it across threads works here only because
     * log is synchronized.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);

    public DiskLogAdapter() {
        File folder = new File(System.getProperty("java.io.tmpdir"), "logger");
        logFile = new File(folder, "logs.csv");
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public synchronized void log(int priority, @Nullable String tag, @NonNull String message) {
        Utils.checkNotNull(message);
        // Line breaks in the message become " <br> " so that each call stays one row. For example,
        // priority 3, a null tag and "a", line break, "b" give the time, then ",3,,a <br> b".
        String line = dateFormat.format(new Date()) + "," + priority + "," + (tag == null ? "" : tag)
                + "," + message.replace(System.getProperty("line.separator"), " <br> ") + "\n";
        File folder = logFile.getParentFile();
        // If the folder is missing and cannot be made, the message is dropped without an
        // exception.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return;
        }
        // FileWriter with true appends rather than truncates, and try-with-resources closes the
        // file even when append throws.
        try (Writer writer = new FileWriter(logFile, true)) {
            writer.append(line);
        } catch (IOException e) {
            // Write failures go to logcat under the DiskLogAdapter tag instead of reaching the
            // caller.
            Log.e("DiskLogAdapter", "Could not write the log file", e);
        }
    }
}
