/*
 * A page showing an editable message prefilled by the caller, with a localized tab name and hint,
 * which hands back the trimmed text. When the input field gains focus the soft keyboard opens, and
 * when it loses focus the keyboard closes.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;

import java.util.Objects;

import timber.log.Timber;

public class AdHocAppMessagePage extends IGPageView implements AdHocAppMessageMvpView {

    @Override
    public String getTabName() {
        return Language.getText(TextIds.ALARM_MESSAGE.toString());
    }


    /**
     * Inflates no layout, so the message field does not exist here. getAppMessage should only be
     * called on pages built with the message constructor.
     */
    public AdHocAppMessagePage(Context context) {
        super(context);
    }

    public AdHocAppMessagePage(String msg, Context context) {
        super(context);
        Timber.d("AdHocAppMessagePage");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // Attaching to this page makes the layout its children, so the findViewById calls that
        // follow find the field.
        inflater.inflate(R.layout.page_adhoc_app_message, this, true);
        ((IGTextInputEditText) findViewById(R.id.iGTiAooMessage)).setText(msg);
        ((IGTextInputEditText) findViewById(R.id.iGTiAooMessage)).setHint(Language.getText(TextIds.TYPE_MESSAGE_HERE.toString()));
        findViewById(R.id.iGTiAooMessage).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(v);
            } else {
                hideKeyboard();
            }
        });
    }

    public String getAppMessage() {
        // requireNonNull throws if the field returns null text. trim turns "  hi \n" into "hi",
        // and input that is only whitespace becomes "".
        return Objects.requireNonNull(((IGTextInputEditText) findViewById(R.id.iGTiAooMessage)).getText()).toString().trim();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        // Uses this page's window token with no flags, so it closes the keyboard for whichever
        // field in the window had it.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert inputMethodManager != null;
        // SHOW_IMPLICIT asks for the keyboard as a soft request rather than forcing it open.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
