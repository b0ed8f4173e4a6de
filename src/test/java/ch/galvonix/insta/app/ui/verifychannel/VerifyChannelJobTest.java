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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.stubs.server.BackendServer;

import com.goodiebag.pinview.Pinview;

@RunWith(RobolectricTestRunner.class)
public class VerifyChannelJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void verifiesTheSmsChannelWithTheCodeTheServerTexted() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showProfileFragment();
        LinearLayout channels = main.findViewById(R.id.activity_profile_channels_layout);
        Backend.waitFor(() -> channels.getChildCount() == 2);

        View sms = channels.getChildAt(0);
        assertEquals(View.VISIBLE, sms.findViewById(R.id.edit_icon).getVisibility());
        shadowOf(main).clearNextStartedActivities();
        sms.findViewById(R.id.txt_verify_info).performClick();
        Intent next = Backend.nextStarted(main);
        assertEquals(VerifyChannelActivity.class.getName(), next.getComponent().getClassName());

        List<String> sent = BackendServer.sentMessages();
        String text = sent.get(sent.size() - 1);
        assertTrue(text, text.startsWith("sms to +41790000001: "));
        String code = text.substring(text.length() - 4);
        VerifyChannelActivity verify = Robolectric.buildActivity(VerifyChannelActivity.class, next).setup().get();
        Pinview pin = verify.findViewById(R.id.pv_pin);
        for (int i = 0; i < 4; i++) ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));

        Backend.waitFor(verify::isFinishing);
        UserChannel channel = MvpApp.getComponent().getDataManager().getUserChannel().blockingGet().get(0);
        assertEquals(1, channel.getFlagTested());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        UserChannel sms = MvpApp.getComponent().getDataManager().getUserChannel().blockingGet().get(0);
        VerifyChannelActivity verify = Robolectric.buildActivity(VerifyChannelActivity.class,
                VerifyChannelActivity.getStartIntent(RuntimeEnvironment.getApplication(), sms)).setup().get();
        Pinview pin = verify.findViewById(R.id.pv_pin);
        for (int i = 0; i < 4; i++) ((EditText) pin.getChildAt(i)).setText("0");

        Backend.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
    }
}
