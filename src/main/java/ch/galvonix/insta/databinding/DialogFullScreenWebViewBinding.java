/*
 * Binds the full-screen web view dialog: a RelativeLayout root holding a FloatingActionButton and
 * a WebView. inflate builds the tree and calls bind, which resolves closeWebView and then webView
 * by ID and throws on the first one missing.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogFullScreenWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material FloatingActionButton; the binding only holds the reference, and no click handling
   * is set here.
   */
  @NonNull
  public final FloatingActionButton closeWebView;

  @NonNull
  public final WebView webView;

  private DialogFullScreenWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton closeWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeWebView = closeWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_full_screen_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.closeWebView;
      FloatingActionButton closeWebView = ViewBindings.findChildViewById(rootView, id);
      if (closeWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting asserts that the root is a RelativeLayout; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new DialogFullScreenWebViewBinding((RelativeLayout) rootView, closeWebView, webView);
    }
    // Example: a layout lacking closeWebView fails at the first lookup, so webView is never
    // searched even if present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
