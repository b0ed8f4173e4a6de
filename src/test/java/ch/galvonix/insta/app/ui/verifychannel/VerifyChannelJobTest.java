/*
 * Tests verifying the phone channel with a four-digit PIN. openVerifyFromProfile logs in, opens
 * the profile from the menu and waits for both channel rows. It then taps the first row's
 * not-verified note and builds the PIN screen from the intent that tap started, while the stub
 * server records the texted code. type fills the Pinview's four boxes one character each. One test
 * enters the texted code and expects the screen to finish and the channel to be flagged as tested.
 * The other alters one digit and expects an error toast with the screen still open.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;
import ch.galvonix.insta.stubs.server.BackendServer;

import com.goodiebag.pinview.Pinview;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class VerifyChannelJobTest {

    @Rule
    public Backend backend = new Backend();

    /** From the menu to the profile, where a tap on the phone's "not verified" note opens the PIN screen. */
    private static VerifyChannelActivity openVerifyFromProfile() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainJobTest.openFromMenu(main.get(), R.id.nav_item_my_profile);
        LinearLayout channels = main.get().findViewById(R.id.activity_profile_channels_layout);
        // Two children are expected, and child 0 is taken as the SMS channel. A visible edit icon
        // shows the row is bound before its note is tapped.
        Backend.waitFor(() -> channels.getChildCount() == 2);

        View sms = channels.getChildAt(0);
        assertEquals(View.VISIBLE, sms.findViewById(R.id.edit_icon).getVisibility());
        // Earlier starts are cleared so that the next started activity checked below is the one
        // the tap opens.
        shadowOf(main.get()).clearNextStartedActivities();
        Backend.tap(sms.findViewById(R.id.txt_verify_info));
        Intent next = Backend.nextStarted(main.get());
        assertEquals(VerifyChannelActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop();
        VerifyChannelActivity verify = Robolectric.buildActivity(VerifyChannelActivity.class, next).setup().get();
        Backend.nextFrame();
        Backend.shot(verify.getWindow(), "verify-channel");
        return verify;
    }

    private static void type(VerifyChannelActivity verify, String code) {
        Pinview pin = verify.findViewById(R.id.pv_pin);
        // Each Pinview child is cast to EditText and given one character. The code must have at
        // least four characters, or substring throws.
        for (int i = 0; i < 4; i++) ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void verifiesTheSmsChannelWithTheCodeTheServerTexted() {
        VerifyChannelActivity verify = openVerifyFromProfile();
        List<String> sent = BackendServer.sentMessages();
        String text = sent.get(sent.size() - 1);
        // The newest recorded text must go to the channel's number, and its last four characters
        // are the code typed in.
        assertTrue(text, text.startsWith("sms to +41790000001: "));
        type(verify, text.substring(text.length() - 4));

        // The screen finishing on its own is taken as success. The stored channel's test flag is
        // then read with a blocking call and must be 1.
        Backend.waitFor(verify::isFinishing);
        UserChannel channel = MvpApp.getComponent().getDataManager().getUserChannel().blockingGet().get(0);
        assertEquals(1, channel.getFlagTested());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() {
        VerifyChannelActivity verify = openVerifyFromProfile();
        List<String> sent = BackendServer.sentMessages();
        String code = sent.get(sent.size() - 1).substring(sent.get(sent.size() - 1).length() - 4);
        // Only the first digit changes, to 1 if it was 0 and to 0 otherwise, so the typed code
        // always differs from the sent one and still has four digits. For example, 4821 becomes
        // 0821.
        type(verify, code.charAt(0) == '0' ? "1" + code.substring(1) : "0" + code.substring(1));

        Backend.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
    }
}
