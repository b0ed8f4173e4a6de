/*
 * Logs in with a supervisor account, opens the lone-workers list from the menu and waits for its
 * first row to be bound. That row's name must be visible and contain the expected worker. The
 * list's contents come from the stub backend.
 */
package ch.galvonix.insta.app.screens.loneworkers;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.screens.loneworker.FromMenu;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSensorTestsJobTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoneWorkersJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void supervisorSeesTheLoneWorkersOfTheTenant() throws Exception {
        Backend.logIn("ben.keller@example.com", "Rescue-2024!");

        LoneWorkersActivity activity = FromMenu.open(R.id.nav_item_lone_workers_visualization, LoneWorkersActivity.class);
        // The list is looked up again on each poll, because it can still be null before the screen
        // has loaded. The first row must be bound before the test goes on.
        Backend.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.loneWorkersRecyclerView);
            return list != null && list.isShown() && list.findViewHolderForAdapterPosition(0) != null;
        });

        // Looked up again outside the lambda, because the wait kept no reference.
        RecyclerView list = activity.findViewById(R.id.loneWorkersRecyclerView);
        Backend.shot(activity.getWindow(), "lone-workers");
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lone_worker_name);
        assertTrue(name.isShown());
        // The displayed name doubles as the failure message, so a failed check shows what was
        // actually on screen.
        assertTrue(name.getText().toString(), name.getText().toString().contains("Anna"));
    }
}
