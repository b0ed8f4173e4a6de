/*
 * Wraps the layout_user_phone_number_profile layout, whose root is itself an IGTextInputLayout, so
 * the holder keeps no child views and bind does no id lookups, only a null check and a cast.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;

public final class LayoutUserPhoneNumberProfileBinding implements ViewBinding {
  @NonNull
  private final IGTextInputLayout rootView;

  private LayoutUserPhoneNumberProfileBinding(@NonNull IGTextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IGTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPhoneNumberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPhoneNumberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflating; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_user_phone_number_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPhoneNumberProfileBinding bind(@NonNull View rootView) {
    // A null root fails here with the bare message "rootView"; a non-null root of any other type
    // throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUserPhoneNumberProfileBinding((IGTextInputLayout) rootView);
  }
}
