/*
 * Binds the popup_app_info layout: inflate produces the view tree, and bind resolves seven text
 * views and one button inside it into final fields. Both inflate overloads end in bind, and bind
 * returns a binding only when every id is found. The first missing id ends the lookups and is
 * reported by name in a NullPointerException. The root must be a ConstraintLayout, and getRoot
 * hands back exactly the view given to bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class PopupAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appInfoCompanyName;

  @NonNull
  public final TextView appInfoCompanyPostcode;

  @NonNull
  public final TextView appInfoCompanyStreet;

  @NonNull
  public final TextView appInfoCp;

  @NonNull
  public final TextView appInfoLink;

  @NonNull
  public final TextView appInfoName;

  @NonNull
  public final TextView appInfoVersion;

  @NonNull
  public final Button dismissButton;

  private PopupAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appInfoCompanyName, @NonNull TextView appInfoCompanyPostcode,
      @NonNull TextView appInfoCompanyStreet, @NonNull TextView appInfoCp,
      @NonNull TextView appInfoLink, @NonNull TextView appInfoName, @NonNull TextView appInfoVersion,
      @NonNull Button dismissButton) {
    this.rootView = rootView;
    this.appInfoCompanyName = appInfoCompanyName;
    this.appInfoCompanyPostcode = appInfoCompanyPostcode;
    this.appInfoCompanyStreet = appInfoCompanyStreet;
    this.appInfoCp = appInfoCp;
    this.appInfoLink = appInfoLink;
    this.appInfoName = appInfoName;
    this.appInfoVersion = appInfoVersion;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so the
    // popup's root is left free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Keeping attachToRoot false means
    // inflate returns the layout's root and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.popup_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed check breaks out of this block and skips the constructor call at its end. For
    // example, if appInfoLink is missing, appInfoName, appInfoVersion and dismissButton are never
    // looked up.
    missingId: {
      id = R.id.appInfoCompanyName;
      TextView appInfoCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (appInfoCompanyName == null) {
        break missingId;
      }

      id = R.id.appInfoCompanyPostcode;
      TextView appInfoCompanyPostcode = ViewBindings.findChildViewById(rootView, id);
      if (appInfoCompanyPostcode == null) {
        break missingId;
      }

      id = R.id.appInfoCompanyStreet;
      TextView appInfoCompanyStreet = ViewBindings.findChildViewById(rootView, id);
      if (appInfoCompanyStreet == null) {
        break missingId;
      }

      id = R.id.appInfoCp;
      TextView appInfoCp = ViewBindings.findChildViewById(rootView, id);
      if (appInfoCp == null) {
        break missingId;
      }

      id = R.id.appInfoLink;
      TextView appInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (appInfoLink == null) {
        break missingId;
      }

      id = R.id.appInfoName;
      TextView appInfoName = ViewBindings.findChildViewById(rootView, id);
      if (appInfoName == null) {
        break missingId;
      }

      id = R.id.appInfoVersion;
      TextView appInfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (appInfoVersion == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout.
      return new PopupAppInfoBinding((ConstraintLayout) rootView, appInfoCompanyName,
          appInfoCompanyPostcode, appInfoCompanyStreet, appInfoCp, appInfoLink, appInfoName,
          appInfoVersion, dismissButton);
    }
    // id still holds the value of the failing lookup, and that value becomes the resource name in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
