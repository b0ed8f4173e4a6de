/*
 * Binds the page_adhoc_task layout, whose ScrollView root holds one required LinearLayout exposed
 * as pageTaskLlContent. inflate creates the tree and delegates to bind. bind finds that child,
 * throws with its ID if it is absent, and otherwise constructs the binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class PageAdhocTaskBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout pageTaskLlContent;

    @NonNull
    public static PageAdhocTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAdhocTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters, and attaching happens below. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.page_adhoc_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private PageAdhocTaskBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout pageTaskLlContent) {
        this.rootView = rootView;
        this.pageTaskLlContent = pageTaskLlContent;
    }

    /**
     * rootView must be a ScrollView for the cast below, and the content child is searched beneath
     * it.
     */
    @NonNull
    public static PageAdhocTaskBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing it is reported by its ID.
        int id;
        missingId: {
            id = R.id.page_task_ll_content;
            LinearLayout pageTaskLlContent = ViewBindings.findChildViewById(rootView, id);
            if (pageTaskLlContent == null) {
                break missingId;
            }

            return new PageAdhocTaskBinding((ScrollView) rootView, pageTaskLlContent);
        }
        // Reached only via the break. The missing ID's resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
