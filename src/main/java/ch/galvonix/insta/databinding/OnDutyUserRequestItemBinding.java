/*
 * Binds the on_duty_user_request_item layout to fifteen typed child views plus its
 * ConstraintLayout root, so callers reach the buttons, avatar frames and images, status views,
 * time and user name through public final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and pass the result to bind. bind finds every child by ID, fails on
 * the first one it cannot find, and only then calls the private constructor. A binding is
 * therefore either complete or never created, and none of its fields is null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OnDutyUserRequestItemBinding implements ViewBinding {
    /**
     * This is the same object bind received, held with its ConstraintLayout type so getRoot needs
     * no cast by callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button acceptRequestItemButton;

    @NonNull
    public final Button declineRequestItemButton;

    @NonNull
    public final FrameLayout offlineAvatarFrame;

    @NonNull
    public final CircleImageView offlineAvatarImage;

    @NonNull
    public final ConstraintLayout onDutySecondStatus;

    @NonNull
    public final TextView onDutySecondStatusText;

    @NonNull
    public final TextView onDutyStatus;

    @NonNull
    public final LinearLayout onDutyStatusContainer;

    @NonNull
    public final FrameLayout onlineAvatarFrame;

    @NonNull
    public final CircleImageView onlineAvatarImage;

    @NonNull
    public final LinearLayout requestActionsContainer;

    @NonNull
    public final FrameLayout requestAvatarFrame;

    @NonNull
    public final CircleImageView requestAvatarImage;

    @NonNull
    public final TextView requestTime;

    @NonNull
    public final TextView userName;

    @NonNull
    public static OnDutyUserRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnDutyUserRequestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and
        // attaching happens separately below. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.on_duty_user_request_item, parent, false);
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
     * Private, so a binding can only come from bind, which has already checked every argument for
     * null.
     */
    private OnDutyUserRequestItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button acceptRequestItemButton, @NonNull Button declineRequestItemButton,
            @NonNull FrameLayout offlineAvatarFrame, @NonNull CircleImageView offlineAvatarImage,
            @NonNull ConstraintLayout onDutySecondStatus,
            @NonNull TextView onDutySecondStatusText, @NonNull TextView onDutyStatus,
            @NonNull LinearLayout onDutyStatusContainer, @NonNull FrameLayout onlineAvatarFrame,
            @NonNull CircleImageView onlineAvatarImage,
            @NonNull LinearLayout requestActionsContainer, @NonNull FrameLayout requestAvatarFrame,
            @NonNull CircleImageView requestAvatarImage, @NonNull TextView requestTime,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.acceptRequestItemButton = acceptRequestItemButton;
        this.declineRequestItemButton = declineRequestItemButton;
        this.offlineAvatarFrame = offlineAvatarFrame;
        this.offlineAvatarImage = offlineAvatarImage;
        this.onDutySecondStatus = onDutySecondStatus;
        this.onDutySecondStatusText = onDutySecondStatusText;
        this.onDutyStatus = onDutyStatus;
        this.onDutyStatusContainer = onDutyStatusContainer;
        this.onlineAvatarFrame = onlineAvatarFrame;
        this.onlineAvatarImage = onlineAvatarImage;
        this.requestActionsContainer = requestActionsContainer;
        this.requestAvatarFrame = requestAvatarFrame;
        this.requestAvatarImage = requestAvatarImage;
        this.requestTime = requestTime;
        this.userName = userName;
    }

    /**
     * rootView must be the inflated root of this layout, because the children are searched beneath
     * it. The final cast to ConstraintLayout throws ClassCastException if the root is another
     * type.
     */
    @NonNull
    public static OnDutyUserRequestItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // id is assigned before each lookup so that on break it still holds the ID that failed.
        // For example, if accept_request_item_button resolves but decline_request_item_button does
        // not, id holds R.id.decline_request_item_button and the message names that resource, even
        // if later children are missing too.
        missingId: {
            id = R.id.accept_request_item_button;
            Button acceptRequestItemButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptRequestItemButton == null) {
                break missingId;
            }

            id = R.id.decline_request_item_button;
            Button declineRequestItemButton = ViewBindings.findChildViewById(rootView, id);
            if (declineRequestItemButton == null) {
                break missingId;
            }

            id = R.id.offline_avatar_frame;
            FrameLayout offlineAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (offlineAvatarFrame == null) {
                break missingId;
            }

            id = R.id.offline_avatar_image;
            CircleImageView offlineAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (offlineAvatarImage == null) {
                break missingId;
            }

            id = R.id.on_duty_second_status;
            // The lookup is generic and takes the declared type of the variable. A view of a
            // different class under this ID therefore throws ClassCastException at the assignment
            // rather than returning null.
            ConstraintLayout onDutySecondStatus = ViewBindings.findChildViewById(rootView, id);
            if (onDutySecondStatus == null) {
                break missingId;
            }

            id = R.id.on_duty_second_status_text;
            TextView onDutySecondStatusText = ViewBindings.findChildViewById(rootView, id);
            if (onDutySecondStatusText == null) {
                break missingId;
            }

            id = R.id.on_duty_status;
            TextView onDutyStatus = ViewBindings.findChildViewById(rootView, id);
            if (onDutyStatus == null) {
                break missingId;
            }

            id = R.id.on_duty_status_container;
            LinearLayout onDutyStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (onDutyStatusContainer == null) {
                break missingId;
            }

            id = R.id.online_avatar_frame;
            FrameLayout onlineAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (onlineAvatarFrame == null) {
                break missingId;
            }

            id = R.id.online_avatar_image;
            CircleImageView onlineAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (onlineAvatarImage == null) {
                break missingId;
            }

            id = R.id.request_actions_container;
            LinearLayout requestActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestActionsContainer == null) {
                break missingId;
            }

            id = R.id.request_avatar_frame;
            FrameLayout requestAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (requestAvatarFrame == null) {
                break missingId;
            }

            id = R.id.request_avatar_image;
            CircleImageView requestAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (requestAvatarImage == null) {
                break missingId;
            }

            id = R.id.request_time;
            TextView requestTime = ViewBindings.findChildViewById(rootView, id);
            if (requestTime == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The argument order must match the
            // constructor's parameter order, because several neighbouring parameters share a type
            // (two Buttons, three FrameLayouts, three CircleImageViews) and a swap would still
            // compile but wire the wrong view.
            return new OnDutyUserRequestItemBinding((ConstraintLayout) rootView,
                    acceptRequestItemButton, declineRequestItemButton, offlineAvatarFrame,
                    offlineAvatarImage, onDutySecondStatus, onDutySecondStatusText, onDutyStatus,
                    onDutyStatusContainer, onlineAvatarFrame, onlineAvatarImage,
                    requestActionsContainer, requestAvatarFrame, requestAvatarImage, requestTime,
                    userName);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child fails here, at bind time, rather than leaving a null field for later
        // code to trip over.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
