/*
 * Binds the views of the activity_lone_workers layout to typed final fields. The layout's root
 * must be a DrawerLayout, and it carries an app bar, a content frame, a navigation view with an
 * included slide menu, and toolbar title and right-side views. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks each required view in a fixed order and throws a
 * NullPointerException naming the first missing id. A complete set reaches the private
 * constructor, and the nested menu binding is built along the way.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class ActivityLoneWorkersBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind passes the same DrawerLayout here and as drawerView, so
     * both fields always refer to one object.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Main drawer
     */
    @NonNull
    public final DrawerLayout drawerView;
    @NonNull
    public final LinearLayout lnSub;
    /**
     * Main content
     */
    @NonNull
    public final FrameLayout loneWorkersContentFrame;
    /**
     * Holds a nested binding built by MenuSlideLayoutBinding.bind from the view found under
     * R.id.menu_slide_layout.
     */
    @NonNull
    public final MenuSlideLayoutBinding menuSlideLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final IGToolbar toolbar;
    @NonNull
    public final LinearLayout toolbarNavIgTitleContainer;
    @NonNull
    public final IGTextView toolbarNavIgTvTitle;
    @NonNull
    public final IGImageView toolbarNavIvRightIcon;
    @NonNull
    public final IGTextView toolbarNavIvRightTitle;
    @NonNull
    public final RelativeLayout toolbarNavRlToolbar;

    /**
     * The constructor is private, so instances exist only after bind has found all eleven
     * looked-up views and cast the root.
     */
    private ActivityLoneWorkersBinding(@NonNull DrawerLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull DrawerLayout drawerView,
            @NonNull LinearLayout lnSub, @NonNull FrameLayout loneWorkersContentFrame,
            @NonNull MenuSlideLayoutBinding menuSlideLayout,
            @NonNull NavigationView navigationView, @NonNull IGToolbar toolbar,
            @NonNull LinearLayout toolbarNavIgTitleContainer,
            @NonNull IGTextView toolbarNavIgTvTitle, @NonNull IGImageView toolbarNavIvRightIcon,
            @NonNull IGTextView toolbarNavIvRightTitle,
            @NonNull RelativeLayout toolbarNavRlToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.drawerView = drawerView;
        this.lnSub = lnSub;
        this.loneWorkersContentFrame = loneWorkersContentFrame;
        this.menuSlideLayout = menuSlideLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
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
    public static ActivityLoneWorkersBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach. The caller must
        // place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoneWorkersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false, so the returned view is this layout's
        // root, not parent. Attaching, if requested, happens separately through addView.
        View root = inflater.inflate(R.layout.activity_lone_workers, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoneWorkersBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // A failed check breaks out with id still holding the id just tried. For example, if
        // everything up to the toolbar title container is found but toolbar_nav_ig_tv_title is
        // not, id equals R.id.toolbar_nav_ig_tv_title when the block exits.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root doubles as the drawer. The cast throws a ClassCastException for a
            // non-DrawerLayout root, and it is reached only after appBarLayout has been found.
            DrawerLayout drawerView = (DrawerLayout) rootView;

            id = R.id.ln_sub;
            LinearLayout lnSub = ViewBindings.findChildViewById(rootView, id);
            if (lnSub == null) {
                break missingId;
            }

            id = R.id.lone_workers_content_frame;
            FrameLayout loneWorkersContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (loneWorkersContentFrame == null) {
                break missingId;
            }

            id = R.id.menu_slide_layout;
            View menuSlideLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuSlideLayout == null) {
                break missingId;
            }
            // Only the include's root is checked here. Checks inside the menu belong to
            // MenuSlideLayoutBinding.bind.
            MenuSlideLayoutBinding binding_menuSlideLayout = MenuSlideLayoutBinding.bind(menuSlideLayout);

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

            // drawerView fills both the private root slot and the public drawer field.
            return new ActivityLoneWorkersBinding(drawerView, appBarLayout,
                    drawerView, lnSub, loneWorkersContentFrame,
                    binding_menuSlideLayout, navigationView, toolbar, toolbarNavIgTitleContainer,
                    toolbarNavIgTvTitle, toolbarNavIvRightIcon, toolbarNavIvRightTitle,
                    toolbarNavRlToolbar);
        }
        // Reached only through a break. The resource name makes the failing id readable in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
