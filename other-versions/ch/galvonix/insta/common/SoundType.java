/*
 * String names of notification sounds, checked by NotificationSoundDef. Most are bare names, but
 * BEEP is 'beep_wav' with an underscore and EMPTY is 'empty.wav' with an extension. Code that
 * resolves these names cannot assume a single naming form.
 */
package ch.galvonix.insta.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SoundType {
    public static final String BEEP = "beep_wav";
    public static final String ALERT = "alert";
    public static final String COUNT = "count";
    public static final String ERROR = "error";
    public static final String FUNK = "funk";
    public static final String SCAN = "scan";
    public static final String EMPTY = "empty.wav";

    @Retention(RetentionPolicy.SOURCE)
    // @StringDef restricts the set of allowed type values
    @StringDef({BEEP, ALERT, COUNT, ERROR, FUNK, SCAN, EMPTY})
    public @interface NotificationSoundDef {
    }

}
