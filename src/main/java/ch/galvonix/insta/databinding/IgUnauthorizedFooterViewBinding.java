/*
 * Wraps the footer layout, a LinearLayout root with one image view and one text view, so callers
 * reach those children through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id and throws if either is missing, so a
 * finished binding never holds a null view.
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

public final class IgUnauthorizedFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView ivFooterLogo;

  @NonNull
  public final IGTextView tvFooterTitle;

  private IgUnauthorizedFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull IGImageView ivFooterLogo, @NonNull IGTextView tvFooterTitle) {
    this.rootView = rootView;
    this.ivFooterLogo = ivFooterLogo;
    this.tvFooterTitle = tvFooterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgUnauthorizedFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgUnauthorizedFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent only supplies layout params, and
    // attaching is done separately below so bind gets the layout's own root, not the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ig_unauthorized_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgUnauthorizedFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_footer_logo;
      IGImageView ivFooterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterLogo == null) {
        break missingId;
      }

      id = R.id.tv_footer_title;
      IGTextView tvFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were already found.
      return new IgUnauthorizedFooterViewBinding((LinearLayout) rootView, ivFooterLogo,
          tvFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
