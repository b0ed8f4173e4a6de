/*
 * Takes a logged-in user from the main screen's slide menu to another screen and hands that screen
 * back as a live activity. The pause, SOS, session, sensor and supervisor tests all reach their
 * screens this way.
 */
package ch.galvonix.insta.app.screens.loneworker;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;

/** Opens a screen of the slide menu as a logged-in user does: main screen, hamburger, a tap on the row. */
public final class FromMenu {

    private FromMenu() {
    }

    /** The screen behind the menu row (an id such as R.id.nav_item_lone_worker), shown once the main screen has paused. */
    public static <T extends Activity> T open(int row, Class<T> screen) {
        // setup() takes the main screen through create, start and resume, so its menu views exist
        // before the menu is opened.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.nextStarted(main.get());   // the first feature: the alarm groups
        MainJobTest.openMenu(main.get());
        Backend.tap(main.get().findViewById(row));
        // The tap only records a start intent. The target screen is built from that intent below,
        // because Robolectric records activity starts without launching them.
        Intent next = Backend.nextStarted(main.get());
        // The main screen is paused and stopped, as happens when a new screen covers it.
        main.pause().stop();
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
