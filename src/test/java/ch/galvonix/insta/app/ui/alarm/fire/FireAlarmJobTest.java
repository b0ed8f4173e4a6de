/*
 * Walks the medical alarm through both of its countdowns. Location permissions are granted, the
 * alarm groups screen is opened, the group's row is tapped and the captcha is answered, after
 * which the dialog is found by its tag. The main looper is advanced by hand through the group's 5
 * s countdown and then the 7 s ad-hoc one, with a message and a recipient group chosen in between.
 * The outcome is checked on the server, whose episodes list must contain the message. drawFrames
 * moves sliding views by drawing frames.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FireAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The medical group: its code, its countdown, then a message and the recipients, and the ad-hoc countdown. */
    @Test
    public void raisesTheMedicalAlarmWithAMessageToAGroupAfterBothCountdowns() throws Exception {
        // Both location permissions are granted before the screen opens, so the flow does not
        // depend on a runtime grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        EventsActivity activity = Backend.openAlarmGroups().get();
        Backend.tap(Backend.groupRow(activity, "Medical emergency").findViewById(R.id.btnActiveAlarm));
        Backend.waitFor(() -> activity.findViewById(R.id.captcha_text) != null);
        ((EditText) activity.findViewById(R.id.captcha_input)).setText(((TextView) activity.findViewById(R.id.captcha_text)).getText());
        Backend.tap(activity.findViewById(R.id.submit_captcha_layout));

        Fragment[] dialog = new Fragment[1];
        // The dialog is looked up by its tag on every poll, and the array slot keeps it for the
        // steps after the wait. The start panel showing marks the countdown as running.
        Backend.waitFor(() -> (dialog[0] = activity.getSupportFragmentManager().findFragmentByTag(FireAlarmDialog.TAG)) != null
                && dialog[0].getView() != null && dialog[0].getView().findViewById(R.id.mRlFireAlarmStart).isShown());
        View view = dialog[0].getView();
        // After 2 s of looper time the shown number must be below its start of 5. The text must
        // parse as an int, or parseInt throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Integer.parseInt(((TextView) view.findViewById(R.id.mIgTvCountDown)).getText().toString()) < 5);   // counting down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the group's 5 s countdown ends

        // The wait ends once the ad-hoc panel shows and some view under it displays the group's
        // name.
        Backend.waitFor(() -> view.findViewById(R.id.mRlAdHoc).isShown() && text(view, "First responders") != null);
        TabLayout tabs = view.findViewById(R.id.mTlAdHoc);
        assertEquals(2, tabs.getTabCount());   // message, recipients
        EditText message = view.findViewById(R.id.adhoctext);
        message.setText("Fall on the stairs, 3rd floor");
        // The TabLayout's first child is the strip that holds the tab views, and index 1 in it is
        // the second tab.
        Backend.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));   // the recipients' tab
        drawFrames(view.getRootView());   // the pager slides to the page
        RecyclerView recipients = view.findViewById(R.id.groups_users_list);
        Backend.waitFor(() -> text(recipients, "First responders") != null);
        // The label's parent is the row, and the group's checkbox is found inside that row.
        Backend.tap(((View) text(recipients, "First responders").getParent()).findViewById(R.id.ck_select_group));
        assertTrue(((CheckBox) ((View) text(recipients, "First responders").getParent()).findViewById(R.id.ck_select_group)).isChecked());
        Backend.tap(view.findViewById(R.id.mIgBtnActiveAdHocAlarm));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));   // the ad-hoc countdown ends, the alarm goes out
        Backend.waitFor(() -> view.findViewById(R.id.mRlFireAlarmSuccessfully).isShown());
        // The server is queried with the current session id. The try-with-resources block closes
        // the response after its body is read.
        Request running = new Request.Builder().url(backend.url + "/episodes")
                .header("sessionId", MvpApp.getComponent().getDataManager().getSessionId()).build();
        try (Response reply = new OkHttpClient().newCall(running).execute()) {
            assertTrue(reply.body().string().contains("Fall on the stairs, 3rd floor"));   // the alarm went out with the message
        }
    }


    /** Lets half a second of frames pass, each drawn, so sliding pages and drawers (which move on draw) settle. */
    public static void drawFrames(View root) {
        // One bitmap the size of the root is reused for every draw. The root must already be laid
        // out, because a zero width or height makes createBitmap throw.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Each pass advances one frame and then draws the whole tree, since the views in question
        // only move when they are drawn.
        for (int i = 0; i < 25; i++) {
            Backend.nextFrame();
            root.draw(new Canvas(frame));
        }
    }
}
