/*
 * Checks the lone-worker screen's control tab, the third tab, against the stubbed backend.
 * Flipping its must-be-online switch must reach both the data manager's user setting and its
 * stored preference. An offline time too large for an int must be refused by the counter's dialog.
 * Each test logs in, opens the screen through FromMenu and switches tabs with
 * LoneWorkerSessionJobTest.openTab.
 */
package ch.galvonix.insta.app.screens.loneworker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkerControlSettingsJobTest {

    /**
     * JUnit builds a fresh instance of the test class for every test method, so each test gets its
     * own Backend rule.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void switchingMustBeOnlineOnSavesItAtTheServer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);

        View control = LoneWorkerSessionJobTest.openTab(activity, 2, TabSettingFragment.class).requireView();
        Backend.shot(activity.getWindow(), "control-tab");
        Backend.tap(control.findViewById(R.id.iGSwitch));

        // The setting is read through a blocking call and then from the preference copy. The test
        // needs both to report the flag as true, and waits on each in turn.
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSetting().blockingGet().getFlagMustBeOnline());
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSettingPref().getFlagMustBeOnline());
    }

    @Test
    public void anOfflineTimeAboveTheIntRangeIsNotTakenAndTheDialogStaysOpen() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);

        View control = LoneWorkerSessionJobTest.openTab(activity, 2, TabSettingFragment.class).requireView();
        TextView counter = control.findViewById(R.id.iGTvCounter);
        Backend.tap(counter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 9999999999 is larger than Integer.MAX_VALUE (2147483647), so it can't be held in an int.
        Backend.firstEditText(dialog.getWindow().getDecorView()).setText("9999999999");
        Backend.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        // If the dialog is still showing after the positive tap, the value was refused. The
        // counter must keep its earlier text, 300.
        assertTrue(dialog.isShowing());
        assertEquals("300", counter.getText().toString());
    }
}
