package ch.galvonix.insta.app.utils;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlag {

    /**
     * From Android 12 (S) a PendingIntent must declare its mutability. FLAG_IMMUTABLE is added
     * only where that constant exists.
     */
    public static int UPDATE_CURRENT_IMMUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    public static int ONE_SHOT_IMMUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT;

}
