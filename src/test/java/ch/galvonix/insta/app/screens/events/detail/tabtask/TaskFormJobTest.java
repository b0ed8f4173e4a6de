package ch.galvonix.insta.app.screens.events.detail.tabtask;

import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;

@RunWith(RobolectricTestRunner.class)
public class TaskFormJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theFilledInFormGoesToTheServerWithTheResponse() {
        String episodeId = RespondToAlarmJobTest.raiseAlarm("1");
        DataManager data = MvpApp.getComponent().getDataManager();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        EditText[] field = new EditText[1];
        Backend.waitFor(() -> (field[0] = detail.findViewById(R.id.controlIGEdText)) != null);   // "Situation", the form's text item
        field[0].setText("Everyone is out, 2 injured");

        detail.findViewById(R.id.ll_event_first).performClick();
        DialogFragment[] shown = new DialogFragment[1];
        Backend.waitFor(() -> (shown[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog")) != null
                && shown[0].getView() != null);
        RecyclerView list = shown[0].getView().findViewById(R.id.response_r_response_list);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // "On my way"
        shown[0].getView().findViewById(R.id.response_b_response).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Backend.waitFor(() -> "Everyone is out, 2 injured".equals(String.valueOf(
                data.getEpisodeTask(episodeId).blockingGet().get(0).getItems().get(0).getValue()).replace("\"", "")));
        assertNotEquals("The task could not be sent.", ShadowToast.getTextOfLatestToast());   // the form was built without a failure
    }
}
