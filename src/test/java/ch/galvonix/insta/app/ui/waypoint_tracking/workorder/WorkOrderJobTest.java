package ch.galvonix.insta.app.ui.waypoint_tracking.workorder;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScanJobTest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aWorkOrderIsOpenedFromTheListAndStarted() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        dataManager.setIsWPOfflineMode(false);
        WaypointScannerActivity activity = Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.woList) == 1);

        RecyclerView list = activity.findViewById(R.id.woList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof WODetailFragment
                && WaypointScanJobTest.top(activity).requireView().findViewById(R.id.startBtn).isShown());
        WaypointScanJobTest.top(activity).requireView().findViewById(R.id.startBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        WaypointScanJobTest.waitWithClock(() -> dataManager.getWOList(0, 10).blockingGet().getGroups().get(0).getStatus() == 1);
    }
}
