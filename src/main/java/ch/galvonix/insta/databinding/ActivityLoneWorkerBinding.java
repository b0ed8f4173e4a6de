/*
 * Binds the views of the activity_lone_worker layout to typed final fields so callers can reach
 * them without their own id lookups. The layout's root must be a DrawerLayout. Control enters
 * through either inflate overload, which inflates the layout and hands its root to bind, or
 * straight through bind for a view tree that already exists. bind looks up each required view in a
 * fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names its resource id. Only when every lookup succeeds does bind call the private constructor,
 * whose fields are final and so keep the same references for the object's lifetime.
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

public final class ActivityLoneWorkerBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind passes the same DrawerLayout here and to drawerView, so
     * both fields always hold one object.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final LinearLayout activityLoneWorker;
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
    public final FrameLayout loneWorkerContentFrame;
    /**
     * Holds a nested binding for the included menu view. bind builds it with
     * MenuSlideLayoutBinding.bind on the view found under R.id.menu_slide_layout, so its fields
     * come from that subtree.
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
     * The constructor is private, so every instance comes from bind after all its null checks have
     * passed. The constructor only assigns references and checks nothing itself.
     */
    private ActivityLoneWorkerBinding(@NonNull DrawerLayout rootView,
            @NonNull LinearLayout activityLoneWorker, @NonNull DrawerLayout drawerView,
            @NonNull LinearLayout lnSub, @NonNull FrameLayout loneWorkerContentFrame,
            @NonNull MenuSlideLayoutBinding menuSlideLayout, @NonNull View navStatusBar,
            @NonNull NavigationView navigationView, @NonNull IGToolbar toolbar,
            @NonNull LinearLayout toolbarNavIgTitleContainer,
            @NonNull IGTextView toolbarNavIgTvSubtitle, @NonNull IGTextView toolbarNavIgTvTitle,
            @NonNull IGImageView toolbarNavIvRightIcon, @NonNull IGTextView toolbarNavIvRightTitle,
            @NonNull RelativeLayout toolbarNavRlToolbar) {
        this.rootView = rootView;
        this.activityLoneWorker = activityLoneWorker;
        this.drawerView = drawerView;
        this.lnSub = lnSub;
        this.loneWorkerContentFrame = loneWorkerContentFrame;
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
        // Returns the same DrawerLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActivityLoneWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach. With a null
        // parent, the root's layout_ attributes get no parent to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoneWorkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false, even when attachToParent is true. With
        // attach true the inflater would return parent instead of this layout's root, and bind
        // needs the root. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_lone_worker, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoneWorkerBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // Each failed check breaks out of this block and skips the return, leaving id set to the
        // id just looked up. For example, if activity_lone_worker is found but ln_sub is not, id
        // equals R.id.ln_sub when the block exits, and the message ends with a name of the form
        // package:id/ln_sub.
        missingId: {
            id = R.id.activity_lone_worker;
            LinearLayout activityLoneWorker = ViewBindings.findChildViewById(rootView, id);
            if (activityLoneWorker == null) {
                break missingId;
            }

            // The root itself serves as the drawer. This cast throws a ClassCastException if the
            // root is not a DrawerLayout, and it runs only after activity_lone_worker has been
            // found.
            DrawerLayout drawerView = (DrawerLayout) rootView;

            id = R.id.ln_sub;
            LinearLayout lnSub = ViewBindings.findChildViewById(rootView, id);
            if (lnSub == null) {
                break missingId;
            }

            id = R.id.lone_worker_content_frame;
            FrameLayout loneWorkerContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (loneWorkerContentFrame == null) {
                break missingId;
            }

            id = R.id.menu_slide_layout;
            View menuSlideLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuSlideLayout == null) {
                break missingId;
            }
            // Only the include's own root is checked here. Lookups inside the menu are left to
            // MenuSlideLayoutBinding.bind.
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

            // drawerView is passed twice: once as the private root and once as the public drawer
            // field.
            return new ActivityLoneWorkerBinding(drawerView,
                    activityLoneWorker,
                    drawerView,
                    lnSub,
                    loneWorkerContentFrame,
                    binding_menuSlideLayout,
                    navStatusBar,
                    navigationView,
                    toolbar,
                    toolbarNavIgTitleContainer,
                    toolbarNavIgTvSubtitle,
                    toolbarNavIgTvTitle,
                    toolbarNavIvRightIcon,
                    toolbarNavIvRightTitle,
                    toolbarNavRlToolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id into readable text
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
