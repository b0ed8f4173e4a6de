/*
 * Gives typed access to the eight named views of R.layout.toolbar, whose root is an AppBarLayout.
 * The views are an IGToolbar, a RelativeLayout and two LinearLayout containers, a title and a
 * subtitle IGTextView, plus a right-hand icon and a right-hand title. inflate builds the tree and
 * passes its root to bind. bind looks up each view by id in a fixed order and stores the results
 * in final fields. The first absent id stops the process with a NullPointerException that carries
 * the id's resource name, so a layout edit that drops or renames an id fails at bind time rather
 * than later.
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

public final class ToolbarBinding implements ViewBinding {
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
  public final IGImageView toolbarNavIvRightIcon;

  @NonNull
  public final IGTextView toolbarNavIvRightTitle;

  @NonNull
  public final RelativeLayout toolbarNavRlToolbar;

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no container layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and parent only contributes layout params; attaching
    // happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout lnSub,
      @NonNull IGToolbar toolbar, @NonNull LinearLayout toolbarNavIgTitleContainer,
      @NonNull IGTextView toolbarNavIgTvSubtitle, @NonNull IGTextView toolbarNavIgTvTitle,
      @NonNull IGImageView toolbarNavIvRightIcon, @NonNull IGTextView toolbarNavIvRightTitle,
      @NonNull RelativeLayout toolbarNavRlToolbar) {
    this.rootView = rootView;
    this.lnSub = lnSub;
    this.toolbar = toolbar;
    this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
    this.toolbarNavIgTvSubtitle = toolbarNavIgTvSubtitle;
    this.toolbarNavIgTvTitle = toolbarNavIgTvTitle;
    this.toolbarNavIvRightIcon = toolbarNavIvRightIcon;
    this.toolbarNavIvRightTitle = toolbarNavIvRightTitle;
    this.toolbarNavRlToolbar = toolbarNavRlToolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block. Because id is assigned just before
    // each lookup, it names the view that was not found.
    missingId: {
      // Lookup order matters only for error reporting: if ln_sub and toolbar were both missing,
      // the message would name ln_sub, the first id checked.
      id = R.id.ln_sub;
      LinearLayout lnSub = ViewBindings.findChildViewById(rootView, id);
      if (lnSub == null) {
        break missingId;
      }

      // The view with id toolbar must be an IGToolbar; the assignment from the generic lookup does
      // no runtime check, so a different type would fail later when the field is used.
      id = R.id.toolbar;
      IGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_nav_ig_title_container;
      LinearLayout toolbarNavIgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTitleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_nav_ig_tv_subtitle;
      IGTextView toolbarNavIgTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTvSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_nav_ig_tv_title;
      IGTextView toolbarNavIgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTvTitle == null) {
        break missingId;
      }

      // The right-hand slot has two views, an IGImageView icon and an IGTextView title, each with
      // its own id, and both must be present.
      id = R.id.toolbar_nav_iv_right_icon;
      IGImageView toolbarNavIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIvRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_nav_iv_right_title;
      IGTextView toolbarNavIvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIvRightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_nav_rl_toolbar;
      RelativeLayout toolbarNavRlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavRlToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root must be an AppBarLayout,
      // otherwise this cast throws ClassCastException.
      return new ToolbarBinding((AppBarLayout) rootView, lnSub, toolbar,
          toolbarNavIgTitleContainer, toolbarNavIgTvSubtitle, toolbarNavIgTvTitle,
          toolbarNavIvRightIcon, toolbarNavIvRightTitle, toolbarNavRlToolbar);
    }
    // Converts the failed id to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
