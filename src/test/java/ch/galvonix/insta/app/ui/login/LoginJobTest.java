/*
 * Logs in with e-mail and password through the real login screen. It checks that the next screen
 * is the first-run permission screen and that the data manager now records a logged-in mode.
 */
package ch.galvonix.insta.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoginJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void logsInWithEmailAndPasswordAndGoesOnToTheFirstRunPermissions() {
        Intent next = Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);

        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        // Any nonzero mode counts as logged in; the test does not depend on which login mode is
        // stored.
        assertTrue(MvpApp.getComponent().getDataManager().getCurrentUserLoggedInMode() != 0);
    }
}
