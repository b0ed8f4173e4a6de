/*
 * Scans a waypoint in the online scanner, requires its comment list to start empty, sends a typed
 * comment and waits until the list shows exactly one entry.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;


import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetCommentJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aCommentOnTheScannedAssetIsSentAndListed() throws Exception {
        WaypointScannerActivity activity = WaypointScanJobTest.openScanner();
        WaypointScanJobTest.scan(activity, "WP-0700");
        // Starting from zero entries ties the later count of one to the comment sent here.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 0);

        ((EditText) activity.findViewById(R.id.infoEdit)).setText("Side door was left open");
        Backend.tap(activity.findViewById(R.id.sendBtn));

        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 1);
        Backend.shot(activity.getWindow(), "asset-comments");
    }
}
