/*
 * Drives the alarm detail screen under Robolectric to stop a raised alarm whose responses need the
 * episode PIN. Each test raises an alarm of group "2" through the DataManager and opens the
 * responses dialog from the screen's first action. It then picks the second response, confirms it
 * and types the code into the Pinview dialog. Success is read from the server: the active alarm
 * list becomes empty. openRaisedAlarm is also used by TaskFormJobTest, and type fills the PIN
 * boxes directly rather than through a keyboard.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.goodiebag.pinview.Pinview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.DetailAlarmJobTest;
import ch.galvonix.insta.app.ui.base.compoment.IGActionStatusDialog;

/**
 * The fixed screen qualifiers keep the layout the same on every run, and native graphics let
 * Backend.shot draw real windows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RespondToAlarmJobTest {

    /**
     * JUnit builds a new Backend rule for each test method, and the test runs inside it.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Logs Anna in up to the alarm groups, raises the group's alarm through the app's API (as a colleague's phone
     * would) and opens it as she does: slide menu, "Active alarms", the alarm's card.
     */
    public static DetailActivity openRaisedAlarm(String eventId) {
        ActivityController<EventsActivity> groups = Backend.openAlarmGroups();
        DataManager data = MvpApp.getComponent().getDataManager();
        // blockingGet waits for the server's answer, so the alarm already exists when the active
        // alarms are opened next.
        data.fireAlarm(new FireAlarmRequest("Smoke on the 3rd floor", Collections.emptyList()), eventId).blockingGet();
        return DetailAlarmJobTest.openActiveAlarm(groups);
    }

    /** Logs in as Anna, raises an alarm of the given group through the app's API and returns its episode id. */
    public static String raiseAlarm(String eventId) {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager data = MvpApp.getComponent().getDataManager();
        data.fireAlarm(new FireAlarmRequest("Smoke on the 3rd floor", Collections.emptyList()), eventId).blockingGet();
        // Index 0 takes whichever alarm the server lists first, so this returns the right id only
        // while the new alarm is the sole active one.
        return data.getActiveAlarmListApiCall().blockingGet().get(0).getId();
    }

    @Test
    public void stopsTheCodeProtectedAlarmWithTheEpisodePin() throws IOException {
        DetailActivity detail = openRaisedAlarm("2");   // "Medical emergency": its responses need the episode code
        TextView button = detail.findViewById(R.id.ig_tv_event_first);
        Backend.waitFor(() -> button.getText().length() > 0);   // three actions: one "responses" button

        Backend.tap(detail.findViewById(R.id.ll_event_first));
        DialogFragment[] shown = new DialogFragment[1];
        // The one-element array lets the lambda hand out the fragment it found, since a captured
        // local must be effectively final. The wait also requires the fragment's view, because the
        // list is looked up inside it.
        Backend.waitFor(() -> (shown[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog")) != null
                && shown[0].getView() != null);
        DialogFragment responses = shown[0];
        RecyclerView list = responses.getView().findViewById(R.id.response_r_response_list);
        // The holder at position 1 exists only once the RecyclerView has bound its rows, so
        // tapping earlier would hit null.
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        Backend.tap(list.findViewHolderForAdapterPosition(1).itemView);   // "Stop alarm"
        Backend.shot(responses.getDialog().getWindow(), "responses");
        Backend.tap(responses.getView().findViewById(R.id.response_b_response));
        // The positive button of the latest AlertDialog confirms the chosen response, and the PIN
        // dialog read next then becomes the latest dialog.
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        AlertDialog pinDialog = (AlertDialog) ShadowDialog.getLatestDialog();   // the episode code
        Pinview pin = pinDialog.findViewById(R.id.pinview);
        TextView error = pinDialog.findViewById(R.id.pinview_error);
        // One frame is let through so the PIN dialog is laid out before its window is captured.
        Backend.nextFrame();
        Backend.shot(pinDialog.getWindow(), "episode-pin");
        type(pin, "1111");
        Backend.waitFor(() -> error.getText().length() > 0);   // the server refuses a wrong code
        // After the refused code, the alarm is still the one active alarm.
        assertEquals(1, MvpApp.getComponent().getDataManager().getActiveAlarmListApiCall().blockingGet().size());
        // The boxes are cleared so the right code is typed again from the first box.
        pin.clearValue();
        type(pin, "1234");

        DataManager data = MvpApp.getComponent().getDataManager();
        // The accepted code stops the alarm, so it drops out of the active list.
        Backend.waitFor(() -> data.getActiveAlarmListApiCall().blockingGet().isEmpty());
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof IGActionStatusDialog);   // "Stop alarm" confirmed
    }

    /** The app is killed in the background while the responses are open; back in it, they still answer the alarm. */
    @Test
    public void theResponsesComeBackAfterTheAppWasKilled() {
        // Here Anna logs in and the alarm is raised without the groups screen; the screen is then
        // started by its alarm intent.
        String episodeId = raiseAlarm("2");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Medical emergency")).setup().get();
        TextView button = detail.findViewById(R.id.ig_tv_event_first);
        Backend.waitFor(() -> button.getText().length() > 0);
        Backend.tap(detail.findViewById(R.id.ll_event_first));
        Backend.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog") != null);
        Bundle state = new Bundle();
        // The bundle holds what the system keeps when it kills the app. The second activity is set
        // up from it with the same intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(detail, state);

        DetailActivity again = Robolectric.buildActivity(DetailActivity.class, detail.getIntent()).setup(state).get();
        // There is no wait here, because the fragment manager brings the dialog back during
        // setup(state), with its view.
        DialogFragment responses = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog");
        RecyclerView list = responses.getView().findViewById(R.id.response_r_response_list);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        Backend.tap(list.findViewHolderForAdapterPosition(1).itemView);   // "Stop alarm"
        Backend.tap(responses.getView().findViewById(R.id.response_b_response));
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Only the accepted code is typed; the refused code is covered by the first test.
        type(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.pinview), "1234");

        DataManager data = MvpApp.getComponent().getDataManager();
        Backend.waitFor(() -> data.getActiveAlarmListApiCall().blockingGet().isEmpty());
    }

    /** Types the code into the PIN boxes, one digit a box, as the keyboard does. */
    private static void type(Pinview pin, String code) {
        // Tapping the first box focuses the Pinview as a user would.
        Backend.tap(pin.getChildAt(0));
        // Each of the four boxes gets one character of code, so code needs at least four
        // characters or substring throws.
        for (int i = 0; i < 4; i++) ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
    }
}
