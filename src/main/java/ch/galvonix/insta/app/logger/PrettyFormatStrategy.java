/*
 * A FormatStrategy built only through newBuilder().build(). Builder has no setters, so every
 * instance uses a LogcatLogStrategy and the tag PRETTY_LOGGER. log turns one message into several
 * calls on the log strategy: a top border, one prefixed call per line and a bottom border, all
 * with the same priority and tag.
 */
package ch.galvonix.insta.app.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Frames each message between two border lines and prefixes every line, then hands the lines to
 * the log strategy under one tag.
 */
public class PrettyFormatStrategy implements FormatStrategy {

    private static final String BORDER = "────────────────────────────────────────────────────────";
    private static final String LINE_PREFIX = "│ ";

    @NonNull
    private final LogStrategy logStrategy;
    @NonNull
    private final String tag;

    private PrettyFormatStrategy(@NonNull Builder builder) {
        this.logStrategy = builder.logStrategy;
        this.tag = builder.tag;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
        Utils.checkNotNull(message);
        // A per-call tag is appended after a dash. For example, onceOnlyTag "net" gives
        // PRETTY_LOGGER-net, while null keeps the plain tag.
        String logTag = onceOnlyTag == null ? tag : tag + "-" + onceOnlyTag;
        logStrategy.log(priority, logTag, "┌" + BORDER);
        // split treats the separator as a regular expression and drops trailing empty strings, so
        // a message ending in a line break adds no empty last row. An empty message still yields
        // one row holding only the prefix.
        for (String line : message.split(System.getProperty("line.separator"))) {
            logStrategy.log(priority, logTag, LINE_PREFIX + line);
        }
        logStrategy.log(priority, logTag, "└" + BORDER);
    }

    public static class Builder {
        @NonNull
        private LogStrategy logStrategy = new LogcatLogStrategy();
        @NonNull
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        @NonNull
        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
