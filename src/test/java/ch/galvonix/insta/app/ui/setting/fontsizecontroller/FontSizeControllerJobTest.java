/*
 * Checks that a custom font scale is both stored and applied. The settings row opens the screen,
 * the custom option is selected, and a tap on the seek bar picks a step. The stored scale must
 * then be 1.25, and the sample text's pixel size must grow by the same factor.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.setting.SettingJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FontSizeControllerJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aLargerCustomStepScalesTheTexts() {
        Intent next = SettingJobTest.openRow(R.id.mRlFontContainer);

        FontSizeControllerActivity screen = Robolectric.buildActivity(FontSizeControllerActivity.class, next).setup().get();
        Backend.nextFrame();
        // Measured before any change, so the comparison below is relative to whatever scale the
        // screen started with.
        float before = ((TextView) screen.findViewById(R.id.text_view_font_scale_min)).getTextSize();
        Backend.tap(screen.findViewById(R.id.radio_button_custom_font_scale));
        // a finger on the middle of the bar: step 3 of 6, 0.5 + 3 * 0.25
        Backend.tap(screen.findViewById(R.id.seekbar_font_scale));

        assertEquals(1.25f, MvpApp.getComponent().getDataManager().getFontScale(), 0.001f);
        Backend.nextFrame();
        Backend.shot(screen.getWindow(), "font-size");
        float after = ((TextView) screen.findViewById(R.id.text_view_font_scale_min)).getTextSize();
        // For example, a 16 px text must become 20 px. The 1 px tolerance absorbs rounding in the
        // scaled size.
        assertEquals(before * 1.25f, after, 1f);
    }
}
