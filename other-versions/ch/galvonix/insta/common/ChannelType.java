/*
 * Integer codes for channel kinds, from app and SMS through pager to connection, IoT and stream
 * types, grouped under ChannelTypeDef for lint checks.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChannelType{
    public static final int TYPE_APP = 0;
    public static final int TYPE_SMS = 1;
    public static final int TYPE_CALL = 2;
    public static final int TYPE_PUSH = 3;
    public static final int TYPE_EMAIL = 4;
    public static final int TYPE_PAGER = 5;
    public static final int TUSNET_CONNECTION = 6;
    public static final int IOT_THINGSBOARD = 7;
    public static final int DEEP_STREAM = 8;
    /**
     * ATT takes 10 and 9 is unassigned, so the codes are not a contiguous range and cannot index
     * an array directly.
     */
    public static final int ATT = 10;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_APP, TYPE_SMS, TYPE_CALL, TYPE_PUSH, TYPE_EMAIL, TYPE_PAGER,
            TUSNET_CONNECTION,IOT_THINGSBOARD,DEEP_STREAM,ATT})
    public @interface ChannelTypeDef{}

}
