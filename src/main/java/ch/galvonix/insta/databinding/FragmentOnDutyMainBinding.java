/*
 * Exposes the views of the fragment_on_duty_main layout, which holds a groups list and a requests
 * list, each with a placeholder, plus a refresh layout and a show-all button. inflate builds the
 * layout and passes its root to bind. bind resolves ten required IDs one after another and, if all
 * are found, builds the binding through the private constructor. The fields are final and fixed at
 * construction, and getRoot returns the root ConstraintLayout. The first ID that cannot be found
 * ends binding with an exception naming it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentOnDutyMainBinding implements ViewBinding {
    /**
     * Only getRoot exposes this. bind's cast means the layout's outermost view must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView groupTitle;

    /**
     * Both a placeholder container and a separate placeholder text view are bound for groups.
     * Showing or hiding them against the RecyclerView is left to the caller.
     */
    @NonNull
    public final LinearLayout groupsPlaceholder;

    @NonNull
    public final TextView groupsPlaceholderText;

    @NonNull
    public final RecyclerView groupsRecyclerView;

    @NonNull
    public final SwipeRefreshLayout onDutyMainRefreshLayout;

    @NonNull
    public final TextView requestTitle;

    @NonNull
    public final FrameLayout requestsContainer;

    @NonNull
    public final TextView requestsPlaceholder;

    @NonNull
    public final RecyclerView requestsRecyclerView;

    @NonNull
    public final Button showAllRequestsButton;

    @NonNull
    public static FragmentOnDutyMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving placement and layout params to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnDutyMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the layout root bind expects,
        // not the parent; parent only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_on_duty_main, parent, false);
        // Requires a non-null parent when true, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind with ten checked, non-null views. Parameter order must stay aligned
     * with the call at the end of bind.
     */
    private FragmentOnDutyMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupTitle,
            @NonNull LinearLayout groupsPlaceholder, @NonNull TextView groupsPlaceholderText,
            @NonNull RecyclerView groupsRecyclerView, @NonNull SwipeRefreshLayout onDutyMainRefreshLayout,
            @NonNull TextView requestTitle, @NonNull FrameLayout requestsContainer,
            @NonNull TextView requestsPlaceholder, @NonNull RecyclerView requestsRecyclerView,
            @NonNull Button showAllRequestsButton) {
        this.rootView = rootView;
        this.groupTitle = groupTitle;
        this.groupsPlaceholder = groupsPlaceholder;
        this.groupsPlaceholderText = groupsPlaceholderText;
        this.groupsRecyclerView = groupsRecyclerView;
        this.onDutyMainRefreshLayout = onDutyMainRefreshLayout;
        this.requestTitle = requestTitle;
        this.requestsContainer = requestsContainer;
        this.requestsPlaceholder = requestsPlaceholder;
        this.requestsRecyclerView = requestsRecyclerView;
        this.showAllRequestsButton = showAllRequestsButton;
    }

    @NonNull
    public static FragmentOnDutyMainBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the error path below knows which one failed.
        int id;
        // A failed check breaks here to skip the return and fall through to the throw.
        missingId: {
            id = R.id.group_title;
            // findChildViewById returns null when no descendant of the root carries this ID, which
            // sends control to the error path.
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.groups_placeholder;
            LinearLayout groupsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (groupsPlaceholder == null) {
                break missingId;
            }

            id = R.id.groups_placeholder_text;
            TextView groupsPlaceholderText = ViewBindings.findChildViewById(rootView, id);
            if (groupsPlaceholderText == null) {
                break missingId;
            }

            id = R.id.groups_recycler_view;
            RecyclerView groupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (groupsRecyclerView == null) {
                break missingId;
            }

            id = R.id.on_duty_main_refresh_layout;
            SwipeRefreshLayout onDutyMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (onDutyMainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.request_title;
            TextView requestTitle = ViewBindings.findChildViewById(rootView, id);
            if (requestTitle == null) {
                break missingId;
            }

            id = R.id.requests_container;
            FrameLayout requestsContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestsContainer == null) {
                break missingId;
            }

            id = R.id.requests_placeholder;
            TextView requestsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (requestsPlaceholder == null) {
                break missingId;
            }

            id = R.id.requests_recycler_view;
            RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (requestsRecyclerView == null) {
                break missingId;
            }

            id = R.id.show_all_requests_button;
            Button showAllRequestsButton = ViewBindings.findChildViewById(rootView, id);
            if (showAllRequestsButton == null) {
                break missingId;
            }

            // Reached only when all ten views were found. The cast still needs the root to be a
            // ConstraintLayout.
            return new FragmentOnDutyMainBinding((ConstraintLayout) rootView, groupTitle,
                    groupsPlaceholder, groupsPlaceholderText, groupsRecyclerView,
                    onDutyMainRefreshLayout, requestTitle, requestsContainer, requestsPlaceholder,
                    requestsRecyclerView, showAllRequestsButton);
        }
        // For example, if requests_container were missing, id would still be
        // R.id.requests_container and the message would end with package:id/requests_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
