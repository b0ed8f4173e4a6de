package ch.galvonix.insta.app.screens.loneworker;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.list.adapter.TestsAdapter;
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment;

@RunWith(RobolectricTestRunner.class)
public class LoneWorkerSensorTestsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheTemplatesTestsAndPassesTheConnectionTestAgainstTheServer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerActivity activity = Robolectric.buildActivity(LoneWorkerActivity.class).setup().get();
        LoneWorkerSessionJobTest.find(activity, TabSettingFragment.class).requireView().findViewById(R.id.btnStartTesting).performClick();

        RecyclerView list = LoneWorkerSessionJobTest.find(activity, LoneWorkerTestsListFragment.class)
                .requireView().findViewById(R.id.testsRecyclerView);
        TestsAdapter adapter = (TestsAdapter) list.getAdapter();
        // vertical and no-moving items of the template, then GPS (99), speaker (9) and connection (10) from its flags
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) types[i] = adapter.getItem(i).getType();
        assertEquals("[1, 2, 99, 9, 10]", java.util.Arrays.toString(types));

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_info).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_sensor_btn_positive) != null);
        Dialog test = ShadowDialog.getLatestDialog();
        test.findViewById(R.id.layout_sensor_btn_positive).performClick();

        TextView result = test.findViewById(R.id.layout_sensor_tv_testResult);
        Backend.waitFor(() -> result.getText().toString().equals(L.Companion.get(R.string.IG_TEST_PASSED_DESC)));
        assertEquals(View.VISIBLE, test.findViewById(R.id.layout_sensor_ll_testResult).getVisibility());
        assertEquals(View.GONE, test.findViewById(R.id.layout_sensor_rl_test).getVisibility());
    }
}
