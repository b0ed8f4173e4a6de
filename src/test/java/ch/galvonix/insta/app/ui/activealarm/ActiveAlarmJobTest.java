/*
 * Raises an alarm from the alarm groups screen and taps the panel that the dialog shows on
 * success. It then rebuilds the MainActivity started by that tap from its intent and waits until
 * the active alarms list holds exactly the one alarm raised, under the given name. A screenshot of
 * the list is taken at the end.
 */
package ch.galvonix.insta.app.ui.activealarm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ActiveAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tappingTheAlarmStartedPanelShowsTheAlarmAmongTheActiveAlarms() {
        ActivityController<EventsActivity> groups = Backend.openAlarmGroups();
        Fragment dialog = Backend.raiseAlarm(groups.get(), "Fire alarm");

        Backend.tap(dialog.getView().findViewById(R.id.mRlFireAlarmSuccessfully));
        Intent next = Backend.nextStarted(groups.get());
        groups.pause().stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // A one-element array holds the list, because a lambda can only capture effectively final
        // locals but can still store into an array slot.
        RecyclerView[] list = new RecyclerView[1];
        // Each condition guards the next one: the view may be missing, the adapter may not yet be
        // a BaseAdapter, and its items may be null before the data loads.
        Backend.waitFor(() -> (list[0] = main.findViewById(R.id.mRecyclerView)) != null
                && list[0].getAdapter() instanceof BaseAdapter && ((BaseAdapter<?>) list[0].getAdapter()).getItems() != null
                && ((BaseAdapter<?>) list[0].getAdapter()).getItems().size() == 1);
        assertEquals("Fire alarm", ((ActiveAlarm) ((BaseAdapter<?>) list[0].getAdapter()).getItem(0)).getName());
        Backend.nextFrame();
        Backend.shot(main.getWindow(), "active-alarms");
    }
}
