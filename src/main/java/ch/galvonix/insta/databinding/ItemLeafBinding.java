/*
 * Binds item_leaf, a LinearLayout row holding an IGCheckBox and an IGTextView, and keeps both
 * alongside the root. inflate creates the row and passes it to bind. bind finds the two children
 * by id and throws if either is absent, so a returned binding always has both.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemLeafBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IGCheckBox itemLeafCkbSelect;

    @NonNull
    public final IGTextView itemLeafTvName;

    @NonNull
    public static ItemLeafBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeafBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The row is inflated with parent used only as a source of layout params, then added by
        // hand when requested, so bind gets the row itself as its root.
        View root = inflater.inflate(R.layout.item_leaf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeafBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // The check box is looked up first and the name second, so if both are missing the error
        // names only itemLeaf_ckbSelect.
        missingId: {
            id = R.id.itemLeaf_ckbSelect;
            IGCheckBox itemLeafCkbSelect = ViewBindings.findChildViewById(rootView, R.id.itemLeaf_ckbSelect);
            if (itemLeafCkbSelect == null) {
                break missingId;
            }

            id = R.id.itemLeaf_tvName;
            IGTextView itemLeafTvName = ViewBindings.findChildViewById(rootView, R.id.itemLeaf_tvName);
            if (itemLeafTvName == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new ItemLeafBinding((LinearLayout) rootView, itemLeafCkbSelect, itemLeafTvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLeafBinding(@NonNull LinearLayout rootView, @NonNull IGCheckBox itemLeafCkbSelect,
                            @NonNull IGTextView itemLeafTvName) {
        this.rootView = rootView;
        this.itemLeafCkbSelect = itemLeafCkbSelect;
        this.itemLeafTvName = itemLeafTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
