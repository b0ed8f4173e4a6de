/*
 * Wraps one inflated layout and keeps its two child views, an IGImageView and an IGTextView, as
 * non-null final fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds each child by id, casts the root to LinearLayout and builds the holder. bind also
 * works on a view inflated elsewhere. A missing child stops construction with an exception that
 * names it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemDocumentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView ivPassword;

  @NonNull
  public final IGTextView tvName;

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here, so the parent only supplies layout parameters. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_document_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemDocumentFileBinding(@NonNull LinearLayout rootView, @NonNull IGImageView ivPassword,
      @NonNull IGTextView tvName) {
    this.rootView = rootView;
    this.ivPassword = ivPassword;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDocumentFileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path. For
    // example, if iv_password is found but tv_name is not, id is left at R.id.tv_name and the
    // message names that entry.
    missingId: {
      id = R.id.iv_password;
      IGImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      IGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDocumentFileBinding((LinearLayout) rootView, ivPassword, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
