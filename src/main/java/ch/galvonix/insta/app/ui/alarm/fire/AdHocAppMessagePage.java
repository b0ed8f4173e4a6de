/*
 * Builds a page view with one text field for a free-form message. The constructor inflates the
 * layout, pre-fills the field with the given notes, sets a localized hint and ties the soft
 * keyboard to the field's focus. Callers read the entered text back through getAppMessage, and
 * getTabName supplies the localized tab title.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;

import java.util.Objects;

import timber.log.Timber;

public class AdHocAppMessagePage extends IGPageView implements AdHocAppMessageMvpView {

    public AdHocAppMessagePage(String notes, Context context) {
        super(context);
        Timber.d("AdHocAppMessagePage");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout directly to this view, so findViewById below can find the
        // text field.
        inflater.inflate(R.layout.fragment_adhoc_appmessage, this, true);
        IGTextInputEditText tet = findViewById(R.id.adhoctext);
        tet.setText(notes);
        tet.setHint(L.Companion.get(R.string.instaguard_business_adhoc_alert_instruction));
        // Gaining focus asks for the soft keyboard for the field; losing focus hides it through
        // this page's window token.
        findViewById(R.id.adhoctext).setOnFocusChangeListener((testView, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(testView);
            } else {
                hideKeyboard();
            }
        });
    }

    /**
     * Inflates no layout, so getAppMessage needs a page built by the other constructor.
     */
    public AdHocAppMessagePage(Context context) {
        super(context);
    }

    public String getAppMessage() {
        IGTextInputEditText textEdit = findViewById(R.id.adhoctext);
        // Trims surrounding whitespace, so input of only spaces gives an empty string;
        // requireNonNull throws if the field reports null text.
        return Objects.requireNonNull(textEdit.getText()).toString().trim();
    }

    @Override
    public boolean isNetworkConnected() {
        // Always reports no connection; nothing on this page uses the network.
        return false;
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }


    @Override
    public String getTabName() {
        return L.Companion.get(R.string.instaguard_one_time_stack_tab_title_add_message);
    }
}
