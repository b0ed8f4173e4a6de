package ch.galvonix.insta.app.ui.advancedconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.login.LoginActivity;

/** Points the app at another server from the login screen's advanced settings; a malformed address is refused. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedConfigJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void savesTheServerAddressAndAutoLoginButRefusesAMalformedOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_open_register).performClick();
        Intent next = Backend.nextStarted(login);
        assertEquals(AdvancedConfigActivity.class.getName(), next.getComponent().getClassName());

        AdvancedConfigActivity config = Robolectric.buildActivity(AdvancedConfigActivity.class, next).setup().get();
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        EditText url = config.findViewById(R.id.igEditURL);
        assertEquals(backend.url, url.getText().toString());

        url.setText("not a server");
        config.findViewById(R.id.btnSave).performClick();
        assertEquals(backend.url, dataManager.getURLServer());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes the next tap once the main thread has moved on

        url.setText("https://alarm.example.org/api/v2");
        ((CompoundButton) config.findViewById(R.id.igSWAutoLogin)).setChecked(true);
        config.findViewById(R.id.btnSave).performClick();
        assertEquals("https://alarm.example.org/api/v2", dataManager.getURLServer());
        assertEquals("https://alarm.example.org/api/v2", dataManager.getApiHeader().getProtectedApiHeader().getUrl());
        assertTrue(dataManager.checkAutoLoginMode());
    }
}
