/*
 * Binds the tree-view dialog layout, a RelativeLayout root with one RecyclerView descendant, to
 * typed fields. Either inflate overload inflates the layout and passes the root to bind. bind then
 * either returns a binding holding that RecyclerView or throws an exception naming its ID.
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

public final class DialogControlTreeviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogControlTreeviewRvContent;

  private DialogControlTreeviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogControlTreeviewRvContent) {
    this.rootView = rootView;
    this.dialogControlTreeviewRvContent = dialogControlTreeviewRvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlTreeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlTreeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_control_treeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlTreeviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.dialog_control_treeview_rv_content;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the ID.
      RecyclerView dialogControlTreeviewRvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogControlTreeviewRvContent == null) {
        break missingId;
      }

      return new DialogControlTreeviewBinding((RelativeLayout) rootView,
          dialogControlTreeviewRvContent);
    }
    // Reached only when the single lookup failed, so the message always names
    // dialog_control_treeview_rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
