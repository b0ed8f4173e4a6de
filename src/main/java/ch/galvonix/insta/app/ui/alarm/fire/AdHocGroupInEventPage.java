/*
 * Builds a searchable, multi-select list of groups as a page view. The constructor inflates the
 * search layout, sets a localized hint, links the keyboard to the search field's focus, and hands
 * the groups and the field to AdHocGroupInEventAdapter, which filters and tracks selection.
 * getSelectedGroups forwards to that adapter.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AdHocGroupInEventPage extends IGPageView implements AdHocUserInGroupMvpView {

    /**
     * Null unless the list constructor ran.
     */
    AdHocGroupInEventAdapter adapter;

    /**
     * Inflates nothing and leaves adapter null, so getSelectedGroups returns an empty list.
     */
    public AdHocGroupInEventPage(Context context) {
        super(context);
        Timber.d("AdHocGroupInEventPage");
    }

    public AdHocGroupInEventPage(List<Group> groupsInEvent, Context context) {
        super(context);
        Timber.d("AdHocGroupInEventPage");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same layout as the user page; the list and search field ids below come from it.
        inflater.inflate(R.layout.dialog_adhoc_groupinevent_search, this, true);

        ListView lv = findViewById(R.id.adhocusergroup_listData);

        IGTextInputEditText searchText = findViewById(R.id.adhocusergroup_search);

        searchText.setHint(L.Companion.get(R.string.instaguard_one_time_stack_tab_search_group));

        // Gaining focus asks for the keyboard for the search field; losing focus hides it.
        searchText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(view);
            } else {
                hideKeyboard();
            }
        });

        // The adapter registers itself on searchText, so typing filters the list from this point
        // on.
        adapter = new AdHocGroupInEventAdapter(groupsInEvent, context, searchText);

        lv.setAdapter(adapter);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides through this page's window token, whichever view in it holds focus.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public List<Group> getSelectedGroups(){
        // Returns a fresh empty list when no adapter exists, so callers never receive null.
        if(adapter != null){
            return adapter.getSelectedGroups();
        }
        return new ArrayList<>();
    }

    @Override
    public String getTabName() {
        return L.Companion.get(R.string.instaguard_add_alarm_tab_title_add_group);
    }
}
