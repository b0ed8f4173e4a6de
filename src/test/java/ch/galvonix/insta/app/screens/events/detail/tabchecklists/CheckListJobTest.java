/*
 * Answers a password-protected checklist of a running alarm and checks that the server stored the
 * answer. It also supplies the text lookup other tests use to find views by their label. The
 * checklist may sit directly in the list or inside a folder, and the test handles both. A wrong
 * password must show an error in the dialog's field, while the right one starts the checklist
 * screen. There the second radio option and a comment are submitted and then read back from the
 * server.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.DetailAlarmJobTest;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckListJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The shown text view with exactly this text under the view, or null. */
    public static TextView text(View view, String text) {
        // Depth-first search that tests the view itself before its children and returns the first
        // match in child order. A match needs exactly equal text and isShown, so hidden views and
        // text with extra spaces are passed over; the result is null when nothing matches.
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
        DetailActivity detail = RespondToAlarmJobTest.openRaisedAlarm("1");
        // The episode id is read now so that the stored answers can be fetched for this episode at
        // the end.
        String episodeId = MvpApp.getComponent().getDataManager().getActiveAlarmListApiCall().blockingGet().get(0).getId();
        DetailAlarmJobTest.openTab(detail, "Checklist");
        View list = detail.findViewById(R.id.rv_checklist);
        Backend.waitFor(() -> text(list, "Hazard check") != null || text(list, "Checklists") != null);
        // When the checklist is not listed directly, it sits in the "Checklists" folder, which
        // must be opened first.
        if (text(list, "Hazard check") == null) {
            Backend.tap(text(list, "Checklists"));   // the folder
            Backend.waitFor(() -> text(list, "Hazard check") != null);
        }
        Backend.shot(detail.getWindow(), "checklists");
        Backend.tap(text(list, "Hazard check"));

        // Tapping the checklist brings up the password dialog as the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.et_password);
        TextInputLayout field = dialog.findViewById(R.id.tl_password);
        password.setText("chemistry");
        Backend.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Backend.waitFor(() -> field.getError() != null);   // the server refuses the wrong password
        assertEquals("Wrong password", field.getError().toString());

        password.setText("chem");
        Backend.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next;
        do next = Backend.nextStarted(detail);   // the alarm's push may open its own screen again meanwhile
        while (next.getComponent().getClassName().equals(DetailActivity.class.getName()));
        assertEquals(CheckListDetailActivity.class.getName(), next.getComponent().getClassName());

        CheckListDetailActivity checklist = Robolectric.buildActivity(CheckListDetailActivity.class, next).setup().get();
        RadioGroup[] answer = new RadioGroup[1];
        Backend.waitFor(() -> (answer[0] = checklist.findViewById(R.id.ig_rdg_radio)) != null && answer[0].getChildCount() > 0);
        // Two levels above the radio group is the checklist item that also holds the comment field
        // and its submit button.
        View item = (View) answer[0].getParent().getParent();   // "Are all extinguishers in place?"
        Backend.tap(answer[0].getChildAt(1));   // No
        EditText comment = item.findViewById(R.id.ig_edt_comment);   // the text field that shows under the answers
        Backend.tap(comment);
        comment.setText("Two are missing");
        Backend.shot(checklist.getWindow(), "checklist-answered");
        Backend.tap(item.findViewById(R.id.ig_btn_submit));
        // Uses the same episode and the accepted password to read back what the server stored for
        // the checklist.
        ChecklistDataRequest stored = new ChecklistDataRequest(episodeId, "401", "chem");
        CheckList[] saved = new CheckList[1];
        // Fetches again until the first stored item's radio answer is "No", keeping that item for
        // the comment check.
        Backend.waitFor(() -> "No".equals((saved[0] = MvpApp.getComponent().getDataManager().getCheckListDataApiCall(stored).blockingGet().get(0)).getRadioAnswer()));
        assertEquals("Two are missing", saved[0].getComment());
    }
}
