/*
 * Inflates the fragment_chat_list layout and binds its LinearLayout root, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads create the view tree and delegate to bind, which
 * resolves the RecyclerView id first and the SwipeRefreshLayout id second. The binding is built
 * only when both resolve. When either is missing, bind throws a NullPointerException whose message
 * ends with the resource name of the first unresolved id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentChatListRvChat;

  @NonNull
  public final SwipeRefreshLayout fragmentChatListSrChat;

  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentChatListRvChat,
      @NonNull SwipeRefreshLayout fragmentChatListSrChat) {
    this.rootView = rootView;
    this.fragmentChatListRvChat = fragmentChatListRvChat;
    this.fragmentChatListSrChat = fragmentChatListSrChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_chat_list_rv_chat;
      // The search covers all descendants of the root, not only its direct children, so the view
      // is found at any nesting depth.
      RecyclerView fragmentChatListRvChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatListRvChat == null) {
        break missingId;
      }

      id = R.id.fragment_chat_list_sr_chat;
      SwipeRefreshLayout fragmentChatListSrChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatListSrChat == null) {
        break missingId;
      }

      return new FragmentChatListBinding((LinearLayout) rootView, fragmentChatListRvChat,
          fragmentChatListSrChat);
    }
    // For example, if fragment_chat_list_rv_chat resolves but fragment_chat_list_sr_chat does not,
    // id still holds R.id.fragment_chat_list_sr_chat and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
