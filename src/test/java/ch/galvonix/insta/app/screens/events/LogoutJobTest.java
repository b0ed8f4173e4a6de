/*
 * Drives a full logout through the user interface on a simulated phone screen. A logged-in test
 * user opens the events screen, the toolbar's menu icon slides the drawer open, the logout row is
 * tapped and its confirmation dialog is accepted. The test then checks two things: that the next
 * screen started is the login activity, and that the data manager's logged-in mode reads 0.
 */
package ch.galvonix.insta.app.screens.events;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.ui.login.LoginActivity;

/** Logout from the slide menu (DefaultMenuConfigurator), confirmed in its dialog: the session ends and login comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LogoutJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void menuLogoutEndsTheSessionAndReturnsToLogin() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        EventsActivity groups = Robolectric.buildActivity(EventsActivity.class).setup().get();
        View logout = groups.findViewById(R.id.nav_item_logout);
        // The logout row must have its click listener before it is tapped, so the test waits for
        // that first.
        Backend.waitFor(logout::hasOnClickListeners);
        // the toolbar's menu icon opens the slide menu
        Toolbar toolbar = groups.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is tapped, not just the first one found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Backend.tap(toolbar.getChildAt(i));
            }
        }
        // Climbs from the logout row through its parents to the enclosing DrawerLayout; the row
        // must sit inside one.
        View drawer = logout;
        while (!(drawer instanceof DrawerLayout)) {
            drawer = (View) drawer.getParent();
        }
        DrawerLayout menu = (DrawerLayout) drawer;
        Backend.waitFor(() -> {
            // a frame: the drawer's slide moves on when it is drawn
            Backend.nextFrame();
            // computeScroll advances the drawer's settling slide by one step, so each check of the
            // condition moves it further open.
            menu.computeScroll();
            return menu.isDrawerOpen(GravityCompat.START);
        });
        Backend.tap(logout);
        AlertDialog dialog = null;
        // Of all dialogs shown so far, the last AlertDialog in the list is kept as the
        // confirmation.
        for (Object shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                dialog = (AlertDialog) shown;
            }
        }
        Backend.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent next = Backend.nextStarted(groups);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, MvpApp.getComponent().getDataManager().getCurrentUserLoggedInMode());
    }
}
