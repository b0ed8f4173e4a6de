/*
 * Runs the password reset end to end against the stub backend. It goes from the login screen's
 * forgot link to the e-mail form, then reads the one-time password out of the last message the
 * stub server recorded. It types that password, chooses a new password, and then checks that the
 * new password logs in. A second test opens the one-time password screen directly and checks that
 * a wrong code is refused and no screen is started.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.stubs.server.BackendServer;

/** Forgot password → one-time password from the e-mail → a new password, which then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ForgotPasswordJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void resetsThePasswordWithTheMailedOneTimePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.tap(login.findViewById(R.id.tv_forgot_password));
        // Each step builds the next activity from the intent the previous screen started, so
        // extras such as the e-mail address carry through as on a device.
        Intent next = Backend.nextStarted(login);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((EditText) forgot.findViewById(R.id.edt_email)).setText(Backend.ANNA);
        Backend.tap(forgot.findViewById(R.id.bt_send));
        next = Backend.nextStarted(forgot);
        assertEquals(OneTimePasswordActivity.class.getName(), next.getComponent().getClassName());

        // The newest recorded message is the one this reset just sent, because it is taken from
        // the end of the list.
        List<String> sent = BackendServer.sentMessages();
        String mail = sent.get(sent.size() - 1);
        // The code is taken to be the last six characters; the rest must equal the fixed prefix.
        // For "…Your one-time password is 482913", substring(0, length - 6) leaves the prefix and
        // substring(length - 6) gives "482913".
        assertEquals("email to " + Backend.ANNA + ": Your one-time password is ", mail.substring(0, mail.length() - 6));
        OneTimePasswordActivity otp = Robolectric.buildActivity(OneTimePasswordActivity.class, next).setup().get();
        // The code field is a container, so the first EditText inside it receives the typed
        // digits.
        Backend.firstEditText(otp.findViewById(R.id.mPassword)).setText(mail.substring(mail.length() - 6));
        Backend.tap(otp.findViewById(R.id.btnChangePassword));
        next = Backend.nextStarted(otp);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.et_password)).setText("Fresh-2025x");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("Fresh-2025x");
        Backend.tap(change.findViewById(R.id.btn_change_password));
        next = Backend.nextStarted(change);
        // After a successful change the flow returns to the login screen rather than logging in
        // automatically.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The returned intent shows where a fresh login goes; reaching the permission screen
        // proves the server accepted the new password.
        assertEquals(PermissionActivity.class.getName(),
                Backend.logIn(Backend.ANNA, "Fresh-2025x").getComponent().getClassName());
    }

    @Test
    public void aWrongOneTimePasswordIsRefusedWithTheServersMessage() {
        // The screen is opened straight from its start intent for the user, skipping the e-mail
        // step, so no valid code was ever sent.
        OneTimePasswordActivity otp = Robolectric.buildActivity(OneTimePasswordActivity.class,
                OneTimePasswordActivity.getStartIntent(RuntimeEnvironment.getApplication(), Backend.ANNA)).setup().get();
        Backend.firstEditText(otp.findViewById(R.id.mPassword)).setText("000000");
        Backend.tap(otp.findViewById(R.id.btnChangePassword));

        // The refusal is shown as a toast whose text comes from the server's error response, so
        // the test waits for that exact text.
        Backend.waitFor(() -> "Invalid or expired one-time password".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen may have been started after a refused code.
        assertNull(shadowOf(otp).getNextStartedActivity());
    }
}
