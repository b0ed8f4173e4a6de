/*
 * Binds item_location_log, a LinearLayout row with two IGTextViews for content and time. inflate
 * builds the row and passes it to bind. bind requires both texts to be present and otherwise
 * throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemLocationLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IGTextView itemLocationLogIGTvContent;

    @NonNull
    public final IGTextView itemLocationLogIGTvTime;

    @NonNull
    public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params and nothing is attached; use the
        // other overload to size the row against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row and not the parent. When
        // attachToParent is true the row is added here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_location_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationLogBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // Content is checked before time, so a row missing both reports
        // itemLocationLog_IGTvContent.
        missingId: {
            id = R.id.itemLocationLog_IGTvContent;
            IGTextView itemLocationLogIGTvContent = ViewBindings.findChildViewById(rootView,
                    R.id.itemLocationLog_IGTvContent);
            if (itemLocationLogIGTvContent == null) {
                break missingId;
            }

            id = R.id.itemLocationLog_IGTvTime;
            IGTextView itemLocationLogIGTvTime = ViewBindings.findChildViewById(rootView,
                    R.id.itemLocationLog_IGTvTime);
            if (itemLocationLogIGTvTime == null) {
                break missingId;
            }

            // This is reached with both texts found, and the root must be a LinearLayout for the
            // cast to succeed.
            return new ItemLocationLogBinding((LinearLayout) rootView, itemLocationLogIGTvContent,
                    itemLocationLogIGTvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLocationLogBinding(@NonNull LinearLayout rootView,
                                   @NonNull IGTextView itemLocationLogIGTvContent,
                                   @NonNull IGTextView itemLocationLogIGTvTime) {
        this.rootView = rootView;
        this.itemLocationLogIGTvContent = itemLocationLogIGTvContent;
        this.itemLocationLogIGTvTime = itemLocationLogIGTvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
