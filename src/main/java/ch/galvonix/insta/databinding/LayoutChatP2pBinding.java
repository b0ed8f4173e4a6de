/*
 * Binds a layout made of a single circular image view and holds only that root, with no child
 * lookups. inflate creates it detached from any container and optionally adds it to a parent. bind
 * casts the view it is given.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChatP2pBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private LayoutChatP2pBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_chat_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatP2pBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException naming rootView; a non-null view of another
    // type fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChatP2pBinding((CircleImageView) rootView);
  }
}
