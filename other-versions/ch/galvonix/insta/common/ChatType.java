/*
 * Long codes for the three chat kinds: group, event and person-to-person. @LongDef is used because
 * the values are longs, not ints.
 */
package ch.galvonix.insta.common;

import androidx.annotation.LongDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//Chat Type
public class ChatType {
    public static final long TYPE_GROUP = 1L;
    public static final long TYPE_EVENT = 2L;
    public static final long TYPE_P2P = 3L;

    @Retention(RetentionPolicy.SOURCE)
    @LongDef({TYPE_GROUP,TYPE_EVENT,TYPE_P2P})
    public @interface ChatTypeDef {
    }

}
