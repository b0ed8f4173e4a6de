/*
 * A supervisor opens the lone-workers screen and reaches its settings through the right toolbar
 * icon. The test turns auto-refresh on, picks 30 on the seconds picker and saves. The stored
 * LoneWorkersSettingsDetails must then hold auto-refresh on and a ping interval of 30. The
 * settings are read straight after the save tap, without waiting.
 */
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
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkersSettingsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void supervisorTurnsOnAutoRefreshEveryThirtySeconds() throws Exception {
        Backend.logIn("ben.keller@example.com", "Rescue-2024!");
        LoneWorkersActivity activity = ch.galvonix.insta.app.screens.loneworker.FromMenu.open(R.id.nav_item_lone_workers_visualization, LoneWorkersActivity.class);
        // The icon is tapped only after it becomes visible.
        Backend.waitFor(() -> activity.findViewById(R.id.right_icon).getVisibility() == View.VISIBLE);

        Backend.tap(activity.findViewById(R.id.right_icon));
        // saveButton is null until the settings view is in place, hence the null check before
        // isShown.
        Backend.waitFor(() -> activity.findViewById(R.id.saveButton) != null && activity.findViewById(R.id.saveButton).isShown());
        Backend.shot(activity.getWindow(), "lone-workers-settings");
        Backend.tap(activity.findViewById(R.id.autoRefreshSwitch));
        NumberPicker seconds = activity.findViewById(R.id.timerPickerSecs);
        seconds.setValue(30);
        // NumberPicker.setValue does not notify the value-change listener, so the test calls the
        // listener itself with 0 as the old value and 30 as the new one.
        shadowOf(seconds).getOnValueChangeListener().onValueChange(seconds, 0, 30);
        Backend.tap(activity.findViewById(R.id.saveButton));

        // Read without waiting, so the test requires the settings to be stored by the time the
        // save tap returns.
        LoneWorkersSettingsDetails saved = MvpApp.getComponent().getDataManager().getLoneWorkersSettingsDetails();
        assertEquals(Boolean.TRUE, saved.isAutoRefreshEnabled());
        // The picked 30 must come back unchanged as a Long.
        assertEquals(Long.valueOf(30), saved.getPingInterval());
    }
}
