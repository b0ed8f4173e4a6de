package ch.galvonix.insta.app.screens.loneworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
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

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment;
import ch.galvonix.insta.app.service.AccelerometerService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkerSensorTestsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void runsTheConnectionAndNoMovementTestsFromTheListAndMarksTheirResults() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = FromMenu.open(R.id.nav_item_lone_worker, LoneWorkerActivity.class);
        TabLayout tabs = activity.findViewById(R.id.loneWorkerTabs);
        Backend.waitFor(() -> tabs.getTabCount() == 3);
        Backend.tap(tabs.getTabAt(2).view);
        shot(activity.getWindow().getDecorView(), "control-tab");
        Backend.tap(activity.findViewById(R.id.btnStartTesting));

        RecyclerView list = list(activity);
        // vertical and no-moving items of the template, then GPS (99), speaker (9) and connection (10) from its flags
        shot(activity.getWindow().getDecorView(), "tests-list");

        // the connection test asks the server
        Dialog test = open(list, 4);
        Backend.tap(test.findViewById(R.id.layout_sensor_btn_positive));
        TextView result = test.findViewById(R.id.layout_sensor_tv_testResult);
        Backend.waitFor(() -> result.isShown() && result.getText().toString().equals(L.Companion.get(R.string.IG_TEST_PASSED_DESC)));
        assertEquals(View.GONE, test.findViewById(R.id.layout_sensor_rl_test).getVisibility());
        shot(test.getWindow().getDecorView(), "connection-passed");
        Backend.tap(result);

        // the no-movement test: the phone lies still as asked, and the detector reports that as passed
        shot(activity.getWindow().getDecorView(), "tests-list-between");
        Dialog noMoving = open(list(activity), 1);
        Backend.tap(noMoving.findViewById(R.id.layout_sensor_btn_positive));
        Intent command = null;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if ("ch.soxes.accelerometer.NO_MOVING_TEST".equals(started.getStringExtra("ch.soxes.sensor.action"))) command = started;
        }
        Robolectric.buildService(AccelerometerService.class, command).create().startCommand(0, 1);
        View testResult = noMoving.findViewById(R.id.layout_sensor_ll_testResult);
        for (long end = System.currentTimeMillis() + 20_000; !testResult.isShown() && System.currentTimeMillis() < end; Thread.sleep(200)) {
            SensorEvent still = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {0f, 0f, 9.81f})
                    .setTimestamp(System.nanoTime()).build();
            shadowOf(sensors).sendSensorEventToListeners(still);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue("no result", testResult.isShown());
        assertEquals(L.Companion.get(R.string.test_result_success), ((TextView) noMoving.findViewById(R.id.layout_sensor_tv_testResult)).getText().toString());
        assertEquals(View.GONE, noMoving.findViewById(R.id.layout_sensor_rl_test).getVisibility());
        shot(noMoving.getWindow().getDecorView(), "no-moving-result");
        Backend.tap(testResult);

        // back on the list: both rows marked as tested, and the toolbar's save icon shows
        RecyclerView after = list(activity);
        Backend.waitFor(() -> after.isShown() && after.getChildCount() == 5
                && after.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_sensor_tested).isShown()
                && after.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_sensor_tested).isShown());
        shot(activity.getWindow().getDecorView(), "tests-list-after");
        assertTrue(activity.findViewById(R.id.toolbar_nav_iv_right_icon).isShown());
    }

    /** The tests list as it shows now: its view is made anew when a test screen closes. */
    private static RecyclerView list(LoneWorkerActivity activity) {
        RecyclerView list = LoneWorkerSessionJobTest.find(activity, LoneWorkerTestsListFragment.class)
                .requireView().findViewById(R.id.testsRecyclerView);
        Backend.waitFor(() -> list.isShown() && list.getChildCount() == 5);
        return list;
    }

    private static Dialog open(RecyclerView list, int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        Backend.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_info));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Backend.nextFrame();
        return ShadowDialog.getLatestDialog();
    }

    public static void shot(View screen, String name) throws Exception {
        Backend.nextFrame();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("/tmp/shots-lone2/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
