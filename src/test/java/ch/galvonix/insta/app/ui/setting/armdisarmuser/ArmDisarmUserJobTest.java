package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArmDisarmUserJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void disarmsMyselfForOneGroup() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ArmDisarmUserActivity screen = Robolectric.buildActivity(ArmDisarmUserActivity.class).setup().get();
        RecyclerView groups = screen.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> groups.getAdapter().getItemCount() == 3);

        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        ((CompoundButton) groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_event_status)).setChecked(false);
        View save = screen.findViewById(R.id.iv_toolbar_menu);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();

        Backend.waitFor(() -> save.getVisibility() == View.GONE);
        UserSetting mine = MvpApp.getComponent().getDataManager().getUserSetting().blockingGet();
        Event first = mine.getEvent().get(0);
        assertArrayEquals(new int[] {Integer.parseInt(String.valueOf(first.getId()))}, mine.getDisarmEventId());
    }
}
