package ch.galvonix.insta.app.screens.events.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void followsTheRunningAlarmFromTheActiveAlarms() {
        ActivityController<EventsActivity> groups = Backend.openAlarmGroups();
        Backend.raiseAlarm(groups.get(), "Fire alarm");

        groups.get().findViewById(R.id.nav_item_active_alarms).performClick();
        Intent next = Backend.nextStarted(groups.get());
        groups.pause().stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        RecyclerView[] list = new RecyclerView[1];
        Backend.waitFor(() -> (list[0] = main.findViewById(R.id.mRecyclerView)) != null
                && list[0].getAdapter() instanceof BaseAdapter && ((BaseAdapter<?>) list[0].getAdapter()).getItems() != null
                && ((BaseAdapter<?>) list[0].getAdapter()).getItems().size() == 1 && list[0].getChildCount() == 1);
        list[0].getChildAt(0).findViewById(R.id.forclick).performClick();
        Intent detail = Backend.nextStarted(main);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();

        Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DetailAlarmFragment && f.getView() != null));
        assertEquals("Fire alarm", ((TextView) activity.findViewById(R.id.toolbar_nav_igTvTitle)).getText().toString());
    }
}
