/*
 * Rescales a volume from one stream's range to another's in proportion to their maximum volumes.
 */
package ch.galvonix.insta.app.utils;

import android.media.AudioManager;

public class AudioUtils {
    public static int convertVolume(AudioManager audioManager, int volume, int previousStream,
            int newStream) {
        float maxPrevious = 1.0f * audioManager.getStreamMaxVolume(previousStream);
        float maxNew = 1.0f * audioManager.getStreamMaxVolume(newStream);

        // Example: 5 of a maximum of 15 on a stream with maximum 7 gives round(2.33) = 2.
        int newVolume = Math.round((volume * maxNew) / maxPrevious);

        return newVolume;
    }
}
