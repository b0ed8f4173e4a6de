/*
 * Pauses a running lone-worker session from the session tab and checks the result in three places.
 * The data manager's paused flag must be set. The stub server must receive a loneWorkerPause user
 * action with value 1. The tab must swap its pause controls for a resume button and a countdown
 * text. The picker's range is checked before the tap.
 */
package ch.galvonix.insta.app.screens.loneworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.stubs.server.BackendServer;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkerPauseJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pausingTheRunningSessionShowsTheResumeButtonAndTheRemainingTime() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // The running session is set up before the screen opens. The first assertion below then
        // expects the pause controller to be visible.
        LoneWorkerSosJobTest.sessionRunning();
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);
        View tab = LoneWorkerSessionJobTest.openTab(activity, 1, LoneWorkerActivationTabFragment.class).requireView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fragment_tab_lw_pause_controller).getVisibility());
        // the template's longest pause is 30 minutes: the picker offers 1..30 minutes
        android.widget.NumberPicker minutes = tab.findViewById(R.id.fragment_tab_lw_pause_duration_selector);
        assertEquals(1, minutes.getMinValue());
        assertEquals(30, minutes.getMaxValue());

        Backend.shot(activity.getWindow(), "activation-tab");
        Backend.tap(tab.findViewById(R.id.fragment_tab_lw_button_pause_loneworker));

        // The paused flag is asserted at once. The server's action and the countdown text are
        // waited for.
        assertTrue(MvpApp.getComponent().getDataManager().isLoneworkerPaused());
        // User actions are raw JSON strings matched by substring. One entry must contain both the
        // pause type and a value of 1.
        Backend.waitFor(() -> BackendServer.userActions().stream()
                .anyMatch(a -> a.contains("\"type\":\"loneWorkerPause\"") && a.contains("\"value\":1")));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fragment_tab_lw_button_resume_loneworker).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.fragment_tab_lw_pause_controller).getVisibility());
        // The message must be both visible and non-empty before the paused screen is shot.
        Backend.waitFor(() -> tab.findViewById(R.id.fragment_tab_lw_pause_countdown_message).getVisibility() == View.VISIBLE
                && !((android.widget.TextView) tab.findViewById(R.id.fragment_tab_lw_pause_countdown_message)).getText().toString().isEmpty());
        Backend.shot(activity.getWindow(), "activation-tab-paused");
    }
}
