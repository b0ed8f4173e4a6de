package ch.galvonix.insta.app.screens.events.detail;

import static org.junit.Assert.assertEquals;
import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.Shot;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The tab of the running alarm's tab strip with this title, once the tabs are set up. */
    public static View tab(Activity detail, String title) {
        TabLayout[] tabs = new TabLayout[1];
        Backend.waitFor(() -> (tabs[0] = detail.findViewById(R.id.ig_tabs)) != null && tabs[0].getTabCount() > 0);
        for (int i = 0; i < tabs[0].getTabCount(); i++) {
            if (title.contentEquals(tabs[0].getTabAt(i).getText())) return tabs[0].getTabAt(i).view;
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void followsTheRunningAlarmFromTheActiveAlarms() {
        ActivityController<EventsActivity> groups = Backend.openAlarmGroups();
        EventsActivity events = groups.get();
        Backend.raiseAlarm(events, "Fire alarm");

        // the slide menu's "Active alarms" row (the alarm groups' menu icon belongs to the shell's toolbar)
        events.findViewById(R.id.nav_item_active_alarms).performClick();
        Intent next = Backend.nextStarted(events);
        groups.pause().stop();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();

        RecyclerView[] list = new RecyclerView[1];
        Backend.waitFor(() -> (list[0] = main.findViewById(R.id.mRecyclerView)) != null
                && list[0].getAdapter() instanceof BaseAdapter && ((BaseAdapter<?>) list[0].getAdapter()).getItems() != null
                && ((BaseAdapter<?>) list[0].getAdapter()).getItems().size() == 1 && list[0].getChildCount() == 1);
        Backend.tap(list[0].getChildAt(0).findViewById(R.id.forclick));
        Intent detail = Backend.nextStarted(main);
        mainController.pause().stop();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        View screen = activity.getWindow().getDecorView();
        Backend.waitFor(() -> text(screen, "Situation") != null);   // the task tab, first
        assertEquals("Fire alarm", ((TextView) activity.findViewById(R.id.toolbar_nav_igTvTitle)).getText().toString());
        Shot.save(activity, "alarm-tasks");

        // the details tab: who raised it, and the live log of the recipients in the "Users" card
        Backend.tap(tab(activity, "Details"));
        Backend.waitFor(() -> text(screen, "Anna Muster") != null);
        Shot.save(activity, "alarm-details");
        View users = activity.findViewById(R.id.user_centric_view_expandable_view);
        Backend.waitFor(() -> users.isShown());
        Backend.tap(users.findViewById(R.id.card_header));
        Backend.waitFor(() -> text(users, "Ben Keller") != null);   // a recipient, as the backend lists them
        Shot.save(activity, "alarm-live-log");
        TabLayout tabs = activity.findViewById(R.id.ig_tabs);
        for (int i = 2; i < tabs.getTabCount(); i++) {   // the other tabs, for a look
            Backend.tap(tabs.getTabAt(i).view);
            Backend.nextFrame();
            Shot.save(activity, "alarm-tab" + i);
        }
    }
}
