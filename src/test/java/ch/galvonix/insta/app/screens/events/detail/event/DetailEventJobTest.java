/*
 * Opens the details of one alarm group from the events screen, then opens its instruction dialog
 * and pages through it, checking which fragment each page shows. A page is identified as the child
 * fragment whose view sits directly in the dialog's pager and whose menu is visible.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageFragment;
import ch.galvonix.insta.app.screens.events.detail.inner.MapFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction.InstructionDetailDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class DetailEventJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensAGroupAndPagesThroughItsInstructions() {
        EventsActivity activity = Backend.openAlarmGroups().get();

        Backend.tap(Backend.groupRow(activity, "Medical emergency").findViewById(R.id.llEventDetail));
        // The instruction block is looked up again on every check because it may not exist until
        // the group's details are loaded.
        Backend.waitFor(() -> activity.findViewById(R.id.clInstruction) != null && activity.findViewById(R.id.clInstruction).isShown());
        Backend.shot(activity.getWindow(), "group-details");
        Backend.tap(activity.findViewById(R.id.igViewpager));

        InstructionDetailDialog[] dialog = new InstructionDetailDialog[1];
        Backend.waitFor(() -> (dialog[0] = (InstructionDetailDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(InstructionDetailDialog.TAG)) != null && dialog[0].getView() != null);
        ViewPager pages = dialog[0].getView().findViewById(R.id.dialog_viewpager);
        List<Class<?>> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {   // the map of the group's place, then its two instruction pictures
            pages.setCurrentItem(i);
            Backend.nextFrame();
            // A page that is not attached yields null here, so a missing page shows up in the
            // compared list instead of stopping the loop.
            Fragment page = dialog[0].getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null && f.getView().getParent() == pages && f.isMenuVisible()).findFirst().orElse(null);
            shown.add(page == null ? null : page.getClass());
        }
        assertEquals(List.of(MapFragment.class, ImageFragment.class, ImageFragment.class), shown);
        // The group's action title must still be shown on the events screen behind the dialog.
        assertTrue(activity.findViewById(R.id.ig_tv_action_title).isShown());
    }
}
