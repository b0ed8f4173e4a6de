/*
 * Declares a logging front end that holds LogAdapter instances, added one at a time and removed
 * together by clearLogAdapters. It offers calls that take a message with optional format
 * arguments, a JSON or XML string, or a priority, tag, message and throwable together.
 */
package ch.galvonix.insta.app.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Printer {

    void addAdapter(@NonNull LogAdapter adapter);

    Printer t(@Nullable String tag);

    void d(@NonNull String message, @Nullable Object... args);

    void d(@Nullable Object object);

    void e(@NonNull String message, @Nullable Object... args);

    void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void w(@NonNull String message, @Nullable Object... args);

    void i(@NonNull String message, @Nullable Object... args);

    void v(@NonNull String message, @Nullable Object... args);

    void wtf(@NonNull String message, @Nullable Object... args);

    void json(@Nullable String json);

    void xml(@Nullable String xml);

    /**
     * Every argument besides priority may be null, including the message.
     */
    void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void clearLogAdapters();
}
