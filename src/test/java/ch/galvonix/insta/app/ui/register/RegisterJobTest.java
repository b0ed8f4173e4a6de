/*
 * Each test builds its own activity under Robolectric against the stub backend, and drives it only
 * through typed text and taps. The shared helper returns once the e-mail field has been filled
 * from the server's answer to the token, so both activation tests start from a loaded invitation.
 * The first test follows control across three screens by building each next activity from the
 * intent the previous tap started. The code it enters is read from the newest message the stub
 * server recorded. The last test touches only the token field's own formatting and needs no server
 * answer.
 */
package ch.galvonix.insta.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.stubs.server.BackendServer;

/** An invited user types the invitation token, sees the invitation's name and e-mail, activates the account and goes on with the mailed one-time password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class RegisterJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void invitationTokenFillsTheFormAndActivatesTheAccount() {
        RegisterActivity register = openWithCarlasToken();
        assertEquals("Carla", ((EditText) register.findViewById(R.id.et_first_name)).getText().toString());

        Backend.tap(register.findViewById(R.id.btn_active));
        Intent next = Backend.nextStarted(register);
        assertEquals(OneTimePasswordActivity.class.getName(), next.getComponent().getClassName());

        // the one-time password from the e-mail opens the choice of a password
        List<String> sent = BackendServer.sentMessages();
        // The newest recorded message is the one activation caused. The pattern requires it to end
        // in exactly six digits, which is why the code can be cut off with substring(length - 6)
        // further down.
        String mail = sent.get(sent.size() - 1);
        assertTrue(mail, mail.matches("email to carla\\.rossi@example\\.com: Your one-time password is \\d{6}"));
        // The started intent is handed to the one-time-password screen so it gets whatever
        // activation put into it. The e-mail field is expected to be prefilled with the invited
        // address.
        OneTimePasswordActivity otp = Robolectric.buildActivity(OneTimePasswordActivity.class, next).setup().get();
        assertEquals("carla.rossi@example.com", ((EditText) otp.findViewById(R.id.mEdtEmail)).getText().toString());
        ((EditText) otp.findViewById(R.id.mPassword).findViewById(R.id.et_password)).setText(mail.substring(mail.length() - 6));
        Backend.tap(otp.findViewById(R.id.btnChangePassword));
        // Entering the right code must lead to the password-change screen, checked by the class
        // name of the next started intent.
        assertEquals(ChangePasswordActivity.class.getName(), Backend.nextStarted(otp).getComponent().getClassName());
    }

    @Test
    public void activatingWithoutConnectionIsNotTakenAsSuccess() {
        RegisterActivity register = openWithCarlasToken();

        // Stopping the server before the tap makes the activation request fail instead of reaching
        // the stub.
        BackendServer.stop();   // the connection is lost
        Backend.tap(register.findViewById(R.id.btn_active));
        // The wait ends on whichever comes first, a toast or a started activity. The assertion
        // below is therefore checked once the outcome is known, not immediately after the tap when
        // nothing could have started yet.
        Backend.waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(register).peekNextStartedActivity() != null);
        assertNull(shadowOf(register).peekNextStartedActivity());
    }

    /** Opens the register screen and types Carla's invitation token; returns once her e-mail is filled in. */
    private static RegisterActivity openWithCarlasToken() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_token)).setText("INVI-CARL-7Q2M");
        EditText email = register.findViewById(R.id.et_email);
        // The e-mail field being filled is the sign that the token lookup answered, so callers tap
        // activate only on a loaded invitation.
        Backend.waitFor(() -> "carla.rossi@example.com".equals(email.getText().toString()));
        return register;
    }

    @Test
    public void aTokenTypedTooLongKeepsItsGroups() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText token = register.findViewById(R.id.et_token);
        // Thirteen characters without dashes. The field inserts a dash after each of the first two
        // groups of four and keeps the remaining five together, so INVICARL7Q2MX must become
        // INVI-CARL-7Q2MX.
        token.setText("INVICARL7Q2MX");   // one character more than a token has
        assertEquals("INVI-CARL-7Q2MX", token.getText().toString());
    }
}
