/*
 * Runs the no-movement warning end to end: log in, activate a lone-worker session, then start the
 * accelerometer service with the intent that session launched. The service is fed stationary
 * readings until it starts the warning screen, and the warning is then cancelled on that screen.
 * The media player and the accelerometer are shadowed first so that the service and the warning
 * can run without a device. The test ends by requiring the warning stack's cache to empty and no
 * alarm to have been raised.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSessionJobTest;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SensorWarningJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aPhoneLyingStillRaisesTheWarningWhichTheWorkerCancels() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Every media source is reported with a duration of 1000 ms and no preparation delay, so a
        // warning sound can be prepared without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without an added sensor, getDefaultSensor finds no accelerometer, and the events below
        // would have no sensor to come from.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerSessionJobTest.activateSession();
        Intent noMoving = null;
        Intent started;
        // Drains every service started so far and keeps the last one whose action extra is the
        // no-movement detection. If none matches, noMoving stays null.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if ("ch.soxes.accelerometer.NO_MOVING_DETECTED".equals(started.getStringExtra("ch.soxes.sensor.action"))) noMoving = started;
        }
        Robolectric.buildService(AccelerometerService.class, noMoving).create().startCommand(0, 1);

        // the phone lies still (gravity only) for longer than the template's no-movement time
        Intent warning = null;
        // Retries every 200 ms for up to 10 s of wall-clock time. Each pass sends one gravity-only
        // reading (0, 0, 9.81) stamped with the current nanoTime, so real time passes between
        // readings and the still period can grow.
        for (long end = System.currentTimeMillis() + 10_000; warning == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            SensorEvent still = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {0f, 0f, 9.81f})
                    .setTimestamp(System.nanoTime()).build();
            shadowOf(sensors).sendSensorEventToListeners(still);
            // Idling the main looper runs whatever the sensor listener posted, so any activity
            // start happens before the drain just below.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(SensorWarningActivity.class.getName())) warning = started;
            }
        }
        assertTrue("no warning screen", warning != null);

        SensorWarningActivity screen = Robolectric.buildActivity(SensorWarningActivity.class, warning).setup().get();
        // The warning list must hold exactly one entry, the warning just raised.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvWarning)).getAdapter().getItemCount());
        Backend.shot(screen.getWindow(), "pre-alarm-warning");
        Backend.tap(screen.findViewById(R.id.btnCancelPreAlarm));

        // Cancelling must empty the warning stack's cache. The alarm list of the SOS test staying
        // empty shows the pre-alarm did not escalate.
        Backend.waitFor(() -> WarningStack.getInstance(app).getEmpCache().isEmpty());
        assertTrue(ch.galvonix.insta.app.screens.loneworker.LoneWorkerSosJobTest.alarms().isEmpty());
    }
}
