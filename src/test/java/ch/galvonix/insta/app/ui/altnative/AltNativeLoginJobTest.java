package ch.galvonix.insta.app.ui.altnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.localization.L;

/**
 * Company login: the e-mail's domain is looked up at the server (GET /system/identity-providers). The stand-in
 * tenant has no identity provider, so the program stops where a real one would be needed, with its error.
 */
@RunWith(RobolectricTestRunner.class)
public class AltNativeLoginJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void companyLoginAsksTheServerForTheIdentityProviderAndSaysWhenThereIsNone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_open_alt_native_login).performClick();
        Intent next = Backend.nextStarted(login);
        assertEquals(AltNativeLoginActivity.class.getName(), next.getComponent().getClassName());

        AltNativeLoginActivity alt = Robolectric.buildActivity(AltNativeLoginActivity.class, next).setup().get();
        ShadowToast.reset();
        ((EditText) alt.findViewById(R.id.et_email)).setText(Backend.ANNA);
        alt.findViewById(R.id.btn_server_alt_login).performClick();

        String expected = L.Companion.get(R.string.base_lb_error_alert);
        Backend.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(alt).getNextStartedActivity());
    }
}
