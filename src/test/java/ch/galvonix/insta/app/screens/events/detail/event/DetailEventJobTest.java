package ch.galvonix.insta.app.screens.events.detail.event;

import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailEventJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensTheDetailsOfAnAlarmGroup() {
        EventsActivity activity = Backend.openAlarmGroups().get();

        Backend.groupRow(activity, "Fire alarm").performClick();

        Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DetailEventFragment && f.getView() != null)
                && ((TabLayout) activity.findViewById(R.id.ig_tabs)).getTabCount() > 0);
        assertTrue(((TabLayout) activity.findViewById(R.id.ig_tabs)).getTabCount() > 0);
    }
}
