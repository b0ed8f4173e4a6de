package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ArmDisarmGroupJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void disarmsTheFireGroupFromItsStatusPage() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ArmDisarmGroupActivity screen = Robolectric.buildActivity(ArmDisarmGroupActivity.class).setup().get();
        RecyclerView groups = screen.findViewById(R.id.mRecyclerView);
        Backend.waitFor(() -> groups.getAdapter().getItemCount() == 3);

        // the status page re-lays itself out on every layout pass: frames come as on a phone, one per 16 ms
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEventName).performClick();
        waitFrames(() -> screen.findViewById(R.id.sw_disarm_on_off) != null);
        ((CompoundButton) screen.findViewById(R.id.sw_disarm_on_off)).setChecked(false);
        View save = screen.findViewById(R.id.tv_top_score);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();

        waitFrames(() -> save.getVisibility() == View.GONE);
        Event fire = MvpApp.getComponent().getDataManager().getEventListApiCall(true).blockingGet().get(0);
        assertEquals(1, fire.getDisarm().getStatus());
    }

    private static void waitFrames(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
