/*
 * Binds a header layout by adding its views directly to a caller-supplied parent and then treating
 * that parent as the binding root. bind finds the two text views by id and throws with the missing
 * view's resource name if either is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class IgUnauthorizedHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IGTextView tvLine;

  @NonNull
  public final IGTextView tvTitle;

  private IgUnauthorizedHeaderViewBinding(@NonNull View rootView, @NonNull IGTextView tvLine,
      @NonNull IGTextView tvTitle) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IgUnauthorizedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate(int, ViewGroup) attaches the layout's views to it and
    // bind then searches it; the check fails fast with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ig_unauthorized_header_view, parent);
    // bind receives the parent, so getRoot returns that parent, not a view created by this call.
    return bind(parent);
  }

  @NonNull
  public static IgUnauthorizedHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_line;
      IGTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IGTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IgUnauthorizedHeaderViewBinding(rootView, tvLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
