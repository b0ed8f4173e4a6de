package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeControllerJobTest {

    @Test
    public void aLargerCustomStepScalesTheTexts() {
        FontSizeControllerActivity screen = Robolectric.buildActivity(FontSizeControllerActivity.class).setup().get();
        float before = ((TextView) screen.findViewById(R.id.text_view_font_scale_min)).getTextSize();

        ((RadioButton) screen.findViewById(R.id.radio_button_custom_font_scale)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SeekBar steps = screen.findViewById(R.id.seekbar_font_scale);
        steps.setProgress(4);
        shadowOf(steps).getOnSeekBarChangeListener().onStopTrackingTouch(steps);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1.5f, MvpApp.getComponent().getDataManager().getFontScale(), 0.001f);
        float after = ((TextView) screen.findViewById(R.id.text_view_font_scale_min)).getTextSize();
        assertEquals(before * 1.5f, after, 1f);
    }
}
