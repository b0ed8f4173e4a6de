/*
 * Binds the item_incoming_video_message layout: a RelativeLayout root holding a container, an
 * overlay view, time and sender texts, a circular avatar and an ImageView for the video. Each of
 * these is exposed as a final field. inflate builds the view tree and hands it to bind, which
 * looks up every child id. bind either returns a full binding or throws, so a returned binding
 * never has a null field.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIncomingVideoMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View imageOverlay;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final CircleImageView messageUserAvatar;

    @NonNull
    public final TextView senderName;

    @NonNull
    public final ImageView videoView;

    @NonNull
    public static ItemIncomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means no container supplies layout params to the root, and
        // the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. Attaching is a separate step so
        // that bind still gets the inflated root and not the parent, which inflate would return if
        // it did the attach itself.
        View root = inflater.inflate(R.layout.item_incoming_video_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncomingVideoMessageBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // The labeled block gives one exit for every missing view. Each failed lookup breaks out
        // past the return, and id still names the view that was not found.
        missingId: {
            id = R.id.container;
            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported, here container.
            LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.imageOverlay;
            View imageOverlay = ViewBindings.findChildViewById(rootView, R.id.imageOverlay);
            if (imageOverlay == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.message_time);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.message_user_avatar;
            CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, R.id.message_user_avatar);
            if (messageUserAvatar == null) {
                break missingId;
            }

            id = R.id.senderName;
            TextView senderName = ViewBindings.findChildViewById(rootView, R.id.senderName);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.videoView;
            ImageView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all six children are found; a root of
            // another type throws ClassCastException here.
            return new ItemIncomingVideoMessageBinding((RelativeLayout) rootView, container, imageOverlay, messageTime,
                    messageUserAvatar, senderName, videoView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // message_time view gives a message ending in id/message_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemIncomingVideoMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
                                            @NonNull View imageOverlay, @NonNull TextView messageTime,
                                            @NonNull CircleImageView messageUserAvatar, @NonNull TextView senderName,
                                            @NonNull ImageView videoView) {
        this.rootView = rootView;
        this.container = container;
        this.imageOverlay = imageOverlay;
        this.messageTime = messageTime;
        this.messageUserAvatar = messageUserAvatar;
        this.senderName = senderName;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
