/*
 * Binds the page_adhoc_user_in_group layout: a LinearLayout root with two required children, an
 * IGTextInputEditText exposed as iGTiSearch and a ListView exposed as lvUserInCroup. inflate
 * produces the tree and delegates to bind. bind resolves iGTiSearch first and lvUserInCroup second
 * and throws on the first miss, so a binding exists only when both are present.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;

public final class PageAdhocUserInGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IGTextInputEditText iGTiSearch;

    @NonNull
    public final ListView lvUserInCroup;

    @NonNull
    public static PageAdhocUserInGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAdhocUserInGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and attaching is done below. A null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.page_adhoc_user_in_group, parent, false);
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

    private PageAdhocUserInGroupBinding(@NonNull LinearLayout rootView,
            @NonNull IGTextInputEditText iGTiSearch, @NonNull ListView lvUserInCroup) {
        this.rootView = rootView;
        this.iGTiSearch = iGTiSearch;
        this.lvUserInCroup = lvUserInCroup;
    }

    @NonNull
    public static PageAdhocUserInGroupBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // If both children are absent, only iGTiSearch is reported, because the break happens
        // before lvUserInCroup is looked up.
        missingId: {
            id = R.id.iGTiSearch;
            IGTextInputEditText iGTiSearch = ViewBindings.findChildViewById(rootView, id);
            if (iGTiSearch == null) {
                break missingId;
            }

            id = R.id.lvUserInCroup;
            ListView lvUserInCroup = ViewBindings.findChildViewById(rootView, id);
            if (lvUserInCroup == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if rootView is a different kind of
            // view.
            return new PageAdhocUserInGroupBinding((LinearLayout) rootView, iGTiSearch,
                    lvUserInCroup);
        }
        // Reached only through a break. The numeric ID is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
