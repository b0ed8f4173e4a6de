/*
 * Page that lets the user pick people from a searchable list. The constructor taking a user list
 * inflates the page layout and sets the search hint from localized text. It also ties keyboard
 * visibility to the search field's focus and creates the list adapter bound to that field, so
 * typing filters the list. getSelectedUsers hands back the adapter's selection, and getTabName
 * supplies the localized tab title shown by the pager.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AdHocUserInGroupPage extends
        IGPageView implements AdHocUserInGroupMvpView {

    AdHocUserInGroupAdapter adapter;

    /**
     * Inflates nothing and leaves adapter null, so getSelectedUsers then returns an empty list.
     */
    public AdHocUserInGroupPage(Context context) {
        super(context);
    }

    public AdHocUserInGroupPage(List<User> users, Context activity) {
        super(activity);
        Timber.d("AdHocUserInGroupPage");
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.page_adhoc_user_in_group, this, true);

        ListView listView = findViewById(R.id.lvUserInCroup);
        IGTextInputEditText iGTextInputEditText = findViewById(R.id.iGTiSearch);

        iGTextInputEditText.setHint(Language.getText(TextIds.TYPE_USER_HERE.toString()));
        // Gaining focus opens the soft keyboard for the field; losing it hides the keyboard for
        // this page's window.
        iGTextInputEditText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                showKeyboard(view);
            } else {
                hideKeyboard();
            }
        });
        adapter = new AdHocUserInGroupAdapter(users,
                activity,
                iGTextInputEditText);
        listView.setAdapter(adapter);
    }

    public List<User> getSelectedUsers() {
        if (adapter != null) {
            return adapter.getSelectedUsers();
        }
        return new ArrayList<>();
    }

    @Override
    public String getTabName() {
        return Language.getText(TextIds.TAP_USER_SELECTION.toString());
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Flags 0 asks for a plain hide, using this page's window token rather than the field's.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }
}
