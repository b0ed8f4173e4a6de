/*
 * Binds the views of the activity_on_duty layout, whose root must be a LinearLayout: an app bar, a
 * content frame, a toolbar and its title container and title text. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks the five views in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root and builds the
 * binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGToolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOnDutyBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It holds the LinearLayout that bind cast from its argument.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout onDutyContentFrame;
    @NonNull
    public final IGToolbar toolbar;
    @NonNull
    public final LinearLayout toolbarNavIgTitleContainer;
    @NonNull
    public final IGTextView toolbarNavIgTvTitle;

    /**
     * The constructor is private, so every instance comes from bind after all five views have been
     * found.
     */
    private ActivityOnDutyBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout onDutyContentFrame,
            @NonNull IGToolbar toolbar, @NonNull LinearLayout toolbarNavIgTitleContainer,
            @NonNull IGTextView toolbarNavIgTvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.onDutyContentFrame = onDutyContentFrame;
        this.toolbar = toolbar;
        this.toolbarNavIgTitleContainer = toolbarNavIgTitleContainer;
        this.toolbarNavIgTvTitle = toolbarNavIgTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnDutyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnDutyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false, so it returns this layout's root for
        // bind. Attaching is done separately through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_on_duty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnDutyBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // A break leaves id at the failing lookup. For example, if the app bar is found but
        // on_duty_content_frame is not, id equals R.id.on_duty_content_frame.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.on_duty_content_frame;
            FrameLayout onDutyContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (onDutyContentFrame == null) {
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

            // The root is cast last, after every view has been found. So a missing view is
            // reported before a root of the wrong type raises a ClassCastException.
            return new ActivityOnDutyBinding((LinearLayout) rootView, appBarLayout,
                    onDutyContentFrame, toolbar, toolbarNavIgTitleContainer, toolbarNavIgTvTitle);
        }
        // Reached only through a break. getResourceName makes the failing id readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
