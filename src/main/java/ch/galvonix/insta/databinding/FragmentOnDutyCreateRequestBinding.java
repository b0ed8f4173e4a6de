/*
 * Binds the views of the fragment_on_duty_create_request layout to typed final fields, so a
 * fragment can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind; bind can also be called directly on a root that is already
 * inflated. bind resolves each required ID in a fixed order and hands every result to the private
 * constructor. All fields are assigned once and never change, and getRoot returns the root
 * ConstraintLayout for use as the fragment's view. If any lookup finds nothing, the whole binding
 * fails with an exception that names the missing ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOnDutyCreateRequestBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. Its type is ConstraintLayout because bind casts
     * the root to that class, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout createRequestRefreshLayout;

    @NonNull
    public final NestedScrollView createRequestScrollView;

    /**
     * The offline, online and request entries each come as a FrameLayout plus a CircleImageView,
     * and each is looked up by its own ID, so all six IDs must be present for bind to succeed.
     */
    @NonNull
    public final FrameLayout offlineUserAvatar;

    @NonNull
    public final CircleImageView offlineUserImage;

    @NonNull
    public final FrameLayout onlineUserAvatar;

    @NonNull
    public final CircleImageView onlineUserImage;

    @NonNull
    public final FrameLayout requestUserAvatar;

    @NonNull
    public final CircleImageView requestUserImage;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Button selectAllButton;

    @NonNull
    public final TextView selectUsersTitle;

    @NonNull
    public final Button sendRequestButton;

    @NonNull
    public final Button unselectAllButton;

    @NonNull
    public final ConstraintLayout userCard;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userStatus;

    @NonNull
    public final RecyclerView usersRecyclerView;

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is not
     * attached anywhere; the caller decides where it goes.
     */
    @NonNull
    public static FragmentOnDutyCreateRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnDutyCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so it can supply the root's layout params, but always with
        // attach set to false. With attach set to true, inflate would return the parent instead of
        // the layout's own top view, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_on_duty_create_request, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws when a required view is missing, so inflate never returns a partly filled
        // binding.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, and only after every lookup succeeded, so each argument is non-null.
     * The argument order must match the order used in the call at the end of bind.
     */
    private FragmentOnDutyCreateRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout createRequestRefreshLayout, @NonNull NestedScrollView createRequestScrollView,
            @NonNull FrameLayout offlineUserAvatar, @NonNull CircleImageView offlineUserImage,
            @NonNull FrameLayout onlineUserAvatar, @NonNull CircleImageView onlineUserImage,
            @NonNull FrameLayout requestUserAvatar, @NonNull CircleImageView requestUserImage,
            @NonNull SearchView searchView, @NonNull Button selectAllButton, @NonNull TextView selectUsersTitle,
            @NonNull Button sendRequestButton, @NonNull Button unselectAllButton, @NonNull ConstraintLayout userCard,
            @NonNull TextView userName, @NonNull TextView userStatus, @NonNull RecyclerView usersRecyclerView) {
        this.rootView = rootView;
        this.createRequestRefreshLayout = createRequestRefreshLayout;
        this.createRequestScrollView = createRequestScrollView;
        this.offlineUserAvatar = offlineUserAvatar;
        this.offlineUserImage = offlineUserImage;
        this.onlineUserAvatar = onlineUserAvatar;
        this.onlineUserImage = onlineUserImage;
        this.requestUserAvatar = requestUserAvatar;
        this.requestUserImage = requestUserImage;
        this.searchView = searchView;
        this.selectAllButton = selectAllButton;
        this.selectUsersTitle = selectUsersTitle;
        this.sendRequestButton = sendRequestButton;
        this.unselectAllButton = unselectAllButton;
        this.userCard = userCard;
        this.userName = userName;
        this.userStatus = userStatus;
        this.usersRecyclerView = usersRecyclerView;
    }

    @NonNull
    public static FragmentOnDutyCreateRequestBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. After a break it still names the view that was not found,
        // and the error message below relies on that.
        int id;
        // Labeled block: any failed check breaks out past the return to the error path after the
        // block, so one throw serves every lookup.
        missingId: {
            id = R.id.create_request_refresh_layout;
            // findChildViewById searches the root's descendants for the ID and returns null when
            // none matches. A view with this ID but a different class would throw
            // ClassCastException at this assignment rather than break.
            SwipeRefreshLayout createRequestRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (createRequestRefreshLayout == null) {
                break missingId;
            }

            id = R.id.create_request_scroll_view;
            NestedScrollView createRequestScrollView = ViewBindings.findChildViewById(rootView, id);
            if (createRequestScrollView == null) {
                break missingId;
            }

            id = R.id.offline_user_avatar;
            FrameLayout offlineUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (offlineUserAvatar == null) {
                break missingId;
            }

            id = R.id.offline_user_image;
            CircleImageView offlineUserImage = ViewBindings.findChildViewById(rootView, id);
            if (offlineUserImage == null) {
                break missingId;
            }

            id = R.id.online_user_avatar;
            FrameLayout onlineUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (onlineUserAvatar == null) {
                break missingId;
            }

            id = R.id.online_user_image;
            CircleImageView onlineUserImage = ViewBindings.findChildViewById(rootView, id);
            if (onlineUserImage == null) {
                break missingId;
            }

            id = R.id.request_user_avatar;
            FrameLayout requestUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (requestUserAvatar == null) {
                break missingId;
            }

            id = R.id.request_user_image;
            CircleImageView requestUserImage = ViewBindings.findChildViewById(rootView, id);
            if (requestUserImage == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.select_all_button;
            Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
            if (selectAllButton == null) {
                break missingId;
            }

            id = R.id.select_users_title;
            TextView selectUsersTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectUsersTitle == null) {
                break missingId;
            }

            id = R.id.send_request_button;
            Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestButton == null) {
                break missingId;
            }

            id = R.id.unselect_all_button;
            Button unselectAllButton = ViewBindings.findChildViewById(rootView, id);
            if (unselectAllButton == null) {
                break missingId;
            }

            id = R.id.user_card;
            ConstraintLayout userCard = ViewBindings.findChildViewById(rootView, id);
            if (userCard == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_status;
            TextView userStatus = ViewBindings.findChildViewById(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            id = R.id.users_recycler_view;
            RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (usersRecyclerView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. The cast additionally requires
            // the root itself to be a ConstraintLayout.
            return new FragmentOnDutyCreateRequestBinding((ConstraintLayout) rootView,
                    createRequestRefreshLayout, createRequestScrollView, offlineUserAvatar,
                    offlineUserImage, onlineUserAvatar, onlineUserImage, requestUserAvatar,
                    requestUserImage, searchView, selectAllButton, selectUsersTitle, sendRequestButton,
                    unselectAllButton, userCard, userName, userStatus, usersRecyclerView);
        }
        // getResourceName turns the int ID into its full name. For example, if user_card were
        // absent, id still holds R.id.user_card and the text reads package:id/user_card.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so only that one is reported even when later
        // views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
