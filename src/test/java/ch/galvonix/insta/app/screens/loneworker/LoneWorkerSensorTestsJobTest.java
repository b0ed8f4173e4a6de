/*
 * Runs the lone-worker self-test list from start to finish. It first gives the shadowed phone an
 * accelerometer, a magnetometer, location permission and an enabled network provider. It then
 * opens the control tab, starts testing, and runs the five listed tests in order through their
 * dialogs. The motion tests are driven by hand: the test finds the command the screen sent to
 * AccelerometerService, starts that service itself and pushes sensor events to it with feed. The
 * GPS test gets simulated fixes, and the speaker and connection tests need only taps. At the end
 * every row must show as tested, and the save icon must send a sensors action holding five passed
 * results.
 */
package ch.galvonix.insta.app.screens.loneworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.android.controller.ServiceController;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi", shadows = ShadowLocationSettings.class)
public class LoneWorkerSensorTestsJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The application's SensorManager. Sensors added to its shadow are what getDefaultSensor
     * returns in feed.
     */
    private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    @Test
    public void runsEveryTestOfTheTemplateFromTheListAndSavesThePassedResultsAtTheServer() throws Exception {
        // Both sensor types must be registered, because feed looks up each type with
        // getDefaultSensor for every event it sends.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // The GPS test needs location permission and an enabled provider. ShadowLocationSettings
        // reports the settings as met only while a provider is on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);
        TabLayout tabs = activity.findViewById(R.id.loneWorkerTabs);
        // The test waits for all three tabs, then taps index 2, the control tab.
        Backend.waitFor(() -> tabs.getTabCount() == 3);
        Backend.tap(tabs.getTabAt(2).view);
        Backend.shot(activity.getWindow(), "control-tab");
        Backend.tap(activity.findViewById(R.id.btnStartTesting));
        // vertical and no-moving items of the template, then GPS (99), speaker (9) and connection (10) from its flags
        Backend.shot(activity.getWindow(), "tests-list");

        // man-down: the phone held upright, then laid flat
        Dialog vertical = open(activity, 0);
        Backend.shot(vertical.getWindow(), "vertical-test");
        // The positive button starts the test. service() then searches the recorded service starts
        // for the vertical-test command.
        Backend.tap(vertical.findViewById(R.id.layout_sensor_btn_positive));
        // Robolectric only records startService calls, so the service is built and started here
        // from the recorded intent.
        ServiceController<AccelerometerService> service = service("ch.soxes.accelerometer.VERTICAL_TEST");
        // Sends one second of upright readings, with gravity 9.81 on the y axis. The stop
        // condition is never true, so the loop runs until time is up: about five rounds at 200 ms
        // each.
        feed(new float[] {0f, 9.81f, 0f}, () -> false, 1_000);
        // Next, gravity moves to the z axis (phone lying flat). Readings continue until the result
        // view shows or 20 seconds pass, and then passed checks the text.
        passed(vertical, () -> feed(new float[] {0f, 0f, 9.81f}, () -> vertical.findViewById(R.id.layout_sensor_ll_testResult).isShown(), 20_000),
                L.Companion.get(R.string.lone_worker_passed), "vertical-passed");
        // The service is destroyed here. The next motion test builds its own service from a new
        // command.
        service.destroy();

        // no movement: the phone lies still as asked until the detector reports it
        Dialog noMoving = open(activity, 1);
        // As in the vertical test, the positive button starts the test and records the command
        // picked up on the next line.
        Backend.tap(noMoving.findViewById(R.id.layout_sensor_btn_positive));
        service = service("ch.soxes.accelerometer.NO_MOVING_TEST");
        // feed repeats the same flat reading every round, so the phone reads as perfectly still
        // until the result shows.
        passed(noMoving, () -> feed(new float[] {0f, 0f, 9.81f}, () -> noMoving.findViewById(R.id.layout_sensor_ll_testResult).isShown(), 20_000),
                L.Companion.get(R.string.test_result_success), "no-moving-passed");
        service.destroy();

        // GPS: a fix comes in, the user confirms it
        Dialog gps = open(activity, 2);
        // Shot before the positive tap, while the dialog still shows its start state.
        Backend.shot(gps.getWindow(), "gps-test");
        TextView confirm = gps.findViewById(R.id.layout_sensor_btn_positive);
        Backend.tap(confirm);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(47.3769);
        here.setLongitude(8.5417);
        here.setAccuracy(12f);
        here.setTime(System.currentTimeMillis());
        // simulateLocation runs on every poll, so a listener registered after the first poll still
        // gets a fix. Polling stops once the confirm button shows the expected text.
        Backend.waitFor(() -> {
            shadowOf(locations).simulateLocation(here);
            return confirm.getText().toString().equals(L.Companion.get(2131951846));
        });
        Backend.shot(gps.getWindow(), "gps-fix");
        // A second tap on the same button confirms the fix.
        Backend.tap(confirm);
        View gpsResult = gps.findViewById(R.id.layout_sensor_ll_test_result);
        // The GPS dialog uses the ids layout_sensor_ll_test_result and
        // layout_sensor_tv_test_result, not the testResult ids that passed reads. That is why this
        // test is checked inline.
        Backend.waitFor(gpsResult::isShown);
        assertEquals(L.Companion.get(2131952762), ((TextView) gps.findViewById(R.id.layout_sensor_tv_test_result)).getText().toString());
        // Tapping the result closes the dialog, just as passed does for the other tests.
        Backend.tap(gpsResult);

        // speaker: the tone plays, the user heard it
        Dialog speaker = open(activity, 3);
        // The first tap plays the tone. The second tap, made inside passed, answers that the tone
        // was heard.
        Backend.tap(speaker.findViewById(R.id.layout_sensor_btn_positive));
        Backend.shot(speaker.getWindow(), "speaker-playing");
        passed(speaker, () -> Backend.tap(speaker.findViewById(R.id.layout_sensor_btn_positive)),
                L.Companion.get(R.string.test_speaker_passed), "speaker-passed");

        // connection: the server answers
        Dialog connection = open(activity, 4);
        // A single positive tap is enough here. The result then depends on the stub server's
        // answer.
        passed(connection, () -> Backend.tap(connection.findViewById(R.id.layout_sensor_btn_positive)),
                L.Companion.get(R.string.IG_TEST_PASSED_DESC), "connection-passed");

        // back on the list: every row marked as tested; the toolbar's save icon sends the results
        RecyclerView after = list(activity);
        Backend.waitFor(() -> {
            // Rows 0 to 4 are the five tests run above. Each row must show its tested mark before
            // the list is shot.
            for (int i = 0; i < 5; i++) {
                if (!after.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_sensor_tested).isShown()) return false;
            }
            return true;
        });
        Backend.shot(activity.getWindow(), "tests-list-after");
        Backend.tap(activity.findViewById(R.id.toolbar_nav_iv_right_icon));
        Backend.waitFor(() -> BackendServer.userActions().stream().anyMatch(a -> a.contains("\"sensors\"")));
        // The first action that contains a sensors key is taken as the saved result set.
        String saved = BackendServer.userActions().stream().filter(a -> a.contains("\"sensors\"")).findFirst().get();
        // A limit of -1 keeps trailing empty pieces, so the number of pieces minus one always
        // equals the number of matches. For example, x R y R split on R gives three pieces, which
        // means two matches.
        assertEquals(5, saved.split("\"result\":true", -1).length - 1);
    }

    /** Runs the test until its result shows, checks that it passed, and closes it with a tap on the result. */
    private static void passed(Dialog test, Runnable run, String text, String name) throws Exception {
        // The runnable drives the test. For the motion tests it blocks inside feed until the
        // result view shows or its time runs out.
        run.run();
        View result = test.findViewById(R.id.layout_sensor_ll_testResult);
        Backend.waitFor(result::isShown);
        // Once the result shows, the running-test layout must be gone.
        assertEquals(View.GONE, test.findViewById(R.id.layout_sensor_rl_test).getVisibility());
        assertEquals(text, ((TextView) test.findViewById(R.id.layout_sensor_tv_testResult)).getText().toString());
        Backend.shot(test.getWindow(), name);
        Backend.tap(result);
    }

    /** The motion sensors' readings as the phone takes them, every 200 ms, until the condition holds or the time is up. */
    private void feed(float[] acceleration, java.util.function.BooleanSupplier until, long millis) {
        try {
            // The condition is checked before each round, and Thread.sleep(200) runs as the loop's
            // update step after each round. If the condition is already true, nothing is sent.
            for (long end = System.currentTimeMillis() + millis; !until.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(200)) {
                // Each round sends a fixed magnetic reading first and then the accelerometer
                // reading. Both are stamped with System.nanoTime().
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), new float[] {20f, 0f, -40f})
                        .setTimestamp(System.nanoTime()).build());
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), acceleration)
                        .setTimestamp(System.nanoTime()).build());
                // Idling the main looper runs whatever the listeners posted. This lets the result
                // view appear before until is checked again.
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** The sensor service, started with the last command of the given action that the test screen sent it. */
    private static ServiceController<AccelerometerService> service(String action) {
        Intent command = null;
        Intent started;
        // Drains every recorded service start and keeps the last one with the given action. The
        // queue is left empty, so later calls see only later starts. If nothing matches, command
        // stays null.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (action.equals(started.getStringExtra("ch.soxes.sensor.action"))) command = started;
        }
        ServiceController<AccelerometerService> service = Robolectric.buildService(AccelerometerService.class, command);
        // startCommand passes 0 as onStartCommand's flags and 1 as its start id.
        service.create().startCommand(0, 1);
        return service;
    }

    /** The tests list as it shows now: its view is made anew when a test screen closes. */
    private static RecyclerView list(LoneWorkerActivity activity) {
        // find returns only a fragment whose view is attached to the window, so a list view from
        // before a dialog closed is not returned.
        RecyclerView list = LoneWorkerSessionJobTest.find(activity, LoneWorkerTestsListFragment.class)
                .requireView().findViewById(R.id.testsRecyclerView);
        // Waits until the list is visible and all five rows are laid out.
        Backend.waitFor(() -> list.isShown() && list.getChildCount() == 5);
        return list;
    }

    /**
     * Taps the info area of the row at the given position and returns the dialog that the tap
     * opens.
     */
    private static Dialog open(LoneWorkerActivity activity, int position) {
        RecyclerView list = list(activity);
        // The latest dialog before the tap is saved, so the wait can tell a new dialog from the
        // one that just closed.
        Dialog before = ShadowDialog.getLatestDialog();
        Backend.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_info));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // One more frame lets the new dialog lay out before its views are read or shot.
        Backend.nextFrame();
        return ShadowDialog.getLatestDialog();
    }
}
