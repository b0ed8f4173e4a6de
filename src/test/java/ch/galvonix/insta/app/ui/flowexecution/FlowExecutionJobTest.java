/*
 * Starts flow 600 through the data manager before any UI is built. It then opens the running-flows
 * list from the menu and taps its first row into FlowExecutionDetailActivity. The step counter
 * must read 1 of 3, and the step page must carry its text and a next link. Pressing next must move
 * the counter to 2 of 3 and the active flow to step 2.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FlowExecutionJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensTheRunningWorkflowAndGoesOnToItsNextStep() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        // blockingGet makes the start complete before the list opens, so the list has a running
        // flow to show.
        dataManager.startFlowApiCall(600).blockingGet();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View item = new View(main);
        item.setId(R.id.nav_item_flow_execution);
        main.onNavigationItemSelectedListener(item);
        FlowExecutionFragment list = (FlowExecutionFragment) main.getSupportFragmentManager().findFragmentByTag("FlowExecutionFragment");
        // Each round advances a frame so the list can lay out before its rows are counted.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return list.mRecyclerView.getChildCount() > 0;
        });
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ;

        Backend.tap(list.mRecyclerView.getChildAt(0));
        Intent next = Backend.nextStarted(main);
        assertEquals(FlowExecutionDetailActivity.class.getName(), next.getComponent().getClassName());
        FlowExecutionDetailActivity run = Robolectric.buildActivity(FlowExecutionDetailActivity.class, next).setup().get();
        TextView pages = run.findViewById(R.id.tv_pages);
        // The counter is polled until it reads 1 of 3. After that, the data last passed to the
        // WebView's loadDataWithBaseURL is read as the step's HTML.
        Backend.waitFor(() -> "1 of 3".contentEquals(pages.getText()));
        // the step's text and its link, as the step page shows them
        String step = shadowOf((WebView) run.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
        // The step text and the ?target=h-next link must both appear in that HTML. The HTML itself
        // doubles as the failure message.
        assertTrue(step, step.contains("Press the nearest fire alarm button.") && step.contains("?target=h-next"));

        Backend.tap(run.findViewById(R.id.btn_next_page));
        Backend.waitFor(() -> "2 of 3".contentEquals(pages.getText()));
        // The first active flow must report step 2, so the next press must change the data
        // manager's active flow and not only the counter.
        assertEquals(Integer.valueOf(2), dataManager.getActiveFlowsListApiCall().blockingGet().get(0).getStepNo());
    }
}
