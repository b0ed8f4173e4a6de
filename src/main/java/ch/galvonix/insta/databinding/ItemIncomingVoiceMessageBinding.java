/*
 * Binds item_incoming_voice_message: a RelativeLayout root with a play button, bubble and
 * container layouts, duration, time and sender texts, and a circular avatar. bind looks up all
 * seven children and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first missing id. Both inflate overloads end in bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIncomingVoiceMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final CircleImageView messageUserAvatar;

    @NonNull
    public final TextView senderName;

    @NonNull
    public static ItemIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout width and height attributes are not applied, so a
        // caller that needs them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_incoming_voice_message, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncomingVoiceMessageBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // Each step sets id before its lookup, so after a break id is exactly the view that came
        // back null. For example, id is R.id.duration when btnPlay, bubble and container were
        // found but duration was not.
        missingId: {
            id = R.id.btnPlay;
            // The lookup returns the type the variable asks for. A view with this id but another
            // class fails with ClassCastException, not with the missing-view message.
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, R.id.bubble);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
            if (duration == null) {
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

            // This line is reached only when all seven lookups returned non-null, which is what
            // lets every public field be marked NonNull.
            return new ItemIncomingVoiceMessageBinding((RelativeLayout) rootView, btnPlay, bubble, container, duration,
                    messageTime, messageUserAvatar, senderName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A failure is raised as a NullPointerException carrying the full resource name rather
        // than returned as null, so callers never get a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemIncomingVoiceMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnPlay,
                                            @NonNull LinearLayout bubble, @NonNull LinearLayout container,
                                            @NonNull TextView duration, @NonNull TextView messageTime,
                                            @NonNull CircleImageView messageUserAvatar, @NonNull TextView senderName) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.bubble = bubble;
        this.container = container;
        this.duration = duration;
        this.messageTime = messageTime;
        this.messageUserAvatar = messageUserAvatar;
        this.senderName = senderName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
