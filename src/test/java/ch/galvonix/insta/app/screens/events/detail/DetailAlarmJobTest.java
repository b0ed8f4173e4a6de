/*
 * Follows a running alarm from the events screen to its detail screen and through its tabs, and
 * supplies navigation helpers that other alarm tests reuse. openActiveAlarm goes from the drawer
 * to the active-alarms row, then to the main screen's single card, then to the detail activity.
 * Each next activity is built from the intent the previous one started, after the previous one is
 * paused and stopped. tab and openTab look up and switch tabs once the tab strip is filled, and
 * frame draws the whole window into a bitmap so drawer and pager slides advance.
 */
package ch.galvonix.insta.app.screens.events.detail;

import static org.junit.Assert.assertEquals;
import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The tab of the running alarm's tab strip with this title, once the tabs are set up. */
    public static View tab(Activity detail, String title) {
        // A one-element array lets the lambda store the found strip, since a lambda can only read
        // effectively final locals.
        TabLayout[] tabs = new TabLayout[1];
        // The strip can be missing or empty until the detail screen has set it up, so both are
        // checked.
        Backend.waitFor(() -> (tabs[0] = detail.findViewById(R.id.ig_tabs)) != null && tabs[0].getTabCount() > 0);
        for (int i = 0; i < tabs[0].getTabCount(); i++) {
            // contentEquals compares the title with the tab's CharSequence text exactly; the tab's
            // view is returned because that is what a tap can hit.
            if (title.contentEquals(tabs[0].getTabAt(i).getText())) return tabs[0].getTabAt(i).view;
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * From the alarm groups: the slide menu (opened with the toolbar's menu icon) and its "Active alarms" row, then the
     * one running alarm's card; returns its detail screen.
     */
    public static DetailActivity openActiveAlarm(ActivityController<EventsActivity> groups) {
        EventsActivity events = groups.get();
        Toolbar toolbar = events.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) Backend.tap(toolbar.getChildAt(i));   // the hamburger
        }
        DrawerLayout drawer = events.findViewById(R.id.drawerView);
        View menu = events.findViewById(R.id.navigationView);
        Backend.waitFor(() -> {
            frame(events);   // the drawer slides while the window is drawn
            // Open state alone is not enough: the menu's left edge must also be at 0, fully slid
            // in, before its rows can be tapped.
            return drawer.isDrawerOpen(Gravity.START) && menu.getLeft() == 0;
        });
        Backend.tap(events.findViewById(R.id.nav_item_active_alarms));
        Intent next = Backend.nextStarted(events);
        // The events screen is paused and stopped before the main screen is built from the started
        // intent, following the order a real switch of screens goes through.
        groups.pause().stop();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();

        RecyclerView[] list = new RecyclerView[1];
        // Holds only once the adapter's items are loaded, there is exactly one item and one card
        // is laid out; exactly one alarm must be active for this to become true.
        Backend.waitFor(() -> (list[0] = main.findViewById(R.id.mRecyclerView)) != null
                && list[0].getAdapter() instanceof BaseAdapter && ((BaseAdapter<?>) list[0].getAdapter()).getItems() != null
                && ((BaseAdapter<?>) list[0].getAdapter()).getItems().size() == 1 && list[0].getChildCount() == 1);
        Backend.tap(list[0].getChildAt(0).findViewById(R.id.forclick));
        // The card's tap starts the detail screen; its intent is taken before the main screen is
        // paused and stopped.
        Intent detail = Backend.nextStarted(main);
        mainController.pause().stop();
        return Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
    }

    /** Taps the tab and lets frames pass until its page has slid into the screen. */
    public static void openTab(DetailActivity detail, String title) {
        Backend.tap(tab(detail, title));
        ViewPager pager = detail.findViewById(R.id.ig_viewpager);
        Backend.waitFor(() -> {
            frame(detail);   // the pager slides while the window is drawn
            // The page has settled when the scroll offset equals the page index times the pager
            // width; at 360dp and xhdpi the width is 720 pixels, so page 1 is reached at scrollX
            // 720.
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    /**
     * Moves to the next frame, then draws the decor view into a fresh bitmap of the window's size;
     * the window must already be laid out, since Bitmap.createBitmap rejects a zero width or
     * height.
     */
    private static void frame(Activity activity) {
        Backend.nextFrame();
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void followsTheRunningAlarmFromTheActiveAlarms() {
        // Raises the alarm of group "1" and walks the menu path to its detail screen.
        DetailActivity activity = RespondToAlarmJobTest.openRaisedAlarm("1");
        View screen = activity.getWindow().getDecorView();
        Backend.waitFor(() -> text(screen, "Situation") != null);   // the task tab, first
        assertEquals("Fire alarm", ((TextView) activity.findViewById(R.id.toolbar_nav_igTvTitle)).getText().toString());
        Backend.shot(activity.getWindow(), "alarm-tasks");

        // the details tab: who raised it, and the live log of the recipients in the "Users" card
        openTab(activity, "Details");
        View activator = activity.findViewById(R.id.fragment_tab_detail_ig_ex_activator);
        Backend.waitFor(() -> activator.isShown() && text(screen, "Smoke on the 3rd floor") != null);
        Backend.tap(activator.findViewById(R.id.card_header));   // the activator's card opens on a tap
        Backend.waitFor(() -> text(screen, "Anna Muster") != null);
        Backend.shot(activity.getWindow(), "alarm-details");
        View users = activity.findViewById(R.id.user_centric_view_expandable_view);
        Backend.waitFor(() -> users.isShown());
        Backend.tap(users.findViewById(R.id.card_header));
        Backend.waitFor(() -> text(users, "Ben Keller") != null);   // a recipient, as the backend lists them
        Backend.shot(activity.getWindow(), "alarm-live-log");
        TabLayout tabs = activity.findViewById(R.id.ig_tabs);
        // Starts at index 2, leaving out the first two tabs, and reads each title before opening
        // the tab by that title.
        for (int i = 2; i < tabs.getTabCount(); i++) {   // the other tabs, for a look
            openTab(activity, tabs.getTabAt(i).getText().toString());
            Backend.shot(activity.getWindow(), "alarm-tab" + i);
        }
    }

    /** A recipient who has not reacted yet is listed with the time the alarm was raised, to the second. */
    @Test
    public void liveLogShowsWhenARecipientWasAlarmed() {
        // Here the alarm is only raised, and the detail screen is started directly with the
        // alarm's start intent rather than through the menu.
        String episodeId = RespondToAlarmJobTest.raiseAlarm("1");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        openTab(activity, "Details");
        TextView activated = activity.findViewById(R.id.fragment_tab_detail_tvActivated);
        Backend.waitFor(() -> activated.getText().length() > 0);
        View users = activity.findViewById(R.id.user_centric_view_expandable_view);
        Backend.waitFor(() -> users.isShown());
        Backend.tap(users.findViewById(R.id.card_header));
        Backend.waitFor(() -> text(users, "Ben Keller") != null);
        // Climbs from the recipient's name to the first ancestor holding a timeView, which is that
        // recipient's row; its time text must then equal the activation time exactly.
        View row = text(users, "Ben Keller");
        while (row.findViewById(R.id.timeView) == null) row = (View) row.getParent();
        assertEquals(activated.getText().toString(), ((TextView) row.findViewById(R.id.timeView)).getText().toString());
    }
}
