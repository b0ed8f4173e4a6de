/*
 * Covers joining and leaving a presence perimeter. The first test opens the screen from the menu
 * and picks the second of two perimeters. It switches the picker to a relative stay of one hour,
 * joins, checks the details screen, and leaves again until the status toast and the list of two
 * perimeters return. The second test forces a time zone west of UTC and checks that the join
 * button stays disabled once the relative picker shows. Both tests reach rows through row, which
 * scrolls before it waits.
 */
package ch.galvonix.insta.app.screens.presence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.loneworker.FromMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class PresenceJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for any position not
     * laid out. With the scroll, the wait succeeds for positions off screen as well.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void joinsAPerimeterForAnHourSeesTheStayInItsDetailsAndLeavesAgain() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        PresenceActivity activity = FromMenu.open(R.id.nav_item_presence, PresenceActivity.class);
        RecyclerView available = activity.findViewById(R.id.available_perimeters_recycler_view);
        // getAdapter may still be null while the screen loads, so it is checked before the count.
        // Both perimeters must be present before row 1 is fetched.
        Backend.waitFor(() -> available.getAdapter() != null && available.getAdapter().getItemCount() == 2);

        // Position 1 is the second perimeter, and the name assertion pins it. If the server's
        // order changes, the test fails here rather than at a later, less clear step.
        View warehouse = row(available, 1);
        assertEquals("Warehouse", ((TextView) warehouse.findViewById(R.id.presencePerimeterItemName)).getText().toString());
        Backend.shot(activity.getWindow(), "presence-main");
        Backend.tap(warehouse.findViewById(R.id.btnPresencePerimeterItemRequestJoin));
        Backend.waitFor(() -> activity.findViewById(R.id.relativeTimePicker) != null
                && activity.findViewById(R.id.dateTimePickerGroup).getVisibility() == View.VISIBLE);
        Backend.nextFrame();
        Backend.shot(activity.getWindow(), "presence-create-request");
        // The switch shows the relative picker. The frame after it lets the picker lay out before
        // its hour is set to 1, which makes a one-hour stay.
        Backend.tap(activity.findViewById(R.id.pickerSwitchValue));
        Backend.nextFrame();
        ((TimePicker) activity.findViewById(R.id.relativeTimePicker)).setHour(1);
        Backend.shot(activity.getWindow(), "presence-create-request-relative");
        Backend.tap(activity.findViewById(R.id.joinButton));

        // the perimeter's details follow: the user is in it (online), may leave, and sees until when
        Backend.waitFor(() -> activity.findViewById(R.id.leaveButton) != null
                && activity.findViewById(R.id.leaveButton).getVisibility() == View.VISIBLE);
        // The online avatar and the time status both show only once the join has taken effect on
        // the details screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onlineUserAvatar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.userTimeStatus).getVisibility());
        Backend.nextFrame();
        Backend.shot(activity.getWindow(), "presence-perimeter-details");

        // leaving goes back to the list, where both perimeters are open to join again
        String changed = L.Companion.get(R.string.transl_presence_message_status_changed);
        Backend.tap(activity.findViewById(R.id.leaveButton));
        Backend.waitFor(() -> changed.equals(ShadowToast.getTextOfLatestToast()));
        // The list is looked up again on every poll because leaving replaces the details layout.
        // The available reference taken earlier may not be the view now shown.
        Backend.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.available_perimeters_recycler_view);
            return list != null && list.isShown() && list.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void westOfUtcTheRelativeStayStartsAtNoTimeSoJoiningWaitsForADuration() throws Exception {
        // The default time zone is global to the JVM, so it is saved here and restored in finally.
        // Without that, later tests in the same run would see New York time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
            // The screen is built directly instead of through the menu, since only the picker's
            // state matters in this test.
            PresenceActivity activity = Robolectric.buildActivity(PresenceActivity.class).setup().get();
            RecyclerView available = activity.findViewById(R.id.available_perimeters_recycler_view);
            Backend.waitFor(() -> available.getAdapter() != null && available.getAdapter().getItemCount() == 2);
            Backend.tap(row(available, 1).findViewById(R.id.btnPresencePerimeterItemRequestJoin));
            Backend.waitFor(() -> activity.findViewById(R.id.relativeTimePicker) != null
                    && activity.findViewById(R.id.dateTimePickerGroup).getVisibility() == View.VISIBLE);
            Backend.tap(activity.findViewById(R.id.pickerSwitchValue));
            Backend.nextFrame();
            // The join button must be disabled right after the switch to relative mode, before any
            // duration is chosen.
            assertFalse(activity.findViewById(R.id.joinButton).isEnabled());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
