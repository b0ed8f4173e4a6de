/*
 * Exercises the physical-button SOS path under Robolectric. Each test logs in through the Backend
 * rule, creates PhysicalButtonBackgroundService, sends a key broadcast and advances the main
 * looper by 1.1 s so the one-second hold runs out. It then checks which activity was started,
 * which toast appeared or which alert was cached. An active lone-worker session decides the
 * outcome: with one, the main screen opens carrying the SOS extra; without one, only a toast
 * explains why.
 */
package ch.galvonix.insta.app.service.physicalbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSessionJobTest;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PhysicalButtonSosJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void holdingTheSosKeyForASecondOpensTheSosOnTheMainScreen() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = LoneWorkerSessionJobTest.activateSession();
        // The service has to exist before the broadcast goes out, because it is what reacts to the
        // key actions.
        Robolectric.buildService(PhysicalButtonBackgroundService.class).create();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.sos.down"));
        // 1100 ms is just past the one-second hold, so whatever the service schedules for the hold
        // has run; the 100 ms margin keeps the check off the exact boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // Earlier steps may have queued activities as well, so this drains the whole queue and
        // keeps the last intent that names a component rather than the first one.
        Intent next = null;
        Intent started;
        java.util.List<Intent> all = new java.util.ArrayList<>();
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            all.add(started);
            if (started.getComponent() != null) next = started;
        }
        // The full list of started intents is the failure message, so a mismatch shows everything
        // that was launched.
        assertEquals(all.toString(), MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("lw_is_physical_button_sos_activated", false));
    }

    @Test
    public void holdingTheXcoverKeyForASecondOpensTheSosOnTheMainScreen() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerSessionJobTest.activateSession();
        Robolectric.buildService(PhysicalButtonBackgroundService.class).create();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // The started-activity queue was emptied just before, so the single read below sees only
        // what this second key action caused through the same hold.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.samsung.android.knox.intent.action.PTT_PRESS"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("lw_is_physical_button_sos_activated", false));
    }

    @Test
    public void theKeyDoesNothingButSayWhyWhileNoSessionRuns() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        Robolectric.buildService(PhysicalButtonBackgroundService.class).create();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.sos.down"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // No session was activated, so the key only raises the no-permission toast and starts
        // nothing.
        assertEquals(L.Companion.get(R.string.button_flash_send_no_permission_title), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anSosHeldInTheBackgroundThatGetsNoReplyIsKeptToBeSentLater() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerSessionJobTest.activateSession();
        Robolectric.buildService(PhysicalButtonBackgroundService.class).create();
        // the app goes to the background, and the server stops answering
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of());
        // An empty process list makes the app read as being in the background, and a stopped
        // server makes the SOS send fail.
        BackendServer.stop();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.sos.down"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The extra six seconds outlast the five-second countdown, so the send is attempted while
        // the server is down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // the template's 5 s countdown

        // Polls until the data manager's cached alerts hold one of type "sos", which shows the
        // failed send was kept.
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getCachedAlerts().blockingFirst().stream()
                .anyMatch(alert -> "sos".equals(alert.getType())));
        MainActivity.isPhysicalButton = false;   // set by the countdown; static, so it would outlive this test
    }
}
