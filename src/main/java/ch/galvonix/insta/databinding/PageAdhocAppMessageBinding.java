/*
 * Binds the page_adhoc_app_message layout, a LinearLayout root holding one required
 * IGTextInputEditText exposed as iGTiAooMessage. The inflate overloads create the view tree and
 * pass it to bind. bind looks the child up, throws if it is absent, and otherwise builds the
 * binding.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;

public final class PageAdhocAppMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IGTextInputEditText iGTiAooMessage;

    @NonNull
    public static PageAdhocAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAdhocAppMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and attaching happens below. That needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.page_adhoc_app_message, parent, false);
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

    private PageAdhocAppMessageBinding(@NonNull LinearLayout rootView,
            @NonNull IGTextInputEditText iGTiAooMessage) {
        this.rootView = rootView;
        this.iGTiAooMessage = iGTiAooMessage;
    }

    /**
     * The root must be a LinearLayout, because the cast when building the binding throws
     * ClassCastException otherwise.
     */
    @NonNull
    public static PageAdhocAppMessageBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing it is reported by its ID.
        int id;
        missingId: {
            id = R.id.iGTiAooMessage;
            IGTextInputEditText iGTiAooMessage = ViewBindings.findChildViewById(rootView, id);
            if (iGTiAooMessage == null) {
                break missingId;
            }

            return new PageAdhocAppMessageBinding((LinearLayout) rootView, iGTiAooMessage);
        }
        // Reached only via the break. The resource name of the missing ID is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
