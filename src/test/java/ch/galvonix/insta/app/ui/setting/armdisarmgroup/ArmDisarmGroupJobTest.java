/*
 * Tests the screen that arms or disarms whole groups. One test reaches it through
 * SettingJobTest.openRow, waits for three groups to load and lay out, opens the first group's
 * status page and toggles its disarm switch. It then saves and reads the event list back,
 * expecting the first event's disarm status to be 1. The other test recreates the activity, as a
 * configuration change would, and requires exactly one group-list fragment afterwards, so a
 * restored fragment is not joined by a second one.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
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
public class ArmDisarmGroupJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void disarmsTheFireGroupFromItsStatusPage() {
        Intent next = SettingJobTest.openRow(R.id.mRlArmDisarmGroupContainer);

        ArmDisarmGroupActivity screen = Robolectric.buildActivity(ArmDisarmGroupActivity.class, next).setup().get();
        RecyclerView groups = screen.findViewById(R.id.mRecyclerView);
        Backend.waitFor(() -> {
            Backend.nextFrame();
            // Both counts matter. Three adapter items means the data arrived, and at least one
            // child means a layout pass placed rows, so findViewHolderForAdapterPosition(0) has a
            // holder to return.
            return groups.getAdapter().getItemCount() == 3 && groups.getChildCount() > 0;
        });
        Backend.shot(screen.getWindow(), "arm-disarm-groups");
        Backend.tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEventName));
        Backend.waitFor(() -> {
            Backend.nextFrame();
            View onOff = screen.findViewById(R.id.sw_disarm_on_off);
            // The switch belongs to the status page the tap opened. A non-zero width means it has
            // been measured and laid out, so the tap has a target.
            return onOff != null && onOff.isShown() && onOff.getWidth() > 0;
        });
        Backend.tap(screen.findViewById(R.id.sw_disarm_on_off));
        Backend.nextFrame();
        Backend.shot(screen.getWindow(), "arm-disarm-group-status");
        View save = screen.findViewById(R.id.tv_top_score);
        Backend.tap(save);

        // The save view going to GONE is taken as the end of the save before the event list is
        // read.
        Backend.waitFor(() -> save.getVisibility() == View.GONE);
        // getEventListApiCall(true) is awaited with blockingGet. Item 0 is taken as the group
        // tapped above, whose disarm status must now be 1.
        Event fire = MvpApp.getComponent().getDataManager().getEventListApiCall(true).blockingGet().get(0);
        assertEquals(1, fire.getDisarm().getStatus());
    }

    @Test
    public void turningThePhoneKeepsOneGroupList() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ActivityController<ArmDisarmGroupActivity> screen = Robolectric.buildActivity(ArmDisarmGroupActivity.class).setup();
        // recreate() destroys the activity and rebuilds it from its saved state, the same path a
        // rotation takes.
        screen.recreate();
        Backend.nextFrame();

        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArmDisarmGroupFragment).count());
    }
}
