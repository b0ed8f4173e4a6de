/*
 * Integer codes for chat message content: text, image, voice, file, video and system.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageType {
    @IntDef({TYPE_TEXT, TYPE_IMAGE, TYPE_VOICE, TYPE_FILE, TYPE_VIDEO, TYPE_SYSTEM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageTypeDef {

    }

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_VIDEO = 4;
    /**
     * System messages jump to 9, leaving 5 to 8 outside MessageTypeDef.
     */
    public static final int TYPE_SYSTEM = 9;
}
