/*
 * Binds the views of the activity_main layout, whose root must be a DrawerLayout. Some views are
 * required and some are optional. activity_main, content_frame and navigationView must exist, and
 * bind throws a NullPointerException naming the first of them that is missing. activity_detail,
 * activityView, content_frame_detail and the included slide menu may be absent, in which case
 * their fields are left null. The inflate overloads inflate the layout and pass its root to bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    /**
     * Null when the bound tree has no activity_detail view. bind does not fail on it, so callers
     * must check for null before use.
     */
    @Nullable
    public final LinearLayout activityDetail;
    @NonNull
    public final LinearLayout activityMain;
    @Nullable
    public final View activityView;
    @NonNull
    public final LinearLayout contentFrame;
    @Nullable
    public final LinearLayout contentFrameDetail;
    /**
     * Main drawer
     */
    @NonNull
    public final DrawerLayout drawerView;
    /**
     * Null when no menu_slide_layout view is found. Otherwise it is the nested binding built from
     * that view.
     */
    @Nullable
    public final MenuSlideLayoutBinding menuSlideLayout;
    @NonNull
    public final NavigationView navigationView;

    private ActivityMainBinding(@NonNull DrawerLayout rootView,
            @Nullable LinearLayout activityDetail, @NonNull LinearLayout activityMain,
            @Nullable View activityView, @NonNull LinearLayout contentFrame,
            @Nullable LinearLayout contentFrameDetail, @NonNull DrawerLayout drawerView,
            @Nullable MenuSlideLayoutBinding menuSlideLayout,
            @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.activityDetail = activityDetail;
        this.activityMain = activityMain;
        this.activityView = activityView;
        this.contentFrame = contentFrame;
        this.contentFrameDetail = contentFrameDetail;
        this.drawerView = drawerView;
        this.menuSlideLayout = menuSlideLayout;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attach false, so bind receives this layout's root rather
        // than parent. Attaching happens afterwards through addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below;
        // optional views may be null.
        int id;
        // Optional lookups also overwrite id, but no break follows them, so every break comes
        // right after id is set to the required view that failed. For example, if activity_detail
        // is absent and activity_main is present but content_frame is missing, id equals
        // R.id.content_frame when the block exits.
        missingId: {
            id = R.id.activity_detail;
            LinearLayout activityDetail = ViewBindings.findChildViewById(rootView, id);

            id = R.id.activity_main;
            LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.activityView;
            View activityView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.content_frame;
            LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.content_frame_detail;
            LinearLayout contentFrameDetail = ViewBindings.findChildViewById(rootView, id);

            // The cast runs after content_frame and before navigationView is checked. A
            // non-DrawerLayout root throws a ClassCastException here instead of the missing-view
            // error.
            DrawerLayout drawerView = (DrawerLayout) rootView;

            id = R.id.menu_slide_layout;
            View menuSlideLayout = ViewBindings.findChildViewById(rootView, id);
            MenuSlideLayoutBinding binding_menuSlideLayout;
            // The nested binding is built only when the include exists. Otherwise the field stays
            // null and no error is raised.
            if (menuSlideLayout != null) {
                binding_menuSlideLayout = MenuSlideLayoutBinding.bind(menuSlideLayout);
            } else {
                binding_menuSlideLayout = null;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // drawerView is passed both as the private root and as the public drawer field.
            return new ActivityMainBinding(drawerView, activityDetail, activityMain,
                    activityView, contentFrame, contentFrameDetail, drawerView,
                    binding_menuSlideLayout, navigationView);
        }
        // Reached only through a break, so id names a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
