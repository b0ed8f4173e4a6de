/*
 * Inflates the fragment_chat_info layout and holds its RelativeLayout root, an IGButton and a
 * RecyclerView. Both inflate overloads inflate without attaching, optionally add the root to the
 * given parent, and pass it to bind. bind fetches btn_leave_group and then
 * fragment_chat_info_rv_member, and builds the binding only if both are found. A missing one ends
 * bind with a NullPointerException naming that id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;

public final class FragmentChatInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IGButton btnLeaveGroup;

  @NonNull
  public final RecyclerView fragmentChatInfoRvMember;

  private FragmentChatInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull IGButton btnLeaveGroup, @NonNull RecyclerView fragmentChatInfoRvMember) {
    this.rootView = rootView;
    this.btnLeaveGroup = btnLeaveGroup;
    this.fragmentChatInfoRvMember = fragmentChatInfoRvMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already succeeded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_leave_group;
      IGButton btnLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveGroup == null) {
        break missingId;
      }

      id = R.id.fragment_chat_info_rv_member;
      RecyclerView fragmentChatInfoRvMember = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatInfoRvMember == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a wrongly typed root is caught only after
      // both children were found, and it surfaces as a ClassCastException.
      return new FragmentChatInfoBinding((RelativeLayout) rootView, btnLeaveGroup,
          fragmentChatInfoRvMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
