/*
 * Switches the lone-worker session on the way a user does. It then checks the session flag in the
 * stored user setting and the detector commands sent to AccelerometerService, in order. The class
 * also holds helpers shared by the package's other tests: activateSession, detectorsStarted,
 * openTab, and find. openTab taps a tab and waits until the pager has slid to it. find searches
 * the whole fragment tree for a fragment with an attached view. detectorsStarted drains
 * Robolectric's record of started services, so each command can be read only once.
 */
package ch.galvonix.insta.app.screens.loneworker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment;
import ch.galvonix.insta.app.service.AccelerometerService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkerSessionJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void activatingTheSessionTurnsItOnAtTheServerAndStartsTheTemplatesDetectors() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);

        activateSession();

        // activateSession has already waited for the preference. Here the flag is read back
        // through the blocking user-setting call, where 1 means on.
        assertEquals(1, MvpApp.getComponent().getDataManager().getUserSetting().blockingGet().getFlagLoneWorker());
        // List.equals compares element by element in order. The commands must arrive as battery,
        // then vertical, then no-moving.
        assertEquals(java.util.List.of("ch.soxes.accelerometer.KEY_BATTERY_DETECT", "ch.soxes.accelerometer.VERTICAL_DETECTED", "ch.soxes.accelerometer.NO_MOVING_DETECTED"),
                detectorsStarted());
    }

    /** Switches the session on as the user does: the menu's lone-worker row, the session tab's button, then yes in the confirmation. */
    public static LoneWorkerActivity activateSession() {
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);
        Fragment tab = openTab(activity, 1, LoneWorkerActivationTabFragment.class);
        // This button only opens a confirmation. The positive button of the latest alert dialog is
        // what confirms.
        Backend.tap(tab.requireView().findViewById(R.id.fragment_tab_lw_btn_active));
        Backend.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Returns only after the stored preference shows the session as on.
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getUserSettingPref().getFlagLoneWorker() == 1);
        return activity;
    }

    /** The commands sent to AccelerometerService that start a detector, in order. */
    static java.util.List<String> detectorsStarted() {
        java.util.List<String> actions = new java.util.ArrayList<>();
        Intent intent;
        // getNextStartedService removes each intent it returns, oldest first. The list therefore
        // keeps start order, and a later call sees only newer starts.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // Intents sent to other services, or without the action extra, are skipped.
            if (intent.getComponent().getClassName().equals(AccelerometerService.class.getName())
                    && intent.getStringExtra("ch.soxes.sensor.action") != null) {
                actions.add(intent.getStringExtra("ch.soxes.sensor.action"));
            }
        }
        return actions;
    }

    /** Taps the lone-worker screen's tab at the index (SOS, session, control) and returns its fragment. */
    public static <T extends Fragment> T openTab(LoneWorkerActivity activity, int index, Class<T> type) {
        TabLayout tabs = activity.findViewById(R.id.loneWorkerTabs);
        // The three tabs are at index 0 for SOS, 1 for session and 2 for control.
        Backend.waitFor(() -> tabs.getTabCount() == 3);
        Backend.tap(tabs.getTabAt(index).view);
        T tab = find(activity, type);
        int[] at = new int[2];
        int[] pager = new int[2];
        android.view.View screen = activity.getWindow().getDecorView();
        // The bitmap is only drawn into and never read.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Backend.waitFor(() -> {   // the pager slides to the page while the window is drawn
            Backend.nextFrame();
            screen.draw(new android.graphics.Canvas(frame));
            // The page's position and its parent's position are measured in window coordinates.
            tab.requireView().getLocationInWindow(at);
            ((android.view.View) tab.requireView().getParent()).getLocationInWindow(pager);
            // The page has arrived when its left edge matches its parent's. While it is still
            // sliding, the two x values differ.
            return at[0] == pager[0];
        });
        return tab;
    }

    /** The first fragment of the given class in the activity's fragment tree. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // A one-slot array lets the lambda store what it finds. The cast from Fragment[] is
        // unchecked.
        T[] found = (T[]) new Fragment[1];
        // Polls until a matching fragment with an attached view appears.
        Backend.waitFor(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null);
        return found[0];
    }

    /**
     * Searches depth-first. A fragment is checked before its children, and earlier fragments
     * before later ones. A match with no view, or with a detached view, is skipped, but its
     * children are still searched.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        // Returns null when nothing matches, which makes the public find keep waiting.
        return null;
    }
}
