package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;


import static org.junit.Assert.assertEquals;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.view.View;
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
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 0);

        ((EditText) activity.findViewById(R.id.infoEdit)).setText("Side door was left open");
        Backend.tap(activity.findViewById(R.id.sendBtn));

        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 1);
        Backend.shot(activity.getWindow(), "asset-comments");
    }

    @Test
    public void undoTakesBackOnlyTheTextBlockTakenLast() throws Exception {
        // the text blocks come with the round's downloaded data
        WaypointScannerActivity activity = WaypointScanJobTest.downloadRoundAndOpenScanner();
        WaypointScanJobTest.scan(activity, "WP-0700");   // its one text block: "Main building"
        WaypointScanJobTest.waitWithClock(() -> activity.findViewById(R.id.textBlockBtn) != null && activity.findViewById(R.id.textBlockBtn).isShown());
        Backend.tap(activity.findViewById(R.id.textBlockBtn));
        View keyboard = activity.findViewById(R.id.textBlockKeyboard);
        WaypointScanJobTest.waitWithClock(() -> text(keyboard, "Main building") != null);

        Backend.tap(text(keyboard, "Main building"));
        Backend.tap(text(keyboard, "Main building"));
        EditText comment = activity.findViewById(R.id.infoEdit);
        assertEquals("Main building Main building ", comment.getText().toString());
        Backend.tap(activity.findViewById(R.id.undoBtn));
        assertEquals("Main building ", comment.getText().toString());
    }
}
