package ch.galvonix.insta.app.ui.alarm.fire;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;

@RunWith(RobolectricTestRunner.class)
public class FireAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void raisesTheFireAlarmFromTheGroupList() {
        Fragment dialog = Backend.raiseAlarm(Backend.openAlarmGroups().get(), "Fire alarm");

        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.mRlFireAlarmSuccessfully).getVisibility());
    }
}
