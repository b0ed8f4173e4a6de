package ch.galvonix.insta.app.common;

import androidx.annotation.LongDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc define chat type support
 */
public class ChatType {
    @LongDef({TYPE_GROUP, TYPE_EVENT, TYPE_P2P})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatTypeDef {

    }

    /**
     * These values are long, so ChatTypeDef belongs on long parameters.
     */
    public static final long TYPE_GROUP = 1;
    public static final long TYPE_EVENT = 2;
    public static final long TYPE_P2P = 3;
}
