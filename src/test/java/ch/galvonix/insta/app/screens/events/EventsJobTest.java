/*
 * Opens the alarm groups through the test backend and checks there are three, with Fire alarm
 * first. It then chooses Z to A in the sort dialog and confirms, and waits for Medical emergency
 * to come first.
 */
package ch.galvonix.insta.app.screens.events;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class EventsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheAlarmGroupsAndSortsThemFromZToA() {
        EventsActivity activity = Backend.openAlarmGroups().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_group);
        EventsListAdapter groups = (EventsListAdapter) list.getAdapter();
        assertEquals(3, groups.getItemCount());
        assertEquals("Fire alarm", groups.getItem(0).getName());

        Backend.tap(activity.findViewById(R.id.action_right_button));
        // The sort choice opens as the latest dialog shown, after the tap on the right action
        // button.
        AlertDialog order = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.tap(order.findViewById(R.id.rdZAEvent));
        Backend.tap(order.getButton(DialogInterface.BUTTON_POSITIVE));

        // The order is polled with waitFor, so a reorder that completes on a later looper turn
        // still passes; the adapter is read again on each check rather than kept from before.
        Backend.waitFor(() -> "Medical emergency".equals(((EventsListAdapter) list.getAdapter()).getItem(0).getName()));
    }
}
