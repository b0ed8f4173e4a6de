package ch.galvonix.insta.app.screens.onduty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;

@RunWith(RobolectricTestRunner.class)
public class OnDutyJobTest {

    @Rule
    public Backend backend = new Backend();

    private static View firstRow(OnDutyActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static boolean shown(OnDutyActivity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    @Test
    public void asksAColleagueToTakeOverTheShiftAndWaitsForTheAnswer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        OnDutyActivity activity = Robolectric.buildActivity(OnDutyActivity.class).setup().get();
        Backend.waitFor(() -> shown(activity, R.id.groups_recycler_view)
                && ((RecyclerView) activity.findViewById(R.id.groups_recycler_view)).getAdapter().getItemCount() == 1);

        firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.request_off_button).performClick();
        Backend.waitFor(() -> shown(activity, R.id.select_all_button)
                && ((RecyclerView) activity.findViewById(R.id.users_recycler_view)).getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.select_all_button).performClick();
        activity.findViewById(R.id.send_request_button).performClick();

        // back on the groups: Anna's own request now waits for Ben's answer
        Backend.waitFor(() -> shown(activity, R.id.groups_recycler_view)
                && ((RecyclerView) activity.findViewById(R.id.groups_recycler_view)).getAdapter().getItemCount() == 1
                && firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.waiting_for_response_label).getVisibility() == View.VISIBLE);
    }
}
