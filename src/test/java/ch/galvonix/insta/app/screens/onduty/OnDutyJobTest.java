/*
 * Drives the on-duty flow against the test backend. It logs in, reaches the on-duty button through
 * the main screen's menu and the profile, and rebuilds the OnDutyActivity that the button started
 * from the captured intent. It then sends a takeover request and opens the group's details. Every
 * step waits on what the previous one made visible, because the lists fill asynchronously.
 * firstRow and shown are the polling helpers those waits rely on, and screenshots are taken at the
 * groups list, the request form and the group details.
 */
package ch.galvonix.insta.app.screens.onduty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class OnDutyJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Returns the item view at adapter position 0 once the list has bound it.
     * findViewHolderForAdapterPosition returns null until layout binds that row, so the wait must
     * come before the second lookup, which would otherwise throw a NullPointerException.
     */
    private static View firstRow(OnDutyActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * True only when the view exists in the current layout and it and all its ancestors are
     * visible. The null check matters because the screen swaps between the groups, request and
     * details layouts, so an id may be absent.
     */
    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    @Test
    public void asksAColleagueToTakeOverTheShiftAndWaitsForTheAnswer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // the profile's on-duty button, as the user reaches it: menu, My profile, the button
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The main screen's first started intent is taken off here, so the nextStarted call after
        // the tap yields the profile button's intent rather than this one.
        Backend.nextStarted(main);   // the first feature: the alarm groups
        MainJobTest.openFromMenu(main, R.id.nav_item_my_profile);
        Backend.waitFor(() -> shown(main, R.id.activity_profile_go_for_on_dule_btn));
        Backend.tap(main.findViewById(R.id.activity_profile_go_for_on_dule_btn));
        Intent next = Backend.nextStarted(main);
        // The main activity is paused and stopped before the on-duty screen is built, following
        // the order Android uses when a new activity covers an old one.
        controller.pause().stop();
        OnDutyActivity activity = Robolectric.buildActivity(OnDutyActivity.class, next).setup().get();
        // Waiting for exactly one group means the backend's data has arrived. A visible but still
        // empty list would let the tap on the first row race the load.
        Backend.waitFor(() -> shown(activity, R.id.groups_recycler_view)
                && ((RecyclerView) activity.findViewById(R.id.groups_recycler_view)).getAdapter().getItemCount() == 1);

        Backend.shot(activity.getWindow(), "on-duty-groups");
        Backend.tap(firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.request_off_button));
        // The request form counts as ready once its select-all button shows and the user list
        // holds exactly one candidate.
        Backend.waitFor(() -> shown(activity, R.id.select_all_button)
                && ((RecyclerView) activity.findViewById(R.id.users_recycler_view)).getAdapter().getItemCount() == 1);
        // One extra frame lets the bound rows lay out before the screenshot is taken.
        Backend.nextFrame();
        Backend.shot(activity.getWindow(), "on-duty-request");
        Backend.tap(activity.findViewById(R.id.select_all_button));
        Backend.tap(activity.findViewById(R.id.send_request_button));

        // back on the groups: Anna's own request now waits for Ben's answer
        Backend.waitFor(() -> shown(activity, R.id.groups_recycler_view)
                && ((RecyclerView) activity.findViewById(R.id.groups_recycler_view)).getAdapter().getItemCount() == 1
                && firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.waiting_for_response_label).getVisibility() == View.VISIBLE);

        // the group's details: Anna's pending request, which she may revoke, and Ben as its target
        Backend.tap(firstRow(activity, R.id.groups_recycler_view).findViewById(R.id.group_details_button));
        // Both the revoke button and the active requests list must show, which proves the request
        // sent above is pending in the details.
        Backend.waitFor(() -> shown(activity, R.id.revoke_button) && shown(activity, R.id.active_requests_recycler_view));
        Backend.shot(activity.getWindow(), "on-duty-group-details");
    }
}
