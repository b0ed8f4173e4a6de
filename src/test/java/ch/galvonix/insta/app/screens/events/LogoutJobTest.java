package ch.galvonix.insta.app.screens.events;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.ui.login.LoginActivity;

/** Logout from the slide menu (DefaultMenuConfigurator), confirmed in its dialog: the session ends and login comes back. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void menuLogoutEndsTheSessionAndReturnsToLogin() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        EventsActivity groups = Robolectric.buildActivity(EventsActivity.class).setup().get();
        View logout = groups.findViewById(R.id.nav_item_logout);
        Backend.waitFor(logout::hasOnClickListeners);
        logout.performClick();
        AlertDialog dialog = null;
        for (Object shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                dialog = (AlertDialog) shown;
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = Backend.nextStarted(groups);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, MvpApp.getComponent().getDataManager().getCurrentUserLoggedInMode());
    }
}
