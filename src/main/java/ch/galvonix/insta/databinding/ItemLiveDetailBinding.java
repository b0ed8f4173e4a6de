/*
 * Binds item_live_detail, a LinearLayout holding a title IGTextView and an inner LinearLayout.
 * Callers inflate or bind, then reach both children through the final fields, or the root through
 * getRoot. bind requires both ids and reports the first one it cannot find.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemLiveDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IGTextView itemLiveDetailIGTvTitle;

    @NonNull
    public final LinearLayout itemLiveDetailLlDetail;

    @NonNull
    public static ItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater never attaches here. The attach below is skipped when attachToParent is
        // false, which leaves placing the view to the caller.
        View root = inflater.inflate(R.layout.item_live_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveDetailBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // A break leaves this block with id set to the failing lookup, and the code after the
        // block turns that id into the error message.
        missingId: {
            id = R.id.itemLiveDetail_IGTvTitle;
            IGTextView itemLiveDetailIGTvTitle = ViewBindings.findChildViewById(rootView,
                    R.id.itemLiveDetail_IGTvTitle);
            if (itemLiveDetailIGTvTitle == null) {
                break missingId;
            }

            id = R.id.itemLiveDetail_llDetail;
            // The detail layout is searched only after the title, so a layout missing both reports
            // the title id.
            LinearLayout itemLiveDetailLlDetail = ViewBindings.findChildViewById(rootView,
                    R.id.itemLiveDetail_llDetail);
            if (itemLiveDetailLlDetail == null) {
                break missingId;
            }

            // Both children are non-null at this point. The root is cast to LinearLayout, which
            // throws ClassCastException if the layout's root is another type.
            return new ItemLiveDetailBinding((LinearLayout) rootView, itemLiveDetailIGTvTitle, itemLiveDetailLlDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLiveDetailBinding(@NonNull LinearLayout rootView, @NonNull IGTextView itemLiveDetailIGTvTitle,
                                  @NonNull LinearLayout itemLiveDetailLlDetail) {
        this.rootView = rootView;
        this.itemLiveDetailIGTvTitle = itemLiveDetailIGTvTitle;
        this.itemLiveDetailLlDetail = itemLiveDetailLlDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
