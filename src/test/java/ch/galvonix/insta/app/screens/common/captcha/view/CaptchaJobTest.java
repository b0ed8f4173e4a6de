package ch.galvonix.insta.app.screens.common.captcha.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;

@RunWith(RobolectricTestRunner.class)
public class CaptchaJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theCodeProtectedGroupFiresOnlyWithTheCodeShown() {
        EventsActivity activity = Backend.openAlarmGroups().get();
        Backend.groupRow(activity, "Medical emergency").findViewById(R.id.btnActiveAlarm).performClick();
        Backend.waitFor(() -> activity.findViewById(R.id.captcha_text) != null);
        TextView code = activity.findViewById(R.id.captcha_text);
        EditText input = activity.findViewById(R.id.captcha_input);
        String shown = code.getText().toString();

        input.setText(shown.equals("0000") ? "1111" : "0000");
        activity.findViewById(R.id.submit_captcha_layout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.invalid_captcha_input).getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FireAlarmDialog.TAG));

        input.setText(code.getText());
        activity.findViewById(R.id.submit_captcha_layout).performClick();
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(FireAlarmDialog.TAG) != null);
    }
}
