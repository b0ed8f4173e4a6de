/*
 * Checks that a comment made offline reaches the server once uploaded. After login and fetch, a
 * waypoint is scanned, its comment list must be empty, and a comment is sent. Then Upload on the
 * work packages screen is confirmed. The upload is taken as finished when the data manager no
 * longer allows offline mode, and the server's comments for that point are read back.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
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
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.WPCommentResponse;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScanJobTest;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineUploadJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aCommentMadeOfflineIsUploadedToTheServer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        OfflineFetchJobTest.fetch();
        WaypointScannerActivity scanner = WaypointScanJobTest.openScannerLoggedIn();
        WaypointScanJobTest.scan(scanner, "WP-0700");
        // An empty list before sending ties the single comment found on the server afterwards to
        // this one.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(scanner, R.id.infoList) == 0);
        ((EditText) scanner.findViewById(R.id.infoEdit)).setText("Fire extinguisher missing");
        Backend.tap(scanner.findViewById(R.id.sendBtn));

        // Upload on the work packages screen, confirmed
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        MainActivity main = WaypointScanJobTest.openWorkPackages();
        Backend.tap(main.findViewById(R.id.upload_btn));
        WaypointScannerActivity upload = WaypointScanJobTest.confirmAndOpen(main);
        // Offline mode being turned off is taken as the end of the upload, before the info text
        // and the server are checked.
        WaypointScanJobTest.waitWithClock(() -> !dataManager.allowWPOfflineMode());
        assertEquals(L.Companion.get(2131952470), ((TextView) upload.findViewById(R.id.info_txt)).getText().toString());
        Backend.shot(upload.getWindow(), "offline-upload");

        // The comments are read for point 700 with the arguments 0 and 10. Exactly one entry,
        // carrying the typed text, must come back.
        java.util.List<WPCommentResponse> onServer = dataManager.getInfoWP("700", "0", "10").blockingGet().getPoints();
        assertEquals(1, onServer.size());
        assertEquals("Fire extinguisher missing", onServer.get(0).getData().getComment());
    }
}
