/*
 * Walks a signed-in user from the main screen's slide menu into the workflow run log, then into
 * one run's detail. A run is started on the server first so the log has something to list. The
 * first row that carries run details is tapped, and its detail screen is checked and captured.
 */
package ch.galvonix.insta.app.ui.flowlog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FlowLogJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsPastWorkflowRunsAndOpensOne() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // Starts a workflow run on the server and blocks until the call returns, so the log
        // fragment's first load already includes a past run.
        MvpApp.getComponent().getDataManager().startFlowApiCall(600).blockingGet();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up the main screen starts another screen straight away; taking that intent here
        // keeps it from being mistaken for the detail screen later.
        Backend.nextStarted(main);   // the first feature: the alarm groups
        MainJobTest.openFromMenu(main, R.id.nav_item_flow_logs);
        FlowLogFragment log = (FlowLogFragment) main.getSupportFragmentManager().findFragmentByTag("FlowLogFragment");
        // The list fills asynchronously, so frames are advanced until the recycler view has laid
        // out at least one child.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return log.mRecyclerView.getChildCount() > 0;
        });
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ;

        // Children are scanned in order until one holds the info block; the loop has no upper
        // bound and relies on such a row being present.
        View row = null;
        for (int i = 0; row == null; i++) { // under the day's heading
            row = log.mRecyclerView.getChildAt(i).findViewById(R.id.item_flow_log_llInfo);
        }
        Backend.tap(row);
        // The tap must start exactly the detail activity, which is then built from that same
        // intent so it receives the run's extras.
        Intent next = Backend.nextStarted(main);
        assertEquals(FlowLogDetailActivity.class.getName(), next.getComponent().getClassName());
        FlowLogDetailActivity detail = Robolectric.buildActivity(FlowLogDetailActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.ig_tv_flow_name);
        // The run's name arrives asynchronously; the screenshot waits for it and for one more
        // frame so the captured window shows loaded data.
        Backend.waitFor(() -> "Evacuation drill".contentEquals(name.getText()));
        Backend.nextFrame();
        Backend.shot(detail.getWindow(), "flow-log-detail");
    }
}
