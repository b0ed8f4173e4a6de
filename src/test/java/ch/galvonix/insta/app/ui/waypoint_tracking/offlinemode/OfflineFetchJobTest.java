package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScanJobTest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineFetchJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Downloads the round's data on the fetch screen (the app starts in offline mode) and waits until it is done. */
    static void fetch() {
        Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        WaypointScanJobTest.waitWithClock(() -> MvpApp.getComponent().getDataManager().allowWPOfflineMode());
    }

    @Test
    public void downloadedDataLetsAWaypointBeScannedOffline() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        fetch();

        BackendServer.stop(); // the round runs from the downloaded data alone
        WaypointScannerActivity scanner = WaypointScanJobTest.openScannerLoggedIn();
        WaypointScanJobTest.scan(scanner, "WP-0701");

        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(scanner) instanceof AssetWPFragment);
        assertEquals("Building A > Boiler room",
                ((TextView) WaypointScanJobTest.top(scanner).requireView().findViewById(R.id.asset_name)).getText().toString());
    }
}
