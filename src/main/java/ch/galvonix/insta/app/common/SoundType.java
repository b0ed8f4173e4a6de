/*
 * Sound identifiers as string constants, plus a lookup from sound file names to the labels shown
 * for them. NotificationSoundDef limits annotated parameters to four of the short names; ALERT and
 * FUNK lie outside it.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SoundType {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SCAN, COUNT, BEEP, ERROR})
    public @interface NotificationSoundDef {
    }

    public static final String SCAN = "scan";
    public static final String COUNT = "count";
    public static final String BEEP = "beep_wav";
    public static final String ALERT = "alert";
    public static final String FUNK = "funk";
    public static final String ERROR = "error";

    /**
     * Filled once by the instance initializer of an anonymous HashMap subclass; iterating it
     * yields hash order, not the order written here. get returns null for any file name not
     * listed, such as the value of BEEP_WAV.
     */
    public static Map<String, String> SOUND_NAMES = new HashMap<String, String>()
    {{
        put("empty.wav", "Silent");
        put("fire.wav", "Fire");
        put("siren.wav", "Siren");
        put("warning.wav", "Warning");

        put("disco.wav", "Disco");
        put("horn.wav", "Horn");
        put("sonar.wav", "Sonar");
        put("synthesizer.wav", "Synthesizer");
        put("wasseralarm.wav", "Water alarm");

        put("melodie.wav", "Melodie");
        put("crowing.wav", "Crowing");
        put("digital_watch_beep.wav", "Digital watch beep");
        put("notification.wav", "Notification");
        put("soft_notification.wav", "Notification (soft)");

        put("small_bell.wav", "Small bell");
        put("small_bell_2.wav", "Small bell 2");
        put("technical_beep_long.wav", "Technical beep (long)");
        put("technical_beep_short.wav", "Technical beep (short)");
        put("quiet.wav", "Quiet");

        put("bell.wav", "Bell");
        put("fire_detector.wav", "Fire detector");
        put("siren_fade_2.wav", "Siren fade 2");
        put("siren_fade.wav", "Siren fade");
        put("soft_notification_2.wav", "Notification (soft 2)");
    }};

    /**
     * File-name constants; EMPTY and FIRE are keys of SOUND_NAMES, and BEEP_WAV is a different
     * string from BEEP, which has an underscore where this has a dot.
     */
    public static final String BEEP_WAV = "beep.wav";
    public static final String EMPTY = "empty.wav";
    public static final String FIRE = "fire.wav";
}
