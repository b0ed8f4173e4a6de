/*
 * A static registry of LogAdapter instances. The CopyOnWriteArrayList lets a thread iterate a
 * snapshot while another adds, without a ConcurrentModificationException. addLogAdapter rejects
 * null with a NullPointerException.
 */
package ch.galvonix.insta.app.logger;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the log library: holds the adapters that receive the log output.
 */
public final class Logger {

    private static final List<LogAdapter> LOG_ADAPTERS = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(@NonNull LogAdapter adapter) {
        LOG_ADAPTERS.add(Utils.checkNotNull(adapter));
    }
}
