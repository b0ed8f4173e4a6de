/*
 * Opens the advanced settings from the login screen and checks that the address field starts at
 * the test backend's address. It then saves twice. Saving a malformed value must leave the stored
 * address unchanged. Saving a valid address with auto-login switched off must update the stored
 * address and the protected API header and must turn auto-login off.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.login.LoginActivity;

/** Points the app at another server from the login screen's advanced settings; a malformed address is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class AdvancedConfigJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void savesTheServerAddressAndTheAutoLoginChoiceButRefusesAMalformedAddress() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.tap(login.findViewById(R.id.tv_open_advanced_config));
        Intent next = Backend.nextStarted(login);
        assertEquals(AdvancedConfigActivity.class.getName(), next.getComponent().getClassName());

        // The settings screen is built from the intent the login screen started, so it receives
        // whatever that intent carries.
        AdvancedConfigActivity config = Robolectric.buildActivity(AdvancedConfigActivity.class, next).setup().get();
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        EditText url = config.findViewById(R.id.igEditURL);
        assertEquals(backend.url, url.getText().toString());

        url.setText("not a server");
        Backend.tap(config.findViewById(R.id.btnSave));
        // After a save with a malformed address, DataManager still holds the backend's address.
        assertEquals(backend.url, dataManager.getURLServer());

        url.setText("https://alarm.example.org/api/v2");
        CompoundButton autoLogin = config.findViewById(R.id.igSWAutoLogin);
        // Auto-login starts switched on, so one tap turns it off. The final assertFalse shows that
        // this choice was saved along with the address.
        assertTrue(autoLogin.isChecked());
        Backend.tap(autoLogin);
        Backend.tap(config.findViewById(R.id.btnSave));
        assertEquals("https://alarm.example.org/api/v2", dataManager.getURLServer());
        // The protected API header must carry the new address as well, not just the stored
        // preference.
        assertEquals("https://alarm.example.org/api/v2", dataManager.getApiHeader().getProtectedApiHeader().getUrl());
        assertFalse(dataManager.checkAutoLoginMode());
    }
}
