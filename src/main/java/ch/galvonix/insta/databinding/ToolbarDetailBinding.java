/*
 * Gives typed access to sixteen views of R.layout.toolbar_detail under an AppBarLayout root. It
 * covers two toolbar groups: one built from the nav ids also bound by ToolbarBinding (an IGToolbar
 * with its title container, title, subtitle, right icon and right title), and one built from
 * detail ids on an androidx Toolbar with its own title container, title, expand icon and right
 * icon. It also binds the containers lnDetailSub, lnNavSub and toolbarContent, plus a plain View.
 * inflate builds the tree and passes its root to bind. bind checks all sixteen ids in a fixed
 * order and throws a NullPointerException naming the first missing one.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGToolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout lnDetailSub;

  @NonNull
  public final LinearLayout lnNavSub;

  /**
   * Bound under the same id as ToolbarBinding.toolbar and with the same IGToolbar type.
   */
  @NonNull
  public final IGToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  /**
   * Typed as the androidx Toolbar rather than IGToolbar, so only the base toolbar API is available
   * through this field.
   */
  @NonNull
  public final Toolbar toolbarDetail;

  @NonNull
  public final LinearLayout toolbarDetailIgTitleContainer;

  @NonNull
  public final IGTextView toolbarDetailIgTvTitle;

  @NonNull
  public final IGImageView toolbarDetailIvExpand;

  @NonNull
  public final IGImageView toolbarDetailIvRightIcon;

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

  /**
   * Held only as View, so any type-specific API needs an explicit cast at the call site.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the explicit addView below does that, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_detail, parent, false);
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

  private ToolbarDetailBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout lnDetailSub,
      @NonNull LinearLayout lnNavSub, @NonNull IGToolbar toolbar,
      @NonNull LinearLayout toolbarContent, @NonNull Toolbar toolbarDetail,
      @NonNull LinearLayout toolbarDetailIgTitleContainer, @NonNull IGTextView toolbarDetailIgTvTitle,
      @NonNull IGImageView toolbarDetailIvExpand, @NonNull IGImageView toolbarDetailIvRightIcon,
      @NonNull LinearLayout toolbarNavIgTitleContainer, @NonNull IGTextView toolbarNavIgTvSubtitle,
      @NonNull IGTextView toolbarNavIgTvTitle, @NonNull IGImageView toolbarNavIvRightIcon,
      @NonNull IGTextView toolbarNavIvRightTitle, @NonNull RelativeLayout toolbarNavRlToolbar,
      @NonNull View toolbarView) {
    this.rootView = rootView;
    this.lnDetailSub = lnDetailSub;
    this.lnNavSub = lnNavSub;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarDetail = toolbarDetail;
    this.toolbarDetailIgTitleContainer = toolbarDetailIgTitleContainer;
    this.toolbarDetailIgTvTitle = toolbarDetailIgTvTitle;
    this.toolbarDetailIvExpand = toolbarDetailIvExpand;
    this.toolbarDetailIvRightIcon = toolbarDetailIvRightIcon;
    this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
    this.toolbarNavIgTvSubtitle = toolbarNavIgTvSubtitle;
    this.toolbarNavIgTvTitle = toolbarNavIgTvTitle;
    this.toolbarNavIvRightIcon = toolbarNavIvRightIcon;
    this.toolbarNavIvRightTitle = toolbarNavIvRightTitle;
    this.toolbarNavRlToolbar = toolbarNavRlToolbar;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ToolbarDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the sixteen checks lands after this block, with id still holding the id
    // that was not found.
    missingId: {
      // Ids are checked in declaration order, so when several are missing the message names the
      // earliest. For example, if ln_nav_sub and toolbar_view are both absent, the error reports
      // ln_nav_sub.
      id = R.id.ln_detail_sub;
      LinearLayout lnDetailSub = ViewBindings.findChildViewById(rootView, id);
      if (lnDetailSub == null) {
        break missingId;
      }

      id = R.id.ln_nav_sub;
      LinearLayout lnNavSub = ViewBindings.findChildViewById(rootView, id);
      if (lnNavSub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // The toolbar_detail lookup is assigned to the androidx Toolbar type, so the layout may use
      // that class or any subclass of it.
      id = R.id.toolbar_detail;
      Toolbar toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_ig_title_container;
      LinearLayout toolbarDetailIgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailIgTitleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_ig_tv_title;
      IGTextView toolbarDetailIgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailIgTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_iv_expand;
      IGImageView toolbarDetailIvExpand = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailIvExpand == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_iv_right_icon;
      IGImageView toolbarDetailIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailIvRightIcon == null) {
        break missingId;
      }

      // These five nav ids are the same ones ToolbarBinding requires, so a layout change to them
      // has to keep both bindings in step.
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

      // toolbar_view is looked up as a plain View, so any view type in the layout satisfies it,
      // but it still must exist.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded; the root cast requires an AppBarLayout and
      // throws ClassCastException otherwise.
      return new ToolbarDetailBinding((AppBarLayout) rootView, lnDetailSub, lnNavSub, toolbar,
          toolbarContent, toolbarDetail, toolbarDetailIgTitleContainer, toolbarDetailIgTvTitle,
          toolbarDetailIvExpand, toolbarDetailIvRightIcon, toolbarNavIgTitleContainer,
          toolbarNavIgTvSubtitle, toolbarNavIgTvTitle, toolbarNavIvRightIcon, toolbarNavIvRightTitle,
          toolbarNavRlToolbar, toolbarView);
    }
    // Resolves the last assigned id, which is the failed one, to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
