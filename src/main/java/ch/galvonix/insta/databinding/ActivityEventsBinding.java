/*
 * Binds the events screen, whose DrawerLayout root holds the main content, a NavigationView, a
 * toolbar and an included slide menu. The toolbar has a title, a subtitle, a right-side icon and a
 * right-side title. inflate creates the tree from R.layout.activity_events and passes it to bind.
 * bind looks up each child by id in field order, wraps the menu include in its own
 * MenuSlideLayoutBinding, and builds the binding only when every lookup succeeds. Any absent child
 * stops bind with a NullPointerException naming that id. The root is stored twice, as rootView and
 * as drawerView.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGToolbar;

import com.google.android.material.navigation.NavigationView;

public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * The same object as rootView. bind sets it by casting the root, because findChildViewById
   * searches only the root's descendants.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final FrameLayout eventsContentFrame;

  @NonNull
  public final LinearLayout lnSub;

  /**
   * Nested binding for the included menu layout; the menu's own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final MenuSlideLayoutBinding menuSlideLayout;

  @NonNull
  public final View navStatusBar;

  @NonNull
  public final NavigationView navigationView;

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

  /**
   * Called only by bind, after all thirteen id lookups have succeeded.
   */
  private ActivityEventsBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull DrawerLayout drawerView,
      @NonNull FrameLayout eventsContentFrame, @NonNull LinearLayout lnSub,
      @NonNull MenuSlideLayoutBinding menuSlideLayout, @NonNull View navStatusBar,
      @NonNull NavigationView navigationView, @NonNull IGToolbar toolbar,
      @NonNull LinearLayout toolbarNavIgTitleContainer, @NonNull IGTextView toolbarNavIgTvSubtitle,
      @NonNull IGTextView toolbarNavIgTvTitle, @NonNull IGImageView toolbarNavIvRightIcon,
      @NonNull IGTextView toolbarNavIvRightTitle, @NonNull RelativeLayout toolbarNavRlToolbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.drawerView = drawerView;
    this.eventsContentFrame = eventsContentFrame;
    this.lnSub = lnSub;
    this.menuSlideLayout = menuSlideLayout;
    this.navStatusBar = navStatusBar;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
    this.toolbarNavIgTvSubtitle = toolbarNavIgTvSubtitle;
    this.toolbarNavIgTvTitle = toolbarNavIgTvTitle;
    this.toolbarNavIvRightIcon = toolbarNavIvRightIcon;
    this.toolbarNavIvRightTitle = toolbarNavIvRightTitle;
    this.toolbarNavRlToolbar = toolbarNavRlToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the DrawerLayout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // For example, if only toolbar_nav_ig_tv_subtitle is missing, the first eight lookups succeed
    // and id is left at that id. The exception then names it, and the views already found are
    // dropped.
    missingId: {
      id = R.id.activityMain;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      // The drawer is the root view itself.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.eventsContentFrame;
      FrameLayout eventsContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventsContentFrame == null) {
        break missingId;
      }

      id = R.id.lnSub;
      LinearLayout lnSub = ViewBindings.findChildViewById(rootView, id);
      if (lnSub == null) {
        break missingId;
      }

      id = R.id.menu_slide_layout;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding next.
      View menuSlideLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSlideLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later child is missing, this
      // nested binding is built and then thrown away.
      MenuSlideLayoutBinding binding_menuSlideLayout = MenuSlideLayoutBinding.bind(menuSlideLayout);

      id = R.id.nav_status_bar;
      View navStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (navStatusBar == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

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

      // This repeats the drawerView cast above. A root that is not a DrawerLayout would already
      // have failed there with ClassCastException.
      return new ActivityEventsBinding((DrawerLayout) rootView, activityMain, drawerView,
          eventsContentFrame, lnSub, binding_menuSlideLayout, navStatusBar, navigationView, toolbar,
          toolbarNavIgTitleContainer, toolbarNavIgTvSubtitle, toolbarNavIgTvTitle,
          toolbarNavIvRightIcon, toolbarNavIvRightTitle, toolbarNavRlToolbar);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
