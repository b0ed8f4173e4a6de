/*
 * Binds the item_system_text_message layout, a RelativeLayout root around one plain TextView, so
 * callers reach the text view without their own findViewById.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class ItemSystemTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView systemText;

  private ItemSystemTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView systemText) {
    this.rootView = rootView;
    this.systemText = systemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, leaving layout params to
    // whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // A missing system_text child breaks out of this block to the throw below; if the child is
    // found, the method returns straight away.
    missingId: {
      id = R.id.system_text;
      TextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it fails with
      // ClassCastException.
      return new ItemSystemTextMessageBinding((RelativeLayout) rootView, systemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
