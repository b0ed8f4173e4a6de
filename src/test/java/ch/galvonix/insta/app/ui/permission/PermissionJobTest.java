/*
 * Covers the first-run permission screen that follows login. Next starts disabled, the
 * notification permission is granted and notifications are turned on in Robolectric's shadows, and
 * the screen is paused and resumed. Next is then enabled and opens the welcome guide.
 */
package ch.galvonix.insta.app.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;

/** First run after login: Next stays off until notifications are allowed, then leads on to the welcome guide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class PermissionJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void nextWaitsForTheNotificationPermissionThenOpensTheWelcomeGuide() {
        Intent first = Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // The controller is kept so the screen can go through pause and resume later, after the
        // permission changes.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, first).setup();
        PermissionActivity permissions = controller.get();
        View next = permissions.findViewById(R.id.btn_next);
        // Without the permission, Next must be disabled from the start.
        assertFalse(next.isEnabled());

        // the user allows notifications (the system asks for the permission; notifications are on for the app)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting the permission alone is not enough; the notification manager must also report
        // an importance other than none for the app's notifications.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        // The changed state only shows after a pause and resume, the lifecycle a device goes
        // through when the system dialog closes.
        controller.pause().resume();
        assertTrue(next.isEnabled());
        Backend.tap(next);
        // Anna's account goes from the permission screen straight to the welcome guide.
        assertEquals(WelcomeActivity.class.getName(), Backend.nextStarted(permissions).getComponent().getClassName());
    }
}
