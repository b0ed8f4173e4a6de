package ch.galvonix.insta.app.screens.onduty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class OnDutyJobTest {

    @Rule
    public Backend backend = new Backend();

    private static View firstRow(OnDutyActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static boolean shown(OnDutyActivity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    @Test
    public void asksAColleagueToTakeOverTheShiftAndWaitsForTheAnswer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        OnDutyActivity activity = Robolectric.buildActivity(OnDutyActivity.class).setup().get();
        Backend.waitFor(() -> shown(activity, R.id.groups_recycler_view)
                && ((RecyclerView) activity.findViewById(R.id.groups_recycler_view)).getAdapter().getItemCount() == 1);

        ch.galvonix.insta.app.screens.loneworker.LoneWorkerSensorTestsJobTest.shot(activity.getWindow().getDecorView(), "on-duty-groups");
        Backend.tap(firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.request_off_button));
        Backend.waitFor(() -> shown(activity, R.id.select_all_button)
                && ((RecyclerView) activity.findViewById(R.id.users_recycler_view)).getAdapter().getItemCount() == 1);
        Backend.nextFrame();
        ch.galvonix.insta.app.screens.loneworker.LoneWorkerSensorTestsJobTest.shot(activity.getWindow().getDecorView(), "on-duty-request");
        Backend.tap(activity.findViewById(R.id.select_all_button));
        Backend.tap(activity.findViewById(R.id.send_request_button));

        // back on the groups: Anna's own request now waits for Ben's answer
        Backend.waitFor(() -> shown(activity, R.id.groups_recycler_view)
                && ((RecyclerView) activity.findViewById(R.id.groups_recycler_view)).getAdapter().getItemCount() == 1
                && firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.waiting_for_response_label).getVisibility() == View.VISIBLE);
    }
}
