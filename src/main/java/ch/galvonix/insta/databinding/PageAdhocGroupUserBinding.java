/*
 * Binds the page_adhoc_group_user layout: a LinearLayout root with six required children (a
 * CheckBox, two Buttons, a RecyclerView, an IGTextInputEditText and a TextView) exposed as public
 * final fields. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the children in declaration order and either constructs the binding or throws, naming the first
 * ID it could not find. Callers read the fields directly, and nothing is looked up again after
 * binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;

public final class PageAdhocGroupUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox allChecked;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button collapseExpandBtn;

    @NonNull
    public final RecyclerView groupsUsersList;

    @NonNull
    public final IGTextInputEditText iGTiSearch;

    @NonNull
    public final TextView selectTxt;

    @NonNull
    public static PageAdhocGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no container layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAdhocGroupUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and attaching is done below. A null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.page_adhoc_group_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, with bind as the only caller, which passes non-null views in exactly this order.
     * cancelBtn and collapseExpandBtn are both Buttons, so swapping them would compile but bind
     * the wrong view.
     */
    private PageAdhocGroupUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allChecked,
            @NonNull Button cancelBtn, @NonNull Button collapseExpandBtn,
            @NonNull RecyclerView groupsUsersList, @NonNull IGTextInputEditText iGTiSearch,
            @NonNull TextView selectTxt) {
        this.rootView = rootView;
        this.allChecked = allChecked;
        this.cancelBtn = cancelBtn;
        this.collapseExpandBtn = collapseExpandBtn;
        this.groupsUsersList = groupsUsersList;
        this.iGTiSearch = iGTiSearch;
        this.selectTxt = selectTxt;
    }

    @NonNull
    public static PageAdhocGroupUserBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // For example, if all_checked and cancel_btn resolve but collapse_expand_btn does not, id
        // still holds R.id.collapse_expand_btn when the break lands. That name is reported even if
        // later children are missing as well.
        missingId: {
            id = R.id.all_checked;
            CheckBox allChecked = ViewBindings.findChildViewById(rootView, id);
            if (allChecked == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.collapse_expand_btn;
            Button collapseExpandBtn = ViewBindings.findChildViewById(rootView, id);
            if (collapseExpandBtn == null) {
                break missingId;
            }

            id = R.id.groups_users_list;
            RecyclerView groupsUsersList = ViewBindings.findChildViewById(rootView, id);
            if (groupsUsersList == null) {
                break missingId;
            }

            // page_adhoc_user_in_group uses the same ID. Each binding searches only beneath its
            // own root, so the two layouts do not interfere.
            id = R.id.iGTiSearch;
            IGTextInputEditText iGTiSearch = ViewBindings.findChildViewById(rootView, id);
            if (iGTiSearch == null) {
                break missingId;
            }

            id = R.id.select_txt;
            TextView selectTxt = ViewBindings.findChildViewById(rootView, id);
            if (selectTxt == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if bind was given a view
            // of another type.
            return new PageAdhocGroupUserBinding((LinearLayout) rootView, allChecked, cancelBtn,
                    collapseExpandBtn, groupsUsersList, iGTiSearch, selectTxt);
        }
        // Reached only through a break. The numeric ID is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
