/*
 * Launcher slots 0 to 5. LAUNCHER_MAIN is 0 and each numbered launcher equals its suffix, so
 * LAUNCHER_3 is 3; LauncherIdDef limits annotated ints to these six values.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LauncherId {
    public static final int LAUNCHER_MAIN = 0;
    public static final int LAUNCHER_1 = 1;
    public static final int LAUNCHER_2 = 2;
    public static final int LAUNCHER_3 = 3;
    public static final int LAUNCHER_4 = 4;
    public static final int LAUNCHER_5 = 5;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LAUNCHER_MAIN, LAUNCHER_1, LAUNCHER_2,LAUNCHER_3,LAUNCHER_4,LAUNCHER_5})
    public @interface LauncherIdDef{}

}
