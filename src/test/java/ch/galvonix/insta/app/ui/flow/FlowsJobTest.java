/*
 * Starts a workflow from the flows list. The menu opens FlowsFragment, and tapping its first row
 * opens FlowDetailActivity, which must show the flow named Evacuation drill. Tapping start must
 * then open FlowExecutionDetailActivity, finish the detail page and leave exactly one active flow.
 */
package ch.galvonix.insta.app.ui.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FlowsJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Menu item as the slide menu hands it to MainActivity. */
    static void openMenuItem(MainActivity main, int id) {
        // A new View with only the id set is handed to the handler, which is all this path gives
        // it.
        View item = new View(main);
        item.setId(id);
        main.onNavigationItemSelectedListener(item);
    }

    @Test
    public void startsAWorkflowFromTheListAndLandsInItsFirstStep() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMenuItem(main, R.id.nav_item_flows);
        FlowsFragment flows = (FlowsFragment) main.getSupportFragmentManager().findFragmentByTag(FlowsFragment.TAG);
        // nextFrame lets the list lay out before its rows are counted. The drain after it clears
        // intents from setup, so nextStarted sees the row tap.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return flows.mRecyclerView.getChildCount() > 0;
        });
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ;

        Backend.tap(flows.mRecyclerView.getChildAt(0));
        Intent detail = Backend.nextStarted(main);
        assertEquals(FlowDetailActivity.class.getName(), detail.getComponent().getClassName());
        FlowDetailActivity page = Robolectric.buildActivity(FlowDetailActivity.class, detail).setup().get();
        TextView name = page.findViewById(R.id.igTvName);
        Backend.waitFor(() -> "Evacuation drill".contentEquals(name.getText()));

        Backend.tap(page.findViewById(R.id.igTvStartFlow));
        // The run intent is read through main even though the tap was made on page.
        Intent run = Backend.nextStarted(main);
        assertEquals(FlowExecutionDetailActivity.class.getName(), run.getComponent().getClassName());
        assertTrue(page.isFinishing());
        // blockingGet waits for the active flows list, which must then hold exactly one flow right
        // after the start.
        assertEquals(1, MvpApp.getComponent().getDataManager().getActiveFlowsListApiCall().blockingGet().size());
    }
}
