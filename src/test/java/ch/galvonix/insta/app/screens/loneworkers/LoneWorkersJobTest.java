package ch.galvonix.insta.app.screens.loneworkers;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoneWorkersJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void supervisorSeesTheLoneWorkersOfTheTenant() {
        Backend.logIn("ben.keller@example.com", "Rescue-2024!");

        LoneWorkersActivity activity = Robolectric.buildActivity(LoneWorkersActivity.class).setup().get();
        Backend.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.loneWorkersRecyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });

        RecyclerView list = activity.findViewById(R.id.loneWorkersRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.getChildAt(0).findViewById(R.id.lone_worker_name);
        assertTrue(name.getText().toString(), name.getText().toString().contains("Anna"));
    }
}
