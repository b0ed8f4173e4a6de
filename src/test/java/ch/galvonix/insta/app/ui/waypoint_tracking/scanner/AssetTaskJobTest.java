/*
 * Tests the tasks of a scanned asset: opening one and sending it, keeping it open through a
 * recreation, and holding a repeated answer only once. The first two tests scan WP-0701, wait for
 * the task list to fill and tap its last row. The fragment that top returns tells which page is
 * showing. The last test works directly on the shared Singleton's request list and clears it
 * first, so entries left by earlier code do not affect the count.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetTaskJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aTaskOfTheScannedAssetIsOpenedAndSent() throws Exception {
        WaypointScannerActivity activity = WaypointScanJobTest.openScanner();
        WaypointScanJobTest.scan(activity, "WP-0701");
        // The list must exist, be shown and hold at least one child, so the getChildAt call below
        // does not get null.
        WaypointScanJobTest.waitWithClock(() -> activity.findViewById(R.id.tasks_list) != null
                && activity.findViewById(R.id.tasks_list).isShown() && ((RecyclerView) activity.findViewById(R.id.tasks_list)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(R.id.tasks_list);
        // getChildCount() - 1 is the last row currently laid out; with three rows that is index 2.
        View task = list.getChildAt(list.getChildCount() - 1);
        Backend.shot(activity.getWindow(), "asset-tasks");

        Backend.tap(task);
        // The detail page counts as open only once it is on top and its send button is shown.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof AssetTaskDetailFragment
                && WaypointScanJobTest.top(activity).requireView().findViewById(R.id.ig_btn_send).isShown());
        Backend.shot(activity.getWindow(), "task-detail");
        Backend.tap(WaypointScanJobTest.top(activity).requireView().findViewById(R.id.ig_btn_send));

        // After sending, the page returns to the asset's fragment.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof AssetWPFragment);
    }

    /** Turning the phone on an open task rebuilds the task's screen from its saved state. */
    @Test
    public void anOpenTaskSurvivesTurningThePhone() throws Exception {
        // This test builds the scanner itself instead of calling openScanner, so it sets the
        // offline flag and grants the camera permission directly.
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MvpApp.getComponent().getDataManager().setIsWPOfflineMode(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<WaypointScannerActivity> scanner = Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        WaypointScanJobTest.scan(scanner.get(), "WP-0701");
        WaypointScanJobTest.waitWithClock(() -> scanner.get().findViewById(R.id.tasks_list) != null
                && scanner.get().findViewById(R.id.tasks_list).isShown() && ((RecyclerView) scanner.get().findViewById(R.id.tasks_list)).getChildCount() > 0);
        RecyclerView list = scanner.get().findViewById(R.id.tasks_list);
        Backend.tap(list.getChildAt(list.getChildCount() - 1));
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(scanner.get()) instanceof AssetTaskDetailFragment);

        // recreate destroys the activity and rebuilds it from saved state, as a rotation does.
        scanner.recreate();

        WaypointScanJobTest.waitWithClock(() -> {
            // Looks up the fragment by tag, because references taken earlier belong to the
            // destroyed activity.
            androidx.fragment.app.Fragment task = scanner.get().getSupportFragmentManager().findFragmentByTag("AssetTaskDetailFragment");
            return task != null && task.getView() != null && task.requireView().findViewById(R.id.ig_btn_send).getVisibility() == View.VISIBLE;
        });
    }

    /** The same answer given twice (a field's watcher reports the same text again) is held, and sent, once. */
    @Test
    public void theSameAnswerGivenTwiceIsSentOnce() {
        Singleton.INSTANCE.getTaskDetailItemsRequest().clear();
        // Two requests with the same id 7 and the same answer "Yes".
        Singleton.INSTANCE.addWPTaskDetailItemRequest(new WPTaskDetailItemRequest(7, "Yes"));
        Singleton.INSTANCE.addWPTaskDetailItemRequest(new WPTaskDetailItemRequest(7, "Yes"));
        // A size of one shows that the second add was not kept as a separate entry.
        assertEquals(1, Singleton.INSTANCE.getTaskDetailItemsRequest().size());
    }
}
