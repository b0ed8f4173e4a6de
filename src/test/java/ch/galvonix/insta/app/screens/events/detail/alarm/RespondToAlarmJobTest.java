package ch.galvonix.insta.app.screens.events.detail.alarm;


import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGActionStatusDialog;

@RunWith(RobolectricTestRunner.class)
public class RespondToAlarmJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in as Anna, raises an alarm of the given group through the app's API and returns its episode id. */
    public static String raiseAlarm(String eventId) {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager data = MvpApp.getComponent().getDataManager();
        data.fireAlarm(new FireAlarmRequest("Smoke on the 3rd floor", Collections.emptyList()), eventId).blockingGet();
        return data.getActiveAlarmListApiCall().blockingGet().get(0).getId();
    }

    @Test
    public void stopsTheRunningAlarmThroughTheResponsesDialog() {
        String episodeId = raiseAlarm("1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        TextView button = detail.findViewById(R.id.ig_tv_event_first);
        Backend.waitFor(() -> button.getText().length() > 0);   // three actions: one "responses" button

        detail.findViewById(R.id.ll_event_first).performClick();
        DialogFragment[] shown = new DialogFragment[1];
        Backend.waitFor(() -> (shown[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ResponseAlarmDialog")) != null
                && shown[0].getView() != null);
        DialogFragment responses = shown[0];
        RecyclerView list = responses.getView().findViewById(R.id.response_r_response_list);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // "Stop alarm"
        responses.getView().findViewById(R.id.response_b_response).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        DataManager data = MvpApp.getComponent().getDataManager();
        Backend.waitFor(() -> data.getActiveAlarmListApiCall().blockingGet().isEmpty());
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof IGActionStatusDialog);   // "Stop alarm" confirmed
    }
}
