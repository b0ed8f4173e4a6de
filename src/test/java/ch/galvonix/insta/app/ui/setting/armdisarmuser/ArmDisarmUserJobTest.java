/*
 * Tests the screen where the logged-in user disarms themselves for single event groups. The first
 * test opens it from the settings, flips the first group's switch, saves and reads the user
 * setting back. The disarmed id list must then hold exactly the first event's id. The second test
 * flips the switch without saving, sends the activity through pause, stop, restart, start and
 * resume, and expects the save icon still to be visible.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.setting.SettingJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ArmDisarmUserJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void disarmsMyselfForOneGroup() {
        Intent next = SettingJobTest.openRow(R.id.mRlArmDisarmUserContainer);

        ArmDisarmUserActivity screen = Robolectric.buildActivity(ArmDisarmUserActivity.class, next).setup().get();
        RecyclerView groups = screen.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> {
            Backend.nextFrame();
            // Waits for three groups in the adapter and at least one laid-out row, so the view
            // holder at position 0 exists before its switch is tapped.
            return groups.getAdapter().getItemCount() == 3 && groups.getChildCount() > 0;
        });
        Backend.shot(screen.getWindow(), "arm-disarm-user");
        Backend.tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_event_status));
        View save = screen.findViewById(R.id.iv_toolbar_menu);
        Backend.tap(save);

        // The icon going to GONE is taken as the end of the save, and only then is the user
        // setting fetched with a blocking call.
        Backend.waitFor(() -> save.getVisibility() == View.GONE);
        UserSetting mine = MvpApp.getComponent().getDataManager().getUserSetting().blockingGet();
        Event first = mine.getEvent().get(0);
        // The event id goes through its string form to an int, since getDisarmEventId is compared
        // as an int array. The array must contain that one id and nothing else.
        assertArrayEquals(new int[] {Integer.parseInt(String.valueOf(first.getId()))}, mine.getDisarmEventId());
    }

    @Test
    public void anUnsavedChangeCanStillBeSavedAfterLeavingTheApp() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ActivityController<ArmDisarmUserActivity> screen = Robolectric.buildActivity(ArmDisarmUserActivity.class).setup();
        RecyclerView groups = screen.get().findViewById(R.id.recycler_view);
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return groups.getAdapter().getItemCount() == 3 && groups.getChildCount() > 0;
        });
        Backend.tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_event_status));
        // Leaves the app and comes back without recreating the activity, so the same views are
        // checked. A still-visible save icon means the unsaved change is still pending.
        screen.pause().stop().restart().start().resume();
        Backend.nextFrame();

        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.iv_toolbar_menu).getVisibility());
    }
}
