/*
 * Exercises the settings screen reached through the main screen's slide menu. openRow is shared
 * with the per-setting tests: it logs in, opens the settings, taps the row with the given id and
 * returns the intent that tap started. The mute test stays on the main screen: it changes the time
 * frame through its dialog, saves, and reads the value back through the data manager.
 */
package ch.galvonix.insta.app.ui.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SettingJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs Anna in, opens the settings from the slide menu and taps one of their rows; returns the screen it starts. */
    public static Intent openRow(int row) {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainJobTest.openFromMenu(main.get(), R.id.nav_item_settings);
        // The row id must exist in the settings layout, or findViewById returns null on the poll.
        // Waiting for it to be shown means the tap lands on a laid-out view.
        Backend.waitFor(() -> main.get().findViewById(row).isShown());
        Backend.tap(main.get().findViewById(row));
        Intent next = Backend.nextStarted(main.get());
        // The main screen is paused and stopped, as it would be behind the new screen, so the
        // caller can build the next activity on its own.
        main.pause().stop();
        return next;
    }

    @Test
    public void picksAMuteTimeFrameAndSavesItOnTheServer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainJobTest.openFromMenu(main, R.id.nav_item_settings);
        TextView timeFrame = main.findViewById(R.id.mTimeFrame);
        // The setting is expected to start at 0 hours. Waiting for that text also means the
        // settings were loaded before the dialog opens.
        Backend.waitFor(() -> timeFrame.getText().toString().equals("0 Hours"));
        Backend.shot(main.getWindow(), "settings");

        Backend.tap(main.findViewById(R.id.llTimeFrameContainer));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TimeFrameDialog.TAG);
        ListView hours = dialog.requireView().findViewById(R.id.list);
        // Frames are advanced until the list has more than four rows, because child 4 is tapped
        // next. Index 4, the fifth row, is then expected to set the text to 5 Hours.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return hours.getChildCount() > 4;
        });
        Backend.tap(hours.getChildAt(4));
        Backend.waitFor(() -> {
            Backend.nextFrame();   // the list takes the tap once the pressed state has shown
            return timeFrame.getText().toString().equals("5 Hours");
        });

        View save = main.findViewById(R.id.ivRightIcon);
        Backend.tap(save);
        // The save icon going to GONE is taken as the end of the save. Only then is the stored
        // setting read back with a blocking call and compared to 5.
        Backend.waitFor(() -> save.getVisibility() == View.GONE);
        assertEquals(5, MvpApp.getComponent().getDataManager().getUserSetting().blockingGet().getMuteTimeout());
    }
}
