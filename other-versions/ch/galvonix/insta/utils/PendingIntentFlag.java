/*
 * Holds PendingIntent flag sets computed once at class load; FLAG_IMMUTABLE is added only on
 * Android S and later, where a mutability flag is required.
 */
package ch.galvonix.insta.utils;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlag {
    public static int UPDATE_CURRENT_IMMUTABLE = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT
            | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    public static int ONE_SHOT_IMMUTABLE = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT
            | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
}
