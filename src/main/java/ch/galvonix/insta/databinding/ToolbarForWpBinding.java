/*
 * Holds direct references to the views of the toolbar_for_wp layout so callers reach them without
 * repeated lookups. An instance comes only from inflate or bind: inflate builds the view tree and
 * hands its root to bind, which finds each of the eight required children by ID in a fixed order
 * and constructs the object only when all are present. getRoot exposes the AppBarLayout root, and
 * the public fields are final, so the references stay fixed for the life of the binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGToolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarForWpBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout lnSub;

  @NonNull
  public final IGToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarNavIgTitleContainer;

  @NonNull
  public final IGTextView toolbarNavIgTvSubtitle;

  @NonNull
  public final IGTextView toolbarNavIgTvTitle;

  @NonNull
  public final IGImageView toolbarNavIvEndIcon;

  @NonNull
  public final IGImageView toolbarNavIvRightIcon;

  @NonNull
  public final RelativeLayout toolbarNavRlToolbar;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ToolbarForWpBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout lnSub,
      @NonNull IGToolbar toolbar, @NonNull LinearLayout toolbarNavIgTitleContainer,
      @NonNull IGTextView toolbarNavIgTvSubtitle, @NonNull IGTextView toolbarNavIgTvTitle,
      @NonNull IGImageView toolbarNavIvEndIcon, @NonNull IGImageView toolbarNavIvRightIcon,
      @NonNull RelativeLayout toolbarNavRlToolbar) {
    this.rootView = rootView;
    this.lnSub = lnSub;
    this.toolbar = toolbar;
    this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
    this.toolbarNavIgTvSubtitle = toolbarNavIgTvSubtitle;
    this.toolbarNavIgTvTitle = toolbarNavIgTvTitle;
    this.toolbarNavIvEndIcon = toolbarNavIvEndIcon;
    this.toolbarNavIvRightIcon = toolbarNavIvRightIcon;
    this.toolbarNavRlToolbar = toolbarNavRlToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForWpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root, and the result is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater create layout parameters
    // that suit that parent, while the actual attaching happens below; attachToParent true
    // therefore needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.toolbar_for_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForWpBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails it still holds the missing ID; for
    // example, with ln_sub present but toolbar absent, the block is left with id equal to
    // R.id.toolbar.
    int id;
    missingId: {
      id = R.id.ln_sub;
      LinearLayout lnSub = ViewBindings.findChildViewById(rootView, id);
      if (lnSub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarNavIgTitleContainer;
      LinearLayout toolbarNavIgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTitleContainer == null) {
        break missingId;
      }

      id = R.id.toolbarNavIgTvSubtitle;
      IGTextView toolbarNavIgTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTvSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarNavIgTvTitle;
      IGTextView toolbarNavIgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbarNavIvEndIcon;
      IGImageView toolbarNavIvEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIvEndIcon == null) {
        break missingId;
      }

      id = R.id.toolbarNavIvRightIcon;
      IGImageView toolbarNavIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIvRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbarNavRlToolbar;
      RelativeLayout toolbarNavRlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavRlToolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be an
      // AppBarLayout and throws ClassCastException otherwise.
      return new ToolbarForWpBinding((AppBarLayout) rootView, lnSub, toolbar,
          toolbarNavIgTitleContainer, toolbarNavIgTvSubtitle, toolbarNavIgTvTitle,
          toolbarNavIvEndIcon, toolbarNavIvRightIcon, toolbarNavRlToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
