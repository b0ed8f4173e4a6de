/*
 * Maps a volume level from one audio stream's range onto another's.
 */
package ch.galvonix.insta.utils;

import android.media.AudioManager;

public class AudioUtils {
    /**
     * Converts a volume of originStream to the matching volume on destStream.
     */
    public static int convertVolume(AudioManager am, int volume, int originStream, int destStream) {
        // The scaling is proportional: volume 5 on a stream with maximum 15, mapped to one with
        // maximum 7, gives round(2.33) = 2.
        float originMaxVolume = am.getStreamMaxVolume(originStream) * 1f;
        return Math.round(volume * (1f * am.getStreamMaxVolume(destStream)) / originMaxVolume);
    }
}
