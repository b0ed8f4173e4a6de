package ch.galvonix.insta.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.stubs.server.BackendServer;

/** An invited user types the invitation token, sees the invitation's name and e-mail and activates the account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void invitationTokenFillsTheFormAndActivatesTheAccount() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_token)).setText("INVI-CARL-7Q2M");
        EditText email = register.findViewById(R.id.et_email);
        Backend.waitFor(() -> "carla.rossi@example.com".equals(email.getText().toString()));
        assertEquals("Carla", ((EditText) register.findViewById(R.id.et_first_name)).getText().toString());

        register.findViewById(R.id.btn_active).performClick();
        Intent next = Backend.nextStarted(register);
        assertEquals(OneTimePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BackendServer.sentMessages().contains(
                "email to carla.rossi@example.com: Your account is ready. Choose your password with 'Forgot password'."));
    }
}
