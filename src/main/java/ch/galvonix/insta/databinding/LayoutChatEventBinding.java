/*
 * Wraps the layout_chat_event layout, whose root is itself an IGImageView with no required
 * children, so bind only casts the root.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class LayoutChatEventBinding implements ViewBinding {
  @NonNull
  private final IGImageView rootView;

  private LayoutChatEventBinding(@NonNull IGImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IGImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching, if asked, follows via addView.
    View root = inflater.inflate(R.layout.layout_chat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEventBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation; a root that is not
    // an IGImageView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChatEventBinding((IGImageView) rootView);
  }
}
