/*
 * Binds a document item title row made of an image view and a name text view under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind looks up iv_password first and
 * tv_name second, and throws naming the first id it cannot find.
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

public final class LayoutDocumentItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView ivPassword;

  @NonNull
  public final IGTextView tvName;

  private LayoutDocumentItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull IGImageView ivPassword, @NonNull IGTextView tvName) {
    this.rootView = rootView;
    this.ivPassword = ivPassword;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens afterwards, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_document_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_password;
      // findChildViewById takes its return type from the assignment. A view with this id but of
      // another class therefore throws ClassCastException here instead of yielding null.
      IGImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      IGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is not found by id but cast, so the layout's root must be a LinearLayout.
      return new LayoutDocumentItemTitleBinding((LinearLayout) rootView, ivPassword, tvName);
    }
    // For example, ch.galvonix.insta:id/tv_name is reported when the image is present but the name
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
