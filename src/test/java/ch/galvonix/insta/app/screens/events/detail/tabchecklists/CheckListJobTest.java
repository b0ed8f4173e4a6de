package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity;

/** A tall screen: the detail screen's layouts stack several header and button rows above the tab pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CheckListJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The shown text view with exactly this text under the view, or null. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void answersAPasswordProtectedChecklistOfTheAlarm() {
        String episodeId = RespondToAlarmJobTest.raiseAlarm("1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        View list = detail.findViewById(R.id.rv_checklist);
        Backend.waitFor(() -> text(list, "Hazard check") != null || text(list, "Checklists") != null);
        if (text(list, "Hazard check") == null) {
            text(list, "Checklists").performClick();   // the folder
            Backend.waitFor(() -> text(list, "Hazard check") != null);
        }
        text(list, "Hazard check").performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.et_password);
        TextInputLayout field = dialog.findViewById(R.id.tl_password);
        password.setText("chemistry");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> field.getError() != null);   // the server refuses the wrong password
        assertEquals("Wrong password", field.getError().toString());

        password.setText("chem");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = Backend.nextStarted(detail);
        assertEquals(CheckListDetailActivity.class.getName(), next.getComponent().getClassName());

        CheckListDetailActivity checklist = Robolectric.buildActivity(CheckListDetailActivity.class, next).setup().get();
        RadioGroup[] answer = new RadioGroup[1];
        Backend.waitFor(() -> (answer[0] = checklist.findViewById(R.id.ig_rdg_radio)) != null && answer[0].getChildCount() > 0);
        ((RadioButton) answer[0].getChildAt(0)).setChecked(true);   // "Are all extinguishers in place?" Yes
        ((View) answer[0].getParent().getParent()).findViewById(R.id.ig_btn_submit).performClick();
        ChecklistDataRequest stored = new ChecklistDataRequest(episodeId, "401", "chem");
        Backend.waitFor(() -> "Yes".equals(MvpApp.getComponent().getDataManager().getCheckListDataApiCall(stored).blockingGet().get(0).getRadioAnswer()));
    }
}
