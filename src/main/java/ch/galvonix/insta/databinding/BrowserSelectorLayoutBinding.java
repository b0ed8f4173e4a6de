/*
 * Binds the browser_selector_layout row, a LinearLayout holding an icon ImageView and a label
 * TextView, so callers can set both without repeated lookups. inflate creates the view without
 * attaching, optionally adds it to the parent, then bind resolves the two children or throws,
 * naming whichever is missing.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class BrowserSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browserIcon;

  @NonNull
  public final TextView browserLabel;

  @NonNull
  public static BrowserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding the view stays under the attachToParent flag. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.browser_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BrowserSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView browserIcon, @NonNull TextView browserLabel) {
    this.rootView = rootView;
    this.browserIcon = browserIcon;
    this.browserLabel = browserLabel;
  }

  @NonNull
  public static BrowserSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump straight to the single error path. For
    // example, if browser_icon is found but browser_label is not, id equals R.id.browser_label
    // when the block is left.
    missingId: {
      id = R.id.browser_icon;
      ImageView browserIcon = ViewBindings.findChildViewById(rootView, id);
      if (browserIcon == null) {
        break missingId;
      }

      id = R.id.browser_label;
      TextView browserLabel = ViewBindings.findChildViewById(rootView, id);
      if (browserLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // surfaces as ClassCastException only when the children are present.
      return new BrowserSelectorLayoutBinding((LinearLayout) rootView, browserIcon, browserLabel);
    }
    // getResourceName runs only on the failure path, turning the tracked integer ID into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
