/*
 * Binds the fragment_help_support layout, whose root is an IGScrollView, to a ProgressBar field
 * and a WebView field. inflate creates the tree and delegates to bind. bind looks both children up
 * in order, stops at the first absent one and reports its resource name, and constructs the
 * binding only when both are present.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;

public final class FragmentHelpSupportBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final ProgressBar pbLoadingStatus;

  @NonNull
  public final WebView wvHelpSupport;

  private FragmentHelpSupportBinding(@NonNull IGScrollView rootView,
      @NonNull ProgressBar pbLoadingStatus, @NonNull WebView wvHelpSupport) {
    this.rootView = rootView;
    this.pbLoadingStatus = pbLoadingStatus;
    this.wvHelpSupport = wvHelpSupport;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the IGScrollView root that bind
    // casts. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_loading_status;
      ProgressBar pbLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingStatus == null) {
        // A missing progress bar ends the block before the web view is searched for, so the
        // message names pb_loading_status even when both are absent.
        break missingId;
      }

      id = R.id.wv_help_support;
      WebView wvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (wvHelpSupport == null) {
        break missingId;
      }

      return new FragmentHelpSupportBinding((IGScrollView) rootView, pbLoadingStatus,
          wvHelpSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
