/*
 * Message content codes: text, image, voice, file and video take 0 to 4, while TYPE_SYSTEM sits
 * apart at 9, leaving 5 to 8 unassigned.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//Message Type
public class MessageType {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_SYSTEM = 9;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_TEXT,TYPE_IMAGE,TYPE_VOICE,TYPE_FILE,TYPE_VIDEO,TYPE_SYSTEM})
    public @interface MessageTypeDef {
    }

}
