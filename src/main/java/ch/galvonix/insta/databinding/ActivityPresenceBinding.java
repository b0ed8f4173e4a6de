/*
 * Binds the presence screen layout, whose root is a DrawerLayout, to typed references for the app
 * bar, toolbar and title views, a NavigationView, a content FrameLayout and a nested
 * MenuSlideLayoutBinding. inflate builds the tree from R.layout.activity_presence and passes it to
 * bind. bind fetches each required child in order and binds the menuSlideLayout subtree through
 * its own binding class. It uses the root itself as drawerView and stops at the first absent id
 * with an exception naming it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class ActivityPresenceBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same object as rootView under a public name, because the drawer is the layout's
   * root.
   */
  @NonNull
  public final DrawerLayout drawerView;

  /**
   * A nested binding over the menuSlideLayout subtree, giving typed access to the children of that
   * subtree.
   */
  @NonNull
  public final MenuSlideLayoutBinding menuSlideLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout presenceContentFrame;

  @NonNull
  public final IGToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarNavIgTitleContainer;

  @NonNull
  public final IGTextView toolbarNavIgTvTitle;

  /**
   * Private; bind is the only caller, and it supplies the root twice, as rootView and as
   * drawerView.
   */
  private ActivityPresenceBinding(@NonNull DrawerLayout rootView,
                                  @NonNull AppBarLayout appBarLayout,
                                  @NonNull DrawerLayout drawerView,
                                  @NonNull MenuSlideLayoutBinding menuSlideLayout,
                                  @NonNull NavigationView navigationView,
                                  @NonNull FrameLayout presenceContentFrame,
                                  @NonNull IGToolbar toolbar,
                                  @NonNull LinearLayout toolbarNavIgTitleContainer,
                                  @NonNull IGTextView toolbarNavIgTvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerView = drawerView;
    this.menuSlideLayout = menuSlideLayout;
    this.navigationView = navigationView;
    this.presenceContentFrame = presenceContentFrame;
    this.toolbar = toolbar;
    this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
    this.toolbarNavIgTvTitle = toolbarNavIgTvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the return value as the inflated DrawerLayout,
    // which bind casts; attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_presence, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers pairing true with a
      // parent must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup first stores its id, so when a child is absent the break leaves id on it. For
    // example, if navigationView is missing, app_bar_layout and menuSlideLayout have already
    // passed, and the message names navigationView.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this needs no null check but does need the
      // layout root to be a DrawerLayout.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.menuSlideLayout;
      View menuSlideLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSlideLayout == null) {
        break missingId;
      }
      // MenuSlideLayoutBinding.bind checks the children of that subtree itself and can throw
      // before the remaining lookups here run.
      MenuSlideLayoutBinding binding_menuSlideLayout = MenuSlideLayoutBinding.bind(menuSlideLayout);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.presence_content_frame;
      FrameLayout presenceContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (presenceContentFrame == null) {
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

      id = R.id.toolbar_nav_ig_tv_title;
      IGTextView toolbarNavIgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIgTvTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and drawerView refer to the same
      // DrawerLayout.
      return new ActivityPresenceBinding((DrawerLayout) rootView, appBarLayout, drawerView,
          binding_menuSlideLayout, navigationView, presenceContentFrame, toolbar,
          toolbarNavIgTitleContainer, toolbarNavIgTvTitle);
    }
    // Converts the failing id into its resource name, so the exception text points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
