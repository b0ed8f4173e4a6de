package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;


import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;

@RunWith(RobolectricTestRunner.class)
public class ComplaintJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aComplaintReportedOnAnAssetIsListedAndCanBeViewed() throws Exception {
        WaypointScannerActivity activity = WaypointScanJobTest.openScanner();
        WaypointScanJobTest.scan(activity, "WP-0702");
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 0);

        activity.findViewById(R.id.ivRightIcon).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        menu.findViewById(R.id.btComplaint).performClick();
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof ComplaintCreationFragment);
        ((EditText) activity.findViewById(R.id.title_edit)).setText("Door closer broken");
        ((EditText) activity.findViewById(R.id.description_edit)).setText("The door stays open by itself");
        activity.findViewById(R.id.send_btn).performClick();

        WaypointScanJobTest.waitWithClock(() -> !(WaypointScanJobTest.top(activity) instanceof ComplaintCreationFragment)
                && WaypointScanJobTest.count(activity, R.id.infoList) == 1);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.infoList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof ComplaintInfoFragment);
    }
}
