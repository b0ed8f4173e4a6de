/*
 * Drives the app against the test backend to the alarm groups. It taps the alarm button of the
 * group that asks for a code, then enters a code that does not match the shown one. The error
 * shows, the input is cleared, and no fire alarm dialog opens.
 */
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
import org.robolectric.annotation.Config;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class CaptchaJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aWrongCodeShowsTheErrorAndRaisesNothing() {
        EventsActivity activity = Backend.openAlarmGroups().get();
        Backend.tap(Backend.groupRow(activity, "Medical emergency").findViewById(R.id.btnActiveAlarm));
        // The code views exist only once the screen reacting to the tap is shown, so findViewById
        // returns null until then.
        Backend.waitFor(() -> activity.findViewById(R.id.captcha_text) != null);
        TextView code = activity.findViewById(R.id.captcha_text);
        EditText input = activity.findViewById(R.id.captcha_input);
        View error = activity.findViewById(R.id.invalid_captcha_input);
        String shown = code.getText().toString();
        assertEquals(View.GONE, error.getVisibility());   // nothing typed yet

        // Chooses a code certain to differ from the one shown: 0000, unless 0000 is shown, then
        // 1111.
        input.setText(shown.equals("0000") ? "1111" : "0000");
        Backend.tap(activity.findViewById(R.id.submit_captcha_layout));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("", input.getText().toString());
        // No fragment under FireAlarmDialog's tag means the alarm flow stopped at the code screen.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FireAlarmDialog.TAG));
    }
}
