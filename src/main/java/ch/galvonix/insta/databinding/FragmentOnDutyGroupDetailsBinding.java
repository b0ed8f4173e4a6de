/*
 * Gives typed access to the views of the fragment_on_duty_group_details layout: three lists with
 * their titles, avatar frames and images, action buttons, and a user card. Both inflate overloads
 * inflate the layout and delegate to bind, which finds twenty required views by ID in declaration
 * order and passes them to the private constructor. Each field is final and set only there.
 * getRoot hands back the root ConstraintLayout that the hosting fragment shows. A missing view
 * stops binding at the first gap and raises NullPointerException carrying the resource name of
 * that ID, so nothing half-bound escapes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOnDutyGroupDetailsBinding implements ViewBinding {
    /**
     * The root cast in bind fixes this type, so the layout's top element must be a
     * ConstraintLayout. Callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of three RecyclerView fields. The binding only locates them and sets no adapter or
     * layout manager, so the caller must supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView activeRequestsRecyclerView;

    @NonNull
    public final TextView activeRequestsTitle;

    @NonNull
    public final SwipeRefreshLayout groupDetailsRefreshLayout;

    @NonNull
    public final RecyclerView offDutyUsersRecyclerView;

    @NonNull
    public final TextView offDutyUsersTitle;

    @NonNull
    public final FrameLayout offlineUserAvatar;

    @NonNull
    public final CircleImageView offlineUserImage;

    @NonNull
    public final RecyclerView onDutyUsersRecyclerView;

    @NonNull
    public final TextView onDutyUsersTitle;

    @NonNull
    public final FrameLayout onlineUserAvatar;

    @NonNull
    public final CircleImageView onlineUserImage;

    /**
     * The request-on, request-off and revoke buttons are bound with no listeners attached; any
     * click handling must be set by the code using this binding.
     */
    @NonNull
    public final Button requestOffButton;

    @NonNull
    public final Button requestOnButton;

    @NonNull
    public final FrameLayout requestUserAvatar;

    @NonNull
    public final CircleImageView requestUserImage;

    @NonNull
    public final Button revokeButton;

    @NonNull
    public final Button showAllActiveRequests;

    @NonNull
    public final ConstraintLayout userCard;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userStatus;

    /**
     * Convenience form with no container: the root is neither attached nor given layout params
     * from a parent.
     */
    @NonNull
    public static FragmentOnDutyGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnDutyGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve the root's layout params, while attach stays false.
        // This makes inflate return the layout's own root, which bind expects to be the
        // ConstraintLayout, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_on_duty_group_details, parent, false);
        // A true flag with a null parent would fail at addView, so true is valid only together
        // with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All checks happen in bind, so any failure surfaces from this call as well.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that instances come only from bind, whose checks guarantee every reference here
     * is non-null. A new view must be added to the fields, these parameters and the bind call in
     * the same order.
     */
    private FragmentOnDutyGroupDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView activeRequestsRecyclerView, @NonNull TextView activeRequestsTitle,
            @NonNull SwipeRefreshLayout groupDetailsRefreshLayout, @NonNull RecyclerView offDutyUsersRecyclerView,
            @NonNull TextView offDutyUsersTitle, @NonNull FrameLayout offlineUserAvatar,
            @NonNull CircleImageView offlineUserImage, @NonNull RecyclerView onDutyUsersRecyclerView,
            @NonNull TextView onDutyUsersTitle, @NonNull FrameLayout onlineUserAvatar,
            @NonNull CircleImageView onlineUserImage, @NonNull Button requestOffButton, @NonNull Button requestOnButton,
            @NonNull FrameLayout requestUserAvatar, @NonNull CircleImageView requestUserImage,
            @NonNull Button revokeButton, @NonNull Button showAllActiveRequests, @NonNull ConstraintLayout userCard,
            @NonNull TextView userName, @NonNull TextView userStatus) {
        this.rootView = rootView;
        this.activeRequestsRecyclerView = activeRequestsRecyclerView;
        this.activeRequestsTitle = activeRequestsTitle;
        this.groupDetailsRefreshLayout = groupDetailsRefreshLayout;
        this.offDutyUsersRecyclerView = offDutyUsersRecyclerView;
        this.offDutyUsersTitle = offDutyUsersTitle;
        this.offlineUserAvatar = offlineUserAvatar;
        this.offlineUserImage = offlineUserImage;
        this.onDutyUsersRecyclerView = onDutyUsersRecyclerView;
        this.onDutyUsersTitle = onDutyUsersTitle;
        this.onlineUserAvatar = onlineUserAvatar;
        this.onlineUserImage = onlineUserImage;
        this.requestOffButton = requestOffButton;
        this.requestOnButton = requestOnButton;
        this.requestUserAvatar = requestUserAvatar;
        this.requestUserImage = requestUserImage;
        this.revokeButton = revokeButton;
        this.showAllActiveRequests = showAllActiveRequests;
        this.userCard = userCard;
        this.userName = userName;
        this.userStatus = userStatus;
    }

    @NonNull
    public static FragmentOnDutyGroupDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and
        // identifies which view was missing.
        int id;
        // Each failed lookup jumps to the end of this block, skipping the constructor call and
        // landing on the shared throw.
        missingId: {
            id = R.id.active_requests_recycler_view;
            // findChildViewById walks the root's child views looking for this ID and yields null
            // when none has it; only null triggers the break.
            RecyclerView activeRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activeRequestsRecyclerView == null) {
                break missingId;
            }

            id = R.id.active_requests_title;
            TextView activeRequestsTitle = ViewBindings.findChildViewById(rootView, id);
            if (activeRequestsTitle == null) {
                break missingId;
            }

            id = R.id.group_details_refresh_layout;
            SwipeRefreshLayout groupDetailsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupDetailsRefreshLayout == null) {
                break missingId;
            }

            id = R.id.off_duty_users_recycler_view;
            RecyclerView offDutyUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (offDutyUsersRecyclerView == null) {
                break missingId;
            }

            id = R.id.off_duty_users_title;
            TextView offDutyUsersTitle = ViewBindings.findChildViewById(rootView, id);
            if (offDutyUsersTitle == null) {
                break missingId;
            }

            // The same offline, online and request avatar IDs are used here, each as a FrameLayout
            // plus a CircleImageView, and all six must exist in this layout.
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

            id = R.id.on_duty_users_recycler_view;
            RecyclerView onDutyUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (onDutyUsersRecyclerView == null) {
                break missingId;
            }

            id = R.id.on_duty_users_title;
            TextView onDutyUsersTitle = ViewBindings.findChildViewById(rootView, id);
            if (onDutyUsersTitle == null) {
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

            id = R.id.request_off_button;
            Button requestOffButton = ViewBindings.findChildViewById(rootView, id);
            if (requestOffButton == null) {
                break missingId;
            }

            id = R.id.request_on_button;
            Button requestOnButton = ViewBindings.findChildViewById(rootView, id);
            if (requestOnButton == null) {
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

            id = R.id.revoke_button;
            Button revokeButton = ViewBindings.findChildViewById(rootView, id);
            if (revokeButton == null) {
                break missingId;
            }

            id = R.id.show_all_active_requests;
            Button showAllActiveRequests = ViewBindings.findChildViewById(rootView, id);
            if (showAllActiveRequests == null) {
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

            // Runs only after all twenty lookups succeed. If the root is not a ConstraintLayout,
            // this cast throws ClassCastException even though every child was found.
            return new FragmentOnDutyGroupDetailsBinding((ConstraintLayout) rootView,
                    activeRequestsRecyclerView, activeRequestsTitle, groupDetailsRefreshLayout,
                    offDutyUsersRecyclerView, offDutyUsersTitle, offlineUserAvatar, offlineUserImage,
                    onDutyUsersRecyclerView, onDutyUsersTitle, onlineUserAvatar, onlineUserImage,
                    requestOffButton, requestOnButton, requestUserAvatar, requestUserImage,
                    revokeButton, showAllActiveRequests, userCard, userName, userStatus);
        }
        // Converts the numeric ID to its readable name. For example, a missing revoke_button
        // leaves id as R.id.revoke_button, giving package:id/revoke_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named; others may also be absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
