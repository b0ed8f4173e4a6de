package ch.galvonix.insta.app.screens.loneworkers.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity;

@RunWith(RobolectricTestRunner.class)
public class LoneWorkersSettingsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void supervisorTurnsOnAutoRefreshEveryThirtySeconds() {
        Backend.logIn("ben.keller@example.com", "Rescue-2024!");
        LoneWorkersActivity activity = Robolectric.buildActivity(LoneWorkersActivity.class).setup().get();
        Backend.waitFor(() -> activity.findViewById(R.id.right_icon).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.right_icon).performClick();
        Backend.waitFor(() -> activity.findViewById(R.id.saveButton) != null);
        activity.findViewById(R.id.autoRefreshSwitch).performClick();
        NumberPicker seconds = activity.findViewById(R.id.timerPickerSecs);
        seconds.setValue(30);
        shadowOf(seconds).getOnValueChangeListener().onValueChange(seconds, 0, 30);
        activity.findViewById(R.id.saveButton).performClick();

        LoneWorkersSettingsDetails saved = MvpApp.getComponent().getDataManager().getLoneWorkersSettingsDetails();
        assertEquals(Boolean.TRUE, saved.isAutoRefreshEnabled());
        assertEquals(Long.valueOf(30), saved.getPingInterval());
    }
}
