package ch.galvonix.insta.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void picksAMuteTimeFrameAndSavesItOnTheServer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showSettingFragment();
        TextView timeFrame = main.findViewById(R.id.mTimeFrame);
        Backend.waitFor(() -> timeFrame.getText().toString().equals("0 Hours"));

        main.findViewById(R.id.llTimeFrameContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TimeFrameDialog.TAG);
        ListView hours = dialog.requireView().findViewById(R.id.list);
        hours.performItemClick(null, 4, 4);
        assertEquals("5 Hours", timeFrame.getText().toString());

        View save = main.findViewById(R.id.ivRightIcon);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        Backend.waitFor(() -> save.getVisibility() == View.GONE);
        assertEquals(5, MvpApp.getComponent().getDataManager().getUserSetting().blockingGet().getMuteTimeout());
    }
}
