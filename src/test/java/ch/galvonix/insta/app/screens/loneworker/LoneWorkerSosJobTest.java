/*
 * Runs the SOS path while a session is marked as running. The SOS tab's send button starts a
 * countdown, and the main looper is advanced past it. Afterwards the stub backend must hold an
 * active alarm with event id 3, the screen must have started FindMeActivity, and the data
 * manager's pending find-me flag must be set. The pause test also uses sessionRunning.
 */
package ch.galvonix.insta.app.screens.loneworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.ui.findme.FindMeActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkerSosJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theSosButtonCountsDownThenRaisesTheLoneWorkerAlarmAndOpensFindMe() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        sessionRunning();
        LoneWorkerActivity activity = sendSos();

        // alarms() asks the backend again on each poll, so the wait ends once the first alarm is
        // stored.
        Backend.waitFor(() -> !alarms().isEmpty());
        assertEquals(3, alarms().get(0).getEventId());
        // nextStarted returns the next intent the screen started. It must target FindMeActivity.
        assertEquals(FindMeActivity.class.getName(), Backend.nextStarted(activity).getComponent().getClassName());
        assertTrue(MvpApp.getComponent().getDataManager().getPendingFindMe());
    }

    /** Opens the lone-worker screen from the menu and taps Send SOS on its SOS tab; returns once the countdown has run. */
    public static LoneWorkerActivity sendSos() throws Exception {
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);
        View sos = LoneWorkerSessionJobTest.openTab(activity, 0, TabSOSFragment.class).requireView();
        Backend.shot(activity.getWindow(), "sos-tab");
        Backend.tap(sos.findViewById(R.id.fragment_tab_sos_btnSendSOS));
        // The countdown dialog is shot before any time passes.
        Backend.shot(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow(), "sos-countdown");
        // idleFor moves the main looper's clock forward seven seconds and runs every task that
        // falls due. This carries the countdown through without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return activity;
    }

    public static List<ActiveAlarm> alarms() {
        // A blocking call to the data manager, made fresh each time this method is called.
        return MvpApp.getComponent().getDataManager().getActiveAlarmListApiCall().blockingGet();
    }

    /** The lone-worker session's service as the system lists it while the session runs. */
    public static void sessionRunning() {
        // setServices replaces the shadowed ActivityManager's list, so AccelerometerService
        // becomes the only running service the app can see. Both callers set this before the
        // screen opens.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), AccelerometerService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(info));
    }
}
