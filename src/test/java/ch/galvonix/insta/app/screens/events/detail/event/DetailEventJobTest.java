/*
 * Checks the pages of a group's instruction dialog: which fragment kinds its ViewPager shows and
 * in what order. One test reaches the dialog through the "Medical emergency" details on the groups
 * screen. The other builds an EventDetail from JSON and shows the dialog directly. Both compare
 * the classes recorded by pages, which brings each page on screen in turn.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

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
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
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

        // groupRow finds the group's row by its title, and the details view inside it opens the
        // group's details in the same activity.
        Backend.tap(Backend.groupRow(activity, "Medical emergency").findViewById(R.id.llEventDetail));
        Backend.waitFor(() -> activity.findViewById(R.id.clInstruction) != null && activity.findViewById(R.id.clInstruction).isShown());
        Backend.shot(activity.getWindow(), "group-details");
        // Tapping the instruction pager opens the InstructionDetailDialog under its TAG.
        Backend.tap(activity.findViewById(R.id.igViewpager));

        InstructionDetailDialog[] dialog = new InstructionDetailDialog[1];
        // The array lets the lambda hand out the dialog it found, and the wait also requires the
        // dialog's view, which pages reads.
        Backend.waitFor(() -> (dialog[0] = (InstructionDetailDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(InstructionDetailDialog.TAG)) != null && dialog[0].getView() != null);
        // the map of the group's place, then its two instruction pictures
        assertEquals(List.of(MapFragment.class, ImageFragment.class, ImageFragment.class), pages(dialog[0], 3));
        // The activity's action title is still shown while the dialog is up.
        assertTrue(activity.findViewById(R.id.ig_tv_action_title).isShown());
    }

    @Test
    public void showsThePlaceAlsoWhenEveryPictureIsAnAlarmPhoto() {
        EventsActivity activity = Backend.openAlarmGroups().get();
        // instructions and place allowed (flags 128 and 2); its one picture is a photo taken at an alarm (type 2)
        EventDetail detail = new Gson().fromJson("{\"flags\":130,\"location\":{\"latitude\":47.3769,\"longitude\":8.5417,\"accuracy\":10.0},"
                + "\"instructions\":[{\"url\":\"\",\"type\":2,\"timestamp\":0,\"data\":[]}]}", EventDetail.class);
        // Here the picture comes before the place, the reverse of the first test's map-first
        // order.
        InstructionDetailDialog dialog = InstructionDetailDialog.getInstance(detail, "Anna Muster");
        dialog.show(activity.getSupportFragmentManager());
        Backend.waitFor(() -> dialog.getView() != null);

        assertEquals(List.of(ImageFragment.class, MapFragment.class), pages(dialog, 2));
    }

    /** The kinds of the dialog's first pages, each brought on screen in turn. */
    private static List<Class<?>> pages(InstructionDetailDialog dialog, int count) {
        ViewPager pages = dialog.getView().findViewById(R.id.dialog_viewpager);
        List<Class<?>> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // setCurrentItem followed by one frame lets the pager attach the page before the
            // fragments are searched.
            pages.setCurrentItem(i);
            Backend.nextFrame();
            // The page counted is the child fragment whose view sits directly in the pager and
            // that is menu-visible. The pager grants that only to its current item.
            Fragment page = dialog.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null && f.getView().getParent() == pages && f.isMenuVisible()).findFirst().orElse(null);
            // null is recorded when no fragment matches, so a missing page shows up as a mismatch
            // in the compared list.
            shown.add(page == null ? null : page.getClass());
        }
        return shown;
    }
}
