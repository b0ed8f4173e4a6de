/*
 * Integer ids, 0 to 5, for the launcher a step refers to, with the main launcher at 0 and each
 * numbered launcher at its own number.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Launcher ID reference by step
 */
public class LauncherId {
    /**
     * The check is lint-only; an int outside 0 to 5 still compiles where not annotated and always
     * runs.
     */
    @IntDef({LAUNCHER_MAIN, LAUNCHER_1, LAUNCHER_2, LAUNCHER_3, LAUNCHER_4, LAUNCHER_5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LauncherIdDef {}

    // main launcher
    public static final int LAUNCHER_MAIN = 0; // 0
    // launcher 1
    public static final int LAUNCHER_1 = 1; // 1
    // launcher 2
    public static final int LAUNCHER_2 = 2; // 2
    // launcher 3
    public static final int LAUNCHER_3 = 3; // 3
    // launcher 4
    public static final int LAUNCHER_4 = 4; // 4
    // launcher 5
    public static final int LAUNCHER_5 = 5; // 5

}
