/*
 * Robolectric tests of the work-order list that the scanner activity shows when getStartIntent is
 * given 2. The first test opens the single order, starts it and polls DataManager until the first
 * group's status is 1. The second leaves and destroys the screen before the list reply is handled,
 * then reopens it and expects the list with no uncaught exception. The third checks that a
 * pull-to-refresh on an empty offline list ends its spinner. Each test logs in as Anna and sets
 * the online or offline mode on DataManager before building the activity.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScanJobTest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkOrderJobTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh Backend rule.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aWorkOrderIsOpenedFromTheListAndStarted() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        dataManager.setIsWPOfflineMode(false);
        // setup() runs the whole start sequence through resume, so the list is requested at once.
        WaypointScannerActivity activity = Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.woList) == 1);

        RecyclerView list = activity.findViewById(R.id.woList);
        // A count of 1 in the adapter may come before a row is laid out, so frames are drawn until
        // the child exists.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return list.getChildCount() == 1;
        });
        Backend.shot(activity.getWindow(), "work-orders");
        Backend.tap(list.getChildAt(0));
        // The start button must be shown, not just the detail fragment on top, before it is
        // tapped.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof WODetailFragment
                && WaypointScanJobTest.top(activity).requireView().findViewById(R.id.startBtn).isShown());
        Backend.shot(activity.getWindow(), "work-order");
        Backend.tap(WaypointScanJobTest.top(activity).requireView().findViewById(R.id.startBtn));
        // Start asks for confirmation in a dialog, and its positive button confirms.
        Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // Reads the first page (offset 0, 10 items) back from DataManager, blocking, and waits
        // until the first group's status reads 1.
        WaypointScanJobTest.waitWithClock(() -> dataManager.getWOList(0, 10).blockingGet().getGroups().get(0).getStatus() == 1);
    }

    @Test
    public void leavingTheListBeforeItArrivesAndOpeningItAgainShowsIt() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MvpApp.getComponent().getDataManager().setIsWPOfflineMode(false);
        // The list collects exceptions that reach the test thread's uncaught handler instead of
        // letting them end the run, so a reply that reaches the destroyed screen shows up as a
        // crash entry.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // the list is asked for as the screen starts; the main looper is not turned, so its reply waits
            ActivityController<WaypointScannerActivity> first = Robolectric.buildActivity(WaypointScannerActivity.class,
                    WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2)).create().start();
            first.get().onBackPressed();   // the toolbar's back arrow, before the list has arrived
            // The first screen is stopped and destroyed while its reply is still waiting on the
            // unturned looper.
            first.stop().destroy();
            WaypointScannerActivity again = Robolectric.buildActivity(WaypointScannerActivity.class,
                    WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
            // The second instance must still show the one order once the looper and clock run.
            WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(again, R.id.woList) == 1);
        } finally {
            // Restoring the previous handler keeps the collector from catching exceptions in later
            // tests.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing with an empty list prints any collected crash in the failure message.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void pullingTheOfflineListWithNoWorkOrdersStoredEndsTheRefresh() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MvpApp.getComponent().getDataManager().setIsWPOfflineMode(true);   // nothing downloaded
        WaypointScannerActivity activity = Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        // A count of 0 means an adapter is set but holds no stored orders.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.woList) == 0);

        // a pull shows the spinner and calls the layout's listener (at the end of the spinner's animation, which
        // does not run here)
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // setRefreshing(true) only shows the spinner and never calls the listener.
        refresh.setRefreshing(true);
        // The private mListener is read by reflection so onRefresh can be called directly, as a
        // pull would at the end of the animation.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh has ended once the listener's load clears the refreshing flag.
        WaypointScanJobTest.waitWithClock(() -> !refresh.isRefreshing());
        // The list stays empty after the refresh.
        assertEquals(0, WaypointScanJobTest.count(activity, R.id.woList));
    }
}
