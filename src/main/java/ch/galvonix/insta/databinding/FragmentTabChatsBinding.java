/*
 * Binds the fragment_tab_chats layout, whose root is a RelativeLayout, to its MessageInput and
 * MessagesList child views. inflate builds the layout and passes its root to bind. bind finds
 * input first and messages_list second, and builds the binding only when both exist; otherwise it
 * throws, naming the first missing ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class FragmentTabChatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  private FragmentTabChatsBinding(@NonNull RelativeLayout rootView, @NonNull MessageInput input,
      @NonNull MessagesList messagesList) {
    this.rootView = rootView;
    this.input = input;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and any attach happens through addView.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabChatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      // The assignment casts the found view to MessageInput, so a view of another class with this
      // ID throws ClassCastException here.
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.messages_list;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a layout with a different root type
      // fails here rather than at the ID checks.
      return new FragmentTabChatsBinding((RelativeLayout) rootView, input, messagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
