/*
 * Covers the offline download of a round's data. fetch, which the upload test also uses, opens the
 * work packages screen, taps Sync and confirms. It then polls with
 * WaypointScanJobTest.waitWithClock until the data manager allows offline mode and the completion
 * button shows. The test itself stops the stub server, scans a waypoint and checks that the asset
 * name and the task's work time come from the downloaded data.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScanJobTest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineFetchJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Downloads the round's data (the app starts in offline mode): Sync on the work packages screen, confirmed; the
     * fetch screen offers its button only once the download has ended, and the button closes it.
     */
    static void fetch() throws Exception {
        MainActivity main = WaypointScanJobTest.openWorkPackages();
        Backend.tap(main.findViewById(R.id.sync_btn));
        WaypointScannerActivity fetch = WaypointScanJobTest.confirmAndOpen(main);
        View done = fetch.findViewById(R.id.completed_btn);
        WaypointScanJobTest.waitWithClock(() -> {
            boolean downloaded = MvpApp.getComponent().getDataManager().allowWPOfflineMode();
            // Checked on every poll, not only at the end, so the button showing while offline mode
            // is still disallowed fails the test at once.
            assertTrue("shown before the download ended", downloaded || !done.isShown());
            return downloaded && done.isShown();
        });
        // Compared against the localized success string rather than a literal, so the check
        // follows the app's language.
        assertEquals(L.Companion.get(R.string.wp_sync_successful), ((TextView) fetch.findViewById(R.id.info_txt)).getText().toString());
        Backend.shot(fetch.getWindow(), "offline-fetch");
        Backend.tap(done);
        // The completion button must finish the fetch screen. main is finished as well so later
        // screens open without it.
        assertTrue(fetch.isFinishing());
        main.finish();
    }

    @Test
    public void downloadedDataLetsAWaypointBeScannedOffline() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        fetch();

        // With the server stopped, any lookup that still went to the network would fail instead of
        // answering.
        BackendServer.stop(); // the round runs from the downloaded data alone
        WaypointScannerActivity scanner = WaypointScanJobTest.openScannerLoggedIn();
        WaypointScanJobTest.scan(scanner, "WP-0701");

        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(scanner) instanceof AssetWPFragment);
        assertEquals("Building A > Boiler room",
                ((TextView) WaypointScanJobTest.top(scanner).requireView().findViewById(R.id.asset_name)).getText().toString());
        // its task, with the work time of the downloaded data (07:30 to 16:00) as clock times
        TextView[] time = new TextView[1];
        WaypointScanJobTest.waitWithClock(() -> {
            androidx.recyclerview.widget.RecyclerView tasks = scanner.findViewById(R.id.tasks_list);
            // Rows are searched for the first visible time text. The null check covers polls that
            // run before the list is inflated.
            for (int i = 0; tasks != null && i < tasks.getChildCount(); i++) {
                time[0] = tasks.getChildAt(i).findViewById(R.id.timeTxt);
                if (time[0] != null && time[0].isShown()) {
                    return true;
                }
            }
            return false;
        });
        assertEquals("07:30 AM - 16:00 PM", time[0].getText().toString());
        Backend.shot(scanner.getWindow(), "offline-asset-tasks");
    }
}
