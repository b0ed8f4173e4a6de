/*
 * Follows a user whose tenant requires enhanced security from login through permissions to
 * enabling a PIN. The PIN is entered on one PinCodeActivity and confirmed on a second. Results are
 * passed back by hand through back(), since Robolectric does not deliver them between built
 * activities. The test then checks the stored PIN and goes on to the welcome guide. It leaves the
 * app and comes back, and only the correct PIN closes the lock dialog. The open, back and type
 * helpers copy the lifecycle order of a device and a user typing one digit per box.
 */
package ch.galvonix.insta.app.ui.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager.widget.ViewPager;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;

/**
 * A user whose tenant asks for enhanced security: after login and the permissions, she turns the PIN lock on, enters
 * and confirms a PIN, and from then on the app asks for it when she comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class PinCodeJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void afterLoginThePinChosenOnEnhancedSecurityLocksTheApp() {
        // A second user is signed in here, whose tenant needs enhanced security.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_email)).setText("dora.weber@example.com");
        ((EditText) login.get().findViewById(R.id.et_password)).setText("Guard-2024!");
        Backend.tap(login.get().findViewById(R.id.btn_server_login));
        Intent next = Backend.nextStarted(login.get());

        // The permission and the notification importance are set before the permission screen is
        // built, so its Next button is already enabled when it is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        ActivityController<PermissionActivity> permissions = open(login, PermissionActivity.class, next);
        Backend.tap(permissions.get().findViewById(R.id.btn_next));
        next = Backend.nextStarted(permissions.get());
        // For this tenant, Next leads to enhanced security instead of the welcome guide.
        assertEquals(EnhanceSecurityActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<EnhanceSecurityActivity> security = open(permissions, EnhanceSecurityActivity.class, next);
        // Switching the PIN lock on starts the entry screen instead of changing a setting in
        // place.
        Backend.tap(security.get().findViewById(R.id.igSwPinCode));
        Intent enterIntent = Backend.nextStarted(security.get());
        ActivityController<PinCodeActivity> enter = open(security, PinCodeActivity.class, enterIntent);
        // Filling the last box submits the PIN, so typing four digits is what starts the confirm
        // screen.
        type(enter.get().findViewById(R.id.pvPin), "2468");
        Intent confirmIntent = Backend.nextStarted(enter.get());
        ActivityController<PinCodeActivity> confirm = open(enter, PinCodeActivity.class, confirmIntent);
        type(confirm.get().findViewById(R.id.pvPin), "2468");
        // A matching confirmation makes the confirm screen finish itself with a result.
        assertTrue(confirm.get().isFinishing());

        // each finished screen hands its result back to the one below it: confirm → enter → enhanced security
        back(confirm, enter, confirmIntent);
        assertTrue(enter.get().isFinishing());
        back(enter, security, enterIntent);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        // The PIN is kept per user, keyed by the user id turned into a string.
        assertEquals("2468", dataManager.getPinCodeEnhanceSecurity(dataManager.getCurrentUserId() + ""));
        // The change-PIN option becomes visible only once a PIN has been saved.
        assertEquals(View.VISIBLE, security.get().findViewById(R.id.tvChangePinCode).getVisibility());

        Backend.tap(security.get().findViewById(R.id.igBtnNext));
        Intent guide = Backend.nextStarted(security.get());
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        ActivityController<WelcomeActivity> welcome = open(security, WelcomeActivity.class, guide);
        ViewPager pager = welcome.get().findViewById(R.id.igViewpager);
        // The guide's pager loads its pages asynchronously; two pages are expected.
        Backend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // No PIN lock may show yet, because the app has not been left since the PIN was set.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // she leaves the app and comes back: it stays locked until she types her PIN
        welcome.pause().stop();
        // Coming back through restart and resume is what makes the lock appear.
        welcome.restart().resume();
        Dialog lock = null;
        // Among all dialogs shown so far, the last one still showing that holds a PIN view is the
        // lock.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.pinview) != null) {
                lock = shown;
            }
        }
        // A wrong PIN leaves the lock showing.
        type(lock.findViewById(R.id.pinview), "1357");
        assertTrue(lock.isShowing());
        // The right PIN closes the lock.
        type(lock.findViewById(R.id.pinview), "2468");
        assertFalse(lock.isShowing());

        Backend.waitFor(() -> pager.getAdapter().getCount() == 2);
        // Jumps to the second page without animation; the start button is looked up on the page
        // shown after this.
        pager.setCurrentItem(1, false);
        Backend.nextFrame();
        Backend.tap(welcome.get().findViewById(R.id.buttonStart));
        assertEquals(MainActivity.class.getName(), Backend.nextStarted(permissions.get()).getComponent().getClassName());
    }

    /** Opens the next screen as a phone does: the one shown pauses, the next comes up, then the first stops. */
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> shown, Class<T> screen, Intent intent) {
        // Pausing first, building the next screen, then stopping the first, follows the order a
        // device uses when a screen opens over another.
        shown.pause();
        ActivityController<T> next = Robolectric.buildActivity(screen, intent).setup();
        shown.stop();
        return next;
    }

    /** A finished screen goes away and the one below gets its result and comes back up. */
    private static void back(ActivityController<? extends Activity> finished, ActivityController<? extends Activity> below, Intent request) {
        // The finished screen pauses, then the one below restarts, gets the result through
        // receiveResult and resumes, matching the order in which onActivityResult comes before
        // onResume on a device.
        finished.pause();
        below.restart();
        // The result code and data are those the finished screen set through setResult before it
        // finished.
        shadowOf(below.get()).receiveResult(request, shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
        below.resume();
        finished.stop().destroy();
    }

    /** Types the digits into the PIN boxes, one a box, as a user does. */
    private static void type(ViewGroup boxes, String digits) {
        // digit moves forward only for EditText children, so other views in the container are
        // skipped; with four boxes and "2468" the boxes get "2", "4", "6" and "8" in turn.
        int digit = 0;
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(String.valueOf(digits.charAt(digit++)));
            }
        }
    }
}
