/*
 * Binds item_live_log, a LinearLayout with an IGExpandableLogView, an IGImageView dot and a plain
 * bottom View, and exposes each as a final field. bind resolves the three children in order. It
 * either returns a binding with all three set or throws, naming the first absent id. Both inflate
 * overloads end in bind.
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
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.custom.IGExpandableLogView;

public final class ItemLiveLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IGExpandableLogView itemLiveLogIgExUserLive;

    @NonNull
    public final IGImageView itemLiveLogIgIvDot;

    @NonNull
    public final View itemLiveLogViewBottom;

    @NonNull
    public static ItemLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root unattached and without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveLogBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // id trails each lookup so the single throw after the block can report which of the three
        // views failed, for example itemLiveLog_igIvDot when only the dot is absent.
        missingId: {
            id = R.id.itemLiveLog_igExUserLive;
            // If the id exists but names a view of another class, the assignment throws
            // ClassCastException instead of breaking out.
            IGExpandableLogView itemLiveLogIgExUserLive = ViewBindings.findChildViewById(rootView,
                    R.id.itemLiveLog_igExUserLive);
            if (itemLiveLogIgExUserLive == null) {
                break missingId;
            }

            id = R.id.itemLiveLog_igIvDot;
            IGImageView itemLiveLogIgIvDot = ViewBindings.findChildViewById(rootView, R.id.itemLiveLog_igIvDot);
            if (itemLiveLogIgIvDot == null) {
                break missingId;
            }

            id = R.id.itemLiveLog_viewBottom;
            // itemLiveLogViewBottom is typed as View, so a view of any class with this id
            // satisfies the lookup.
            View itemLiveLogViewBottom = ViewBindings.findChildViewById(rootView, R.id.itemLiveLog_viewBottom);
            if (itemLiveLogViewBottom == null) {
                break missingId;
            }

            // This return is reached only when all three lookups succeed.
            return new ItemLiveLogBinding((LinearLayout) rootView, itemLiveLogIgExUserLive, itemLiveLogIgIvDot,
                    itemLiveLogViewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLiveLogBinding(@NonNull LinearLayout rootView, @NonNull IGExpandableLogView itemLiveLogIgExUserLive,
                               @NonNull IGImageView itemLiveLogIgIvDot, @NonNull View itemLiveLogViewBottom) {
        this.rootView = rootView;
        this.itemLiveLogIgExUserLive = itemLiveLogIgExUserLive;
        this.itemLiveLogIgIvDot = itemLiveLogIgIvDot;
        this.itemLiveLogViewBottom = itemLiveLogViewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
