package ch.galvonix.insta.app.screens.loneworker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;

@RunWith(RobolectricTestRunner.class)
public class LoneWorkerControlSettingsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void switchingMustBeOnlineOnSavesItAtTheServer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = Robolectric.buildActivity(LoneWorkerActivity.class).setup().get();

        LoneWorkerSessionJobTest.find(activity, TabSettingFragment.class).requireView().findViewById(R.id.iGSwitch).performClick();

        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSetting().blockingGet().getFlagMustBeOnline());
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSettingPref().getFlagMustBeOnline());
    }
}
