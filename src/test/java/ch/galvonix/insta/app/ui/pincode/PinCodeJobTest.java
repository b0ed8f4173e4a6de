package ch.galvonix.insta.app.ui.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity;

/**
 * The episode PIN, set from the settings' security screen (opened as SettingFragment.showEnhanceSecurity opens it):
 * enter it, confirm it, and it is kept as the episode PIN, not as the app-lock PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class PinCodeJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void setsTheEpisodePinByEnteringAndConfirmingIt() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        Intent open = EnhanceSecurityActivity.getStartIntent(RuntimeEnvironment.getApplication());
        open.putExtra(RuntimeEnvironment.getApplication().getString(R.string.extra_setting_data_changed), false);
        open.putExtra(RuntimeEnvironment.getApplication().getString(R.string.extra_open_episode_screen), true);
        EnhanceSecurityActivity security = Robolectric.buildActivity(EnhanceSecurityActivity.class, open).setup().get();
        assertEquals(View.GONE, security.findViewById(R.id.igSwPinCode).getVisibility());

        security.findViewById(R.id.tvChangePinCode).performClick();
        PinCodeActivity enter = Robolectric.buildActivity(PinCodeActivity.class, Backend.nextStarted(security)).setup().get();
        type(enter, "2468");
        PinCodeActivity confirm = Robolectric.buildActivity(PinCodeActivity.class, Backend.nextStarted(enter)).setup().get();
        type(confirm, "2468");

        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        String user = dataManager.getCurrentUserId() + "";
        assertEquals("2468", dataManager.getPinCodeEpisode(user));
        assertTrue(dataManager.getPinCodeEnhanceSecurity(user) == null || dataManager.getPinCodeEnhanceSecurity(user).isEmpty());
    }

    /** Types the digits into the PIN boxes, one a box, as a user does. */
    private static void type(PinCodeActivity screen, String digits) {
        ViewGroup boxes = screen.findViewById(R.id.pvPin);
        int digit = 0;
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(String.valueOf(digits.charAt(digit++)));
            }
        }
    }
}
