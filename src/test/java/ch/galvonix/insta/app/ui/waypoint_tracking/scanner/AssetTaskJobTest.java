package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class AssetTaskJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aTaskOfTheScannedAssetIsOpenedAndSent() throws Exception {
        WaypointScannerActivity activity = WaypointScanJobTest.openScanner();
        WaypointScanJobTest.scan(activity, "WP-0701");
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.tasks_list) > 0);

        RecyclerView list = activity.findViewById(R.id.tasks_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(list.getChildCount() - 1).performClick();
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof AssetTaskDetailFragment
                && WaypointScanJobTest.top(activity).requireView().findViewById(R.id.ig_btn_send).isShown());
        WaypointScanJobTest.top(activity).requireView().findViewById(R.id.ig_btn_send).performClick();

        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof AssetWPFragment);
    }
}
