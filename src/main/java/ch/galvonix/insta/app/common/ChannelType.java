/*
 * Integer codes naming delivery channels, from app, SMS and call through IoT and edge connections;
 * ChannelTypeDef limits annotated ints to these eleven values.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define all channel type
 */
public class ChannelType {
    @IntDef({TYPE_APP, TYPE_SMS, TYPE_CALL, TYPE_PUSH, TYPE_EMAIL, TYPE_PAGER, TUSNET_CONNECTION, IOT_THINGSBOARD, DEEP_STREAM, ATT, EDGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelTypeDef {}

    public static final int TYPE_APP = 0; // 0
    public static final int TYPE_SMS = 1; // 1
    public static final int TYPE_CALL = 2; // 2
    public static final int TYPE_PUSH = 3; // 3
    public static final int TYPE_EMAIL = 4; // 4
    public static final int TYPE_PAGER = 5; // 5

    /**
     * Codes run 0 to 8, then 10 and 12; 9 and 11 are not members, so lint rejects them where
     * ChannelTypeDef applies.
     */
    public static final int TUSNET_CONNECTION = 6; // 6
    public static final int IOT_THINGSBOARD = 7; // 7
    public static final int DEEP_STREAM = 8;
    public static final int ATT = 10;
    public static final int EDGE = 12; // 12
}
