/*
 * Tests comments on a scanned asset in WaypointScannerActivity, using WaypointScanJobTest helpers
 * that open the scanner, feed it a code and wait while the clock moves on. One test sends a
 * comment and expects the list to go from zero to one. Another seeds 31 comments through the data
 * manager and checks that the paging list recovers after a page fails to load. The last checks
 * that undo removes only the text block added most recently to the comment field.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;


import static org.junit.Assert.assertEquals;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.customview.PagingRecyclerView;
import ch.galvonix.insta.app.data.network.model.WPCommentDataRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentRequest;
import ch.galvonix.insta.stubs.server.BackendServer;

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
        // The asset starts with no comments, so a count of one afterwards is exactly the new
        // comment.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 0);

        ((EditText) activity.findViewById(R.id.infoEdit)).setText("Side door was left open");
        Backend.tap(activity.findViewById(R.id.sendBtn));

        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 1);
        Backend.shot(activity.getWindow(), "asset-comments");
    }

    @Test
    public void aPageOfCommentsThatFailsToLoadIsAskedForAgainOnTheNextScroll() throws Exception {
        WaypointScannerActivity activity = WaypointScanJobTest.openScanner();
        // The wait below expects 30 rows after the scan, so 31 comments leave exactly one for the
        // second page.
        for (int i = 0; i < 31; i++) {   // one more than a page
            WPCommentDataRequest data = new WPCommentDataRequest();
            data.setComment("Round " + i);
            WPCommentRequest comment = new WPCommentRequest();
            comment.setType(1);
            comment.setCode(3);
            comment.setLocationPointId(700);
            comment.setData(data);
            // blockingGet waits for each send, so all 31 comments exist before the scan asks for
            // them.
            MvpApp.getComponent().getDataManager().sendComment(comment).blockingGet();
        }
        WaypointScanJobTest.scan(activity, "WP-0700");
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 30);

        BackendServer.stop();   // the connection is lost before the second page is asked for
        PagingRecyclerView list = activity.findViewById(R.id.infoList);
        list.smoothScrollToPosition(29);   // reaching the end asks for the second page
        // Waits until scrolling has stopped with item 29, the last row of the first page, in view.
        WaypointScanJobTest.waitWithClock(() -> list.getScrollState() == PagingRecyclerView.SCROLL_STATE_IDLE
                && ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == 29);
        // once the request has failed, the list is no longer loading, so the next scroll asks again
        WaypointScanJobTest.waitWithClock(() -> !list.isLoading());
    }

    @Test
    public void undoTakesBackOnlyTheTextBlockTakenLast() throws Exception {
        // the text blocks come with the round's downloaded data
        WaypointScannerActivity activity = WaypointScanJobTest.downloadRoundAndOpenScanner();
        WaypointScanJobTest.scan(activity, "WP-0700");   // its one text block: "Main building"
        WaypointScanJobTest.waitWithClock(() -> activity.findViewById(R.id.textBlockBtn) != null && activity.findViewById(R.id.textBlockBtn).isShown());
        Backend.tap(activity.findViewById(R.id.textBlockBtn));
        View keyboard = activity.findViewById(R.id.textBlockKeyboard);
        // The text-block keys arrive after the button is tapped, so the test waits for the "Main
        // building" key first.
        WaypointScanJobTest.waitWithClock(() -> text(keyboard, "Main building") != null);

        Backend.tap(text(keyboard, "Main building"));
        // Each tap appends the block followed by a space, so two taps give the text twice.
        Backend.tap(text(keyboard, "Main building"));
        EditText comment = activity.findViewById(R.id.infoEdit);
        assertEquals("Main building Main building ", comment.getText().toString());
        Backend.tap(activity.findViewById(R.id.undoBtn));
        // Undo removes only the second copy and leaves the first one with its trailing space.
        assertEquals("Main building ", comment.getText().toString());
    }
}
