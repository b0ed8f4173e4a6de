/*
 * Robolectric tests drive the scanner's complaint form against the stub backend. One sends a
 * filled form and then finds it in the asset's info list and detail screen. One checks that the
 * text-block keyboard's undo removes only the last inserted block. One stops the server and
 * expects the no-response toast with the form still open. Two tests share fillComplaint, which
 * opens the form and types into it before they tap send, and waits go through waitWithClock, which
 * advances the main looper's clock in 500 ms steps.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.stubs.server.BackendServer;

/**
 * Fixes a 360x640 dp portrait xhdpi screen with native graphics, so the windows captured by
 * Backend.shot always have the same size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComplaintJobTest {

    /**
     * JUnit creates a new instance per test method, so each test gets its own Backend rule.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aComplaintReportedOnAnAssetIsListedAndCanBeViewed() throws Exception {
        WaypointScannerActivity activity = fillComplaint();
        Backend.shot(activity.getWindow(), "complaint-creation");
        Backend.tap(activity.findViewById(R.id.send_btn));

        // Sending is done once the creation form has left the top and the asset's info list holds
        // exactly one entry, the new complaint.
        WaypointScanJobTest.waitWithClock(() -> !(WaypointScanJobTest.top(activity) instanceof ComplaintCreationFragment)
                && WaypointScanJobTest.count(activity, R.id.infoList) == 1);
        // the asset has tasks, so its page shows their tab: the first tab holds its comments and complaints
        Backend.tap(((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.asset_wp_tab_layout)).getTabAt(0).view);
        // An adapter count of 1 does not mean a row view exists yet, so frames are drawn until the
        // one child is laid out and getChildAt(0) is not null.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.infoList);
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return list.getChildCount() == 1;
        });
        Backend.tap(list.getChildAt(0));
        // Waiting on the title as well as the fragment type matters because the info screen can be
        // on top before its text is bound; the expected title is the one set in fillComplaint.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof ComplaintInfoFragment
                && "Door closer broken".contentEquals(((android.widget.TextView) activity.findViewById(R.id.title_txt)).getText()));
        Backend.shot(activity.getWindow(), "complaint-info");
    }

    @Test
    public void undoTakesBackOnlyTheTextBlockTakenLast() throws Exception {
        // the text blocks come with the round's downloaded data
        WaypointScannerActivity activity = WaypointScanJobTest.downloadRoundAndOpenScanner();
        WaypointScanJobTest.scan(activity, "WP-0700");   // its one text block: "Main building"
        // A count of 0, not the -1 that means no adapter, shows the waypoint's page has loaded
        // with an empty list.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 0);
        Backend.tap(activity.findViewById(R.id.ivRightIcon));
        Backend.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btComplaint));
        // The keyboard switch sits inside the description label and is tapped only once it is
        // shown.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof ComplaintCreationFragment
                && activity.findViewById(R.id.description_lbl).findViewById(R.id.btn_switch_keyboard).isShown());
        Backend.tap(activity.findViewById(R.id.description_lbl).findViewById(R.id.btn_switch_keyboard));
        View keyboard = activity.findViewById(R.id.text_block_keyboard);
        WaypointScanJobTest.waitWithClock(() -> text(keyboard, "Main building") != null);

        // Each tap appends the block's text plus a space, so two taps give "Main building Main
        // building ".
        Backend.tap(text(keyboard, "Main building"));
        Backend.tap(text(keyboard, "Main building"));
        EditText description = activity.findViewById(R.id.description_edit);
        assertEquals("Main building Main building ", description.getText().toString());
        // Undo drops the last appended block with its trailing space and keeps the first.
        Backend.tap(keyboard.findViewById(R.id.undoBtn));
        assertEquals("Main building ", description.getText().toString());
    }

    @Test
    public void aComplaintThatCannotBeSentSaysSoAndStaysOpen() throws Exception {
        WaypointScannerActivity activity = fillComplaint();
        // Stopping the stub server after the form is filled makes the send get no reply.
        BackendServer.stop();   // the connection is lost
        Backend.tap(activity.findViewById(R.id.send_btn));
        // The expected text comes from L for no_response_error, matching what the app itself looks
        // up.
        WaypointScanJobTest.waitWithClock(() -> L.Companion.get(R.string.no_response_error).equals(ShadowToast.getTextOfLatestToast()));
        // The creation form is still the top fragment, so a failed send does not close it.
        assertTrue(WaypointScanJobTest.top(activity) instanceof ComplaintCreationFragment);
    }

    /** Scans WP-0702, opens its complaint form from the menu and fills in a title and a description. */
    private static WaypointScannerActivity fillComplaint() throws Exception {
        // openScanner logs in and sets online mode before the scanner is built.
        WaypointScannerActivity activity = WaypointScanJobTest.openScanner();
        WaypointScanJobTest.scan(activity, "WP-0702");
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.count(activity, R.id.infoList) == 0);
        Backend.tap(activity.findViewById(R.id.ivRightIcon));
        Backend.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btComplaint));
        // The fields are filled with setText rather than typed keys, and only once the form is on
        // top.
        WaypointScanJobTest.waitWithClock(() -> WaypointScanJobTest.top(activity) instanceof ComplaintCreationFragment);
        ((EditText) activity.findViewById(R.id.title_edit)).setText("Door closer broken");
        ((EditText) activity.findViewById(R.id.description_edit)).setText("The door stays open by itself");
        return activity;
    }
}
