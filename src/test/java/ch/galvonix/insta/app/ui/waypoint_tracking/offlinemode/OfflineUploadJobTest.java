package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.WPCommentResponse;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScanJobTest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;

@RunWith(RobolectricTestRunner.class)
public class OfflineUploadJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aCommentMadeOfflineIsUploadedToTheServer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        OfflineFetchJobTest.fetch();
        WaypointScannerActivity scanner = WaypointScanJobTest.openScannerLoggedIn();
        WaypointScanJobTest.scan(scanner, "WP-0700");
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(scanner, R.id.infoList) == 0);
        ((EditText) scanner.findViewById(R.id.infoEdit)).setText("Fire extinguisher missing");
        scanner.findViewById(R.id.sendBtn).performClick();

        DataManager dataManager = MvpApp.getComponent().getDataManager();
        Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 4)).setup();
        WaypointScanJobTest.waitWithClock(() -> !dataManager.allowWPOfflineMode());

        java.util.List<WPCommentResponse> onServer = dataManager.getInfoWP("700", "0", "10").blockingGet().getPoints();
        assertEquals(1, onServer.size());
        assertEquals("Fire extinguisher missing", onServer.get(0).getData().getComment());
    }
}
