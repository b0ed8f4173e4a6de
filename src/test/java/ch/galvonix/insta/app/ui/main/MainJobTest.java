/*
 * Tests navigation through the slide menus of the alarm-groups screen and the main screen, and
 * checks that the physical-button SOS is not raised again after a rotation. Graphics run in native
 * mode, and every wait step draws the whole window through frame(). The drawer's slide only moves
 * on as frames are drawn, so a wait that only idled would never finish. openMenu, openFromMenu and
 * waitClosed are public so other tests can reuse them. Screenshots are taken only after the menu
 * has settled.
 */
package ch.galvonix.insta.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class MainJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theAlarmGroupsMenuOpensSettingsAndTheMainMenuRowsOpenTheirScreens() {
        // after the login the main screen goes on to the alarm groups; their hamburger opens the slide menu
        ActivityController<EventsActivity> groups = Backend.openAlarmGroups();
        EventsActivity events = groups.get();
        // Taps the toolbar's navigation button rather than calling openDrawer, so the toolbar's
        // own wiring is what gets exercised.
        Backend.tap(hamburger(events.findViewById(R.id.toolbar)));
        DrawerLayout eventsDrawer = events.findViewById(R.id.drawerView);
        Backend.waitFor(() -> {
            frame(events);
            // isDrawerOpen alone can be true mid-slide; the navigation view's left edge at 0 means
            // the slide has finished.
            return eventsDrawer.isDrawerOpen(Gravity.START) && events.findViewById(R.id.navigationView).getLeft() == 0;
        });
        Backend.shot(events.getWindow(), "groups-menu");
        Backend.tap(events.findViewById(R.id.nav_item_settings));
        // The settings row starts MainActivity instead of switching pages inside the groups
        // screen.
        Intent next = Backend.nextStarted(events);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Pauses and stops the groups screen, as happens once the next activity covers it.
        groups.pause().stop();

        // the main screen opens on the settings, and its own menu's rows hold their labels
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SettingFragment") != null);
        openMenu(main);
        View logs = main.findViewById(R.id.nav_item_logs);
        // The logs row is the direct parent of the title text, so a tap on the row reaches the
        // view that shows the label.
        assertEquals(logs, ((View) main.findViewById(R.id.tvLogTitle).getParent()));
        assertTrue(((TextView) main.findViewById(R.id.tvLogTitle)).length() > 0);
        Backend.shot(main.getWindow(), "main-menu");
        Backend.tap(logs);
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("PostLogFragment") != null);
        // Waits for the drawer to shut, so the screenshot shows the logs page without the menu
        // over it.
        waitClosed(main);
        Backend.shot(main.getWindow(), "main-logs");
    }

    @Test
    public void theSosOfThePhysicalButtonDoesNotOpenAgainWhenThePhoneIsTurned() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        Intent sos = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("lw_is_physical_button_sos_activated", true)
                .putExtra("lw_physical_button_sos_activated_foreground", true);
        // Opened with both SOS extras, the main screen forwards to LoneWorkerActivity with the SOS
        // flag set.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, sos).setup();
        Intent next = Backend.nextStarted(main.get());
        assertEquals(LoneWorkerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("lw_is_physical_button_sos_activated", false));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // "+land" adds landscape to the current qualifiers; configurationChange then applies it to
        // the running activity the way a rotation would.
        RuntimeEnvironment.setQualifiers("+land");
        main.configurationChange();
        Backend.nextFrame();
        Intent started;
        // Every activity started after the rotation must lack the SOS flag, so the SOS is not
        // raised twice; if nothing starts, the test passes too.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(started.toString(), started.getBooleanExtra("lw_is_physical_button_sos_activated", false));
        }
    }

    /** The toolbar's navigation button: the hamburger. */
    private static View hamburger(Toolbar toolbar) {
        // Keeps the last ImageButton child of the toolbar; the assertion fails the test when there
        // is none.
        View hamburger = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                hamburger = toolbar.getChildAt(i);
            }
        }
        assertNotNull(hamburger);
        return hamburger;
    }

    /** Opens the slide menu with the toolbar's hamburger, as a finger does, and waits until it is open. */
    public static void openMenu(MainActivity main) {
        Backend.tap(hamburger(main.findViewById(R.id.toolbar)));
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        Backend.waitFor(() -> {
            frame(main);
            return drawer.isDrawerOpen(Gravity.START) && main.findViewById(R.id.navigation_view).getLeft() == 0;
        });
    }

    /** Opens the slide menu, taps the row and waits until the menu has slid shut over the row's page. */
    public static void openFromMenu(MainActivity main, int row) {
        openMenu(main);
        Backend.tap(main.findViewById(row));
        waitClosed(main);
    }

    /** A frame as the phone draws it: the drawer slides while the window is drawn. */
    private static void frame(Activity activity) {
        Backend.nextFrame();
        View screen = activity.getWindow().getDecorView();
        // Drawing into an offscreen ARGB_8888 bitmap the size of the decor view runs a real draw
        // pass. createBitmap rejects a zero width or height, so the window must already be laid
        // out.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Waits until the slide menu has slid shut. */
    public static void waitClosed(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        Backend.waitFor(() -> {
            frame(main);
            // isDrawerVisible is false only once the drawer is fully off screen, which is stricter
            // than not being open.
            return !drawer.isDrawerVisible(Gravity.START);
        });
        frame(main);   // the frame that clears the scrim
    }
}
