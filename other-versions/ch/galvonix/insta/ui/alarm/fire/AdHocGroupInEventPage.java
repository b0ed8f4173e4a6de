/*
 * A page for picking groups. It inflates a list and a search box, then wires one
 * AdHocGroupInEventAdapter over the given groups to both, and reports the groups the user ticked.
 * The search box hint is localized, and its focus opens or closes the soft keyboard.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AdHocGroupInEventPage extends IGPageView implements AdHocUserInGroupMvpView {

    /**
     * Stays null when the page is built with the context-only constructor; getSelectedGroups
     * allows for that.
     */
    AdHocGroupInEventAdapter adapter;

    @Override
    public String getTabName() {
        return Language.getText(TextIds.TAP_GROUP_SELECTION.toString());
    }

    /**
     * Inflates no layout and creates no adapter, so this page shows nothing and reports no
     * selection.
     */
    public AdHocGroupInEventPage(Context context) {
        super(context);
        Timber.d("AdHocGroupInEventPage");
    }

    public AdHocGroupInEventPage(List<Group> dataSet, Context context) {
        super(context);
        Timber.d("AdHocGroupInEventPage");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // Attaching to this page lets the findViewById calls that follow reach the list and the
        // search box.
        inflater.inflate(R.layout.page_adhoc_user_in_group, this, true);

        ListView userListView = (ListView) findViewById(R.id.lvUserInCroup);

        IGTextInputEditText searchInputBox = (IGTextInputEditText) findViewById(R.id.iGTiSearch);
        searchInputBox.setHint(Language.getText(TextIds.TYPE_GROUP_HERE.toString()));
        searchInputBox.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(v);
            } else {
                hideKeyboard();
            }
        });

        // The adapter filters the list as text is typed into the search box
        adapter = new AdHocGroupInEventAdapter(dataSet, context, searchInputBox);
        // From here on, the list rows come from the adapter's filtered list.
        userListView.setAdapter(adapter);
    }

    public List<Group> getSelectedGroups(){
        // Returns an empty list rather than null, so callers can iterate without checking.
        return adapter != null ? adapter.getSelectedGroups(): new ArrayList<>();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        // Closes the keyboard for this page's window, whichever field opened it.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert inputMethodManager != null;
        // Asks for the keyboard for the focused search box as a soft, implicit request.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
