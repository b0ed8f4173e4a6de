package ch.galvonix.insta.app.screens.loneworker;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkerControlSettingsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void switchingMustBeOnlineOnSavesItAtTheServer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);

        View control = LoneWorkerSessionJobTest.openTab(activity, 2, TabSettingFragment.class).requireView();
        Backend.shot(activity.getWindow(), "control-tab");
        Backend.tap(control.findViewById(R.id.iGSwitch));

        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSetting().blockingGet().getFlagMustBeOnline());
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSettingPref().getFlagMustBeOnline());
    }
}
