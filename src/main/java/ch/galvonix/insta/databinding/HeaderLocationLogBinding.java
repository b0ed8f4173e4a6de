/*
 * Binds the header_location_log layout, a LinearLayout root holding one IGTextView title, to a
 * final field. The inflate overloads inflate the layout and call bind, which finds the title among
 * the root's children or throws naming the missing ID.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class HeaderLocationLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView headerLocationLogTvTitle;

  private HeaderLocationLogBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView headerLocationLogTvTitle) {
    this.rootView = rootView;
    this.headerLocationLogTvTitle = headerLocationLogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLocationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLocationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the header's own root; attaching is done by the next
    // step.
    View root = inflater.inflate(R.layout.header_location_log, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLocationLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only mean header_location_log_tv_title was not found.
    missingId: {
      id = R.id.header_location_log_tv_title;
      IGTextView headerLocationLogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerLocationLogTvTitle == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HeaderLocationLogBinding((LinearLayout) rootView, headerLocationLogTvTitle);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
