package ch.galvonix.insta.app.screens.events.detail.tabtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TaskFormJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theFilledInFormGoesToTheServerWithTheResponse() {
        DetailActivity detail = RespondToAlarmJobTest.openRaisedAlarm("1");
        DataManager data = MvpApp.getComponent().getDataManager();
        String episodeId = data.getActiveAlarmListApiCall().blockingGet().get(0).getId();
        View screen = detail.getWindow().getDecorView();
        EditText[] field = new EditText[1];
        Backend.waitFor(() -> (field[0] = detail.findViewById(R.id.controlIGEdText)) != null);   // "Situation", the form's text item
        Backend.tap(field[0]);
        field[0].setText("Everyone is out, 2 injured");
        Backend.tap(text(screen, "Not set"));   // "Everyone out?", a choice
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        Backend.tap(choices.getChildAt(0));   // Yes
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Backend.waitFor(() -> text(screen, "Yes") != null);

        Backend.tap(detail.findViewById(R.id.ll_event_first));
        DialogFragment[] shown = new DialogFragment[1];
        Backend.waitFor(() -> (shown[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog")) != null
                && shown[0].getView() != null);
        RecyclerView list = shown[0].getView().findViewById(R.id.response_r_response_list);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        Backend.tap(list.findViewHolderForAdapterPosition(0).itemView);   // "On my way"
        Backend.tap(shown[0].getView().findViewById(R.id.response_b_response));
        Backend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        List<ItemTaskDetail>[] items = new List[1];
        Backend.waitFor(() -> "Everyone is out, 2 injured".equals(String.valueOf(
                (items[0] = data.getEpisodeTask(episodeId).blockingGet().get(0).getItems()).get(0).getValue()).replace("\"", "")));
        assertEquals("1", items[0].get(1).getValue().getAsString());   // the id of "Yes"
        assertNotEquals("The task could not be sent.", ShadowToast.getTextOfLatestToast());   // the form was built without a failure
    }
}
