/*
 * Checks that the task form on a raised alarm's screen reaches the server with a response, by
 * reading the episode's task items back through the DataManager. Alarms of group "1" are raised as
 * Anna. In the items read back, index 0 is the "Situation" text and index 1 is the "Everyone out?"
 * choice. chooseYesAndRespond sets the choice and sends the first response, and itemsSentWithYes
 * waits until that choice has arrived. The last test builds an audio item by hand and checks that
 * its player no longer plays once the screen is destroyed.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemStringRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.app.data.network.model.entity.TaskRequest;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.utils.TaskUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TaskFormJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theFilledInFormGoesToTheServerWithTheResponse() {
        // This goes through the groups menu using the alarm test's helper, unlike the private
        // openRaisedAlarm below, which starts the screen by intent.
        DetailActivity detail = RespondToAlarmJobTest.openRaisedAlarm("1");
        DataManager data = MvpApp.getComponent().getDataManager();
        // Index 0 is right only while this alarm is the one active alarm.
        String episodeId = data.getActiveAlarmListApiCall().blockingGet().get(0).getId();
        EditText[] field = new EditText[1];
        Backend.waitFor(() -> (field[0] = detail.findViewById(R.id.controlIGEdText)) != null);   // "Situation", the form's text item
        Backend.tap(field[0]);
        field[0].setText("Everyone is out, 2 injured");
        chooseYesAndRespond(detail);

        // A generic array can't be created, so a raw List array holds the items the lambda reads.
        List<ItemTaskDetail>[] items = new List[1];
        // getValue gives a Gson JsonElement, whose string form of a text keeps the JSON quotes.
        // They are stripped before comparing, and the wait repeats until the server holds the
        // typed text.
        Backend.waitFor(() -> "Everyone is out, 2 injured".equals(String.valueOf(
                (items[0] = data.getEpisodeTask(episodeId).blockingGet().get(0).getItems()).get(0).getValue()).replace("\"", "")));
        assertEquals("1", items[0].get(1).getValue().getAsString());   // the id of "Yes"
        assertNotEquals("The task could not be sent.", ShadowToast.getTextOfLatestToast());   // the form was built without a failure
    }

    @Test
    public void aValueGivenWhenTheAlarmWasRaisedGoesBackUnchanged() {
        // The alarm request carries a prefilled task, so the form opens with that text already in
        // place.
        TaskRequest task = new TaskRequest("100");
        task.setItems(List.of(new ItemStringRequest("101", "2+3 people inside")));   // "Situation"
        FireAlarmRequest request = new FireAlarmRequest("Smoke on the 3rd floor", Collections.emptyList());
        request.setTasks(List.of(task));
        DetailActivity detail = openRaisedAlarm(request);
        // There is no wait, because openRaisedAlarm returns only after the text field exists.
        assertEquals("2+3 people inside", ((EditText) detail.findViewById(R.id.controlIGEdText)).getText().toString());

        chooseYesAndRespond(detail);   // the text is left as it was given

        assertEquals("2+3 people inside", itemsSentWithYes().get(0).getValue().getAsString());
    }

    @Test
    public void aTextClearedAgainGoesOutEmpty() {
        DetailActivity detail = openRaisedAlarm(new FireAlarmRequest("Smoke on the 3rd floor", Collections.emptyList()));
        EditText field = detail.findViewById(R.id.controlIGEdText);   // "Situation"
        field.setText("Smoke");
        // The field is filled and then emptied, so what goes out is the empty state reached by
        // editing rather than an untouched field.
        field.setText("");

        chooseYesAndRespond(detail);

        // String.valueOf gives "null" both for a Java null and for a JsonNull, so either form
        // passes.
        assertEquals("null", String.valueOf(itemsSentWithYes().get(0).getValue()));   // "Situation" went out empty
    }

    @Test
    public void aReadOnlyRecordingIsReleasedWithTheAlarmScreen() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager data = MvpApp.getComponent().getDataManager();
        data.fireAlarm(new FireAlarmRequest("Smoke on the 3rd floor", Collections.emptyList()), "1").blockingGet();
        // The controller is kept instead of the activity, so the test can later walk the screen
        // through its lifecycle.
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, DetailActivity.getStartAlarmIntent(
                RuntimeEnvironment.getApplication(), data.getActiveAlarmListApiCall().blockingGet().get(0).getId(), "Fire alarm")).setup();
        Backend.waitFor(() -> screen.get().findViewById(R.id.controlIGEdText) != null);
        // The recording's path points at the test backend's url.
        ItemTaskDetail voice = new Gson().fromJson("{\"id\":\"104\",\"type\":13,\"flags\":2,\"name\":\"Voice note\","
                + "\"value\":{\"path\":\"" + backend.url + "/files/voice.m4a\"}}", ItemTaskDetail.class);   // read-only
        View field = TaskUtils.createAudioComponent(screen.get(), voice, Collections.emptyMap());
        ((ViewGroup) screen.get().findViewById(R.id.ll_content)).addView(field);
        // An invisible progress bar is taken as the player having prepared the file.
        Backend.waitFor(() -> field.findViewById(R.id.controlProgressBar).getVisibility() == View.INVISIBLE);   // ready to play

        // Pause, stop and destroy run in lifecycle order, while the test still holds the audio
        // view.
        screen.pause().stop().destroy();
        field.findViewById(R.id.exo_play).performClick();

        // The play button stays visible after the click, so playback did not start on the released
        // player.
        assertEquals(View.VISIBLE, field.findViewById(R.id.exo_play).getVisibility());   // a released player no longer plays
    }

    /** Anna raises the fire alarm; it opens as the alarm's notification opens it, and shows once its form's text item is there. */
    private static DetailActivity openRaisedAlarm(FireAlarmRequest request) {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager data = MvpApp.getComponent().getDataManager();
        data.fireAlarm(request, "1").blockingGet();
        // As above, index 0 assumes the raised alarm is the only active one.
        String episodeId = data.getActiveAlarmListApiCall().blockingGet().get(0).getId();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        Backend.waitFor(() -> detail.findViewById(R.id.controlIGEdText) != null);
        return detail;
    }

    /** The form's items as the server holds them, once "Yes" has come with the response. */
    private static List<ItemTaskDetail> itemsSentWithYes() {
        DataManager data = MvpApp.getComponent().getDataManager();
        String episodeId = data.getActiveAlarmListApiCall().blockingGet().get(0).getId();
        List<ItemTaskDetail>[] items = new List[1];
        // The wait ends only when item 1 holds "1", so the caller gets the items sent with the
        // response, not an earlier state.
        Backend.waitFor(() -> "1".equals(String.valueOf(
                (items[0] = data.getEpisodeTask(episodeId).blockingGet().get(0).getItems()).get(1).getValue()).replace("\"", "")));
        return items[0];
    }

    /** Answers "Everyone out?" with Yes and sends the response "On my way" with the form. */
    private static void chooseYesAndRespond(DetailActivity detail) {
        View screen = detail.getWindow().getDecorView();
        // text, from CheckListJobTest, finds the view showing that text under the decor view. "Not
        // set" is what the unanswered choice shows.
        Backend.tap(text(screen, "Not set"));   // "Everyone out?", a choice
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        Backend.tap(choices.getChildAt(0));   // Yes
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Waiting until "Yes" is shown ensures the choice is set before the response is sent with
        // the form.
        Backend.waitFor(() -> text(screen, "Yes") != null);

        Backend.tap(detail.findViewById(R.id.ll_event_first));
        DialogFragment[] shown = new DialogFragment[1];
        Backend.waitFor(() -> (shown[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog")) != null
                && shown[0].getView() != null);
        RecyclerView list = shown[0].getView().findViewById(R.id.response_r_response_list);
        // Position 0 is tapped only after the RecyclerView has bound its first row.
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        Backend.tap(list.findViewHolderForAdapterPosition(0).itemView);   // "On my way"
        Backend.tap(shown[0].getView().findViewById(R.id.response_b_response));
        // The positive button confirms sending the chosen response.
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
