/*
 * Binds the activity_app_link layout to final typed fields: an IGScrollView root with a header, a
 * progress bar and a WebView. inflate builds the view tree and forwards the root to bind. bind
 * finds the three children in order and builds the binding only once all are present, otherwise
 * throwing with the missing id's name.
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
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivityAppLinkBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView activityAppLinkHeader;

  @NonNull
  public final ProgressBar pbLoadingStatus;

  @NonNull
  public final WebView wvContent;

  private ActivityAppLinkBinding(@NonNull IGScrollView rootView,
      @NonNull IGUnAuthorizedHeaderView activityAppLinkHeader,
      @NonNull ProgressBar pbLoadingStatus, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.activityAppLinkHeader = activityAppLinkHeader;
    this.pbLoadingStatus = pbLoadingStatus;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only shapes layout parameters. The root is added just
    // after, and only if attachToParent is true; with a null parent that throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLinkBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If pb_loading_status is absent, the break leaves id at that value and the wv_content lookup
    // is skipped.
    missingId: {
      id = R.id.activity_app_link_header;
      IGUnAuthorizedHeaderView activityAppLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityAppLinkHeader == null) {
        break missingId;
      }

      id = R.id.pb_loading_status;
      ProgressBar pbLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingStatus == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an IGScrollView.
      return new ActivityAppLinkBinding((IGScrollView) rootView, activityAppLinkHeader,
          pbLoadingStatus, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
