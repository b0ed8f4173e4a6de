package ch.galvonix.insta.app.screens.presence;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.localization.L;

@RunWith(RobolectricTestRunner.class)
public class PresenceJobTest {

    @Rule
    public Backend backend = new Backend();

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void joinsAPerimeterForAnHourSeesTheStayInItsDetailsAndLeavesAgain() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        PresenceActivity activity = Robolectric.buildActivity(PresenceActivity.class).setup().get();
        RecyclerView available = activity.findViewById(R.id.available_perimeters_recycler_view);
        Backend.waitFor(() -> available.getAdapter() != null && available.getAdapter().getItemCount() == 2);

        View warehouse = row(available, 1);
        assertEquals("Warehouse", ((TextView) warehouse.findViewById(R.id.presencePerimeterItemName)).getText().toString());
        warehouse.findViewById(R.id.btnPresencePerimeterItemRequestJoin).performClick();
        Backend.waitFor(() -> activity.findViewById(R.id.relativeTimePicker) != null
                && activity.findViewById(R.id.dateTimePickerGroup).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.pickerSwitchValue).performClick();
        ((TimePicker) activity.findViewById(R.id.relativeTimePicker)).setHour(1);
        activity.findViewById(R.id.joinButton).performClick();

        // the perimeter's details follow: the user is in it (online), may leave, and sees until when
        Backend.waitFor(() -> activity.findViewById(R.id.leaveButton) != null
                && activity.findViewById(R.id.leaveButton).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onlineUserAvatar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.userTimeStatus).getVisibility());

        // leaving goes back to the list, where both perimeters are open to join again
        String changed = L.Companion.get(R.string.transl_presence_message_status_changed);
        activity.findViewById(R.id.leaveButton).performClick();
        Backend.waitFor(() -> changed.equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.available_perimeters_recycler_view);
            return list != null && list.isShown() && list.getAdapter().getItemCount() == 2;
        });
    }
}
