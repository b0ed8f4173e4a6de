/*
 * Binds the welcome layout, whose root is a CoordinatorLayout, to a footer, a skip text, a start
 * button, a view pager and a LinearLayout, fragmentWelcomeIndicator. Both inflate overloads end in
 * bind, which checks these five views in a fixed order. bind returns a binding only when all five
 * are present; otherwise it throws with the first missing entry name. The binding only holds
 * references, so paging, the indicator and click handling are left to whoever uses it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedFooterView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final IGUnAuthorizedFooterView footer;

    /**
     * This field is typed IGTextView, not IGButton, so only the IGTextView API is available on it
     * without a cast.
     */
    @NonNull
    public final IGTextView fragmentGuideLastIgBtnSkip;

    @NonNull
    public final IGButton fragmentGuideLastIgBtnStart;

    @NonNull
    public final IGViewPager fragmentWelcomeIgViewpager;

    @NonNull
    public final LinearLayout fragmentWelcomeIndicator;

    private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull IGUnAuthorizedFooterView footer,
            @NonNull IGTextView fragmentGuideLastIgBtnSkip,
            @NonNull IGButton fragmentGuideLastIgBtnStart,
            @NonNull IGViewPager fragmentWelcomeIgViewpager,
            @NonNull LinearLayout fragmentWelcomeIndicator) {
        this.rootView = rootView;
        this.footer = footer;
        this.fragmentGuideLastIgBtnSkip = fragmentGuideLastIgBtnSkip;
        this.fragmentGuideLastIgBtnStart = fragmentGuideLastIgBtnStart;
        this.fragmentWelcomeIgViewpager = fragmentWelcomeIgViewpager;
        this.fragmentWelcomeIndicator = fragmentWelcomeIndicator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that bind receives this layout's CoordinatorLayout rather than
        // the parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed search jumps past the return. For example, with the footer and the skip text
        // present but the start button absent, id holds R.id.fragment_guide_last_ig_btn_start and
        // the pager and indicator are never searched.
        missingId:
        {
            id = R.id.footer;
            // findChildViewById looks only below the root and yields null on no match; that null
            // is what triggers the break.
            IGUnAuthorizedFooterView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.fragment_guide_last_ig_btn_skip;
            IGTextView fragmentGuideLastIgBtnSkip = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGuideLastIgBtnSkip == null) {
                break missingId;
            }

            id = R.id.fragment_guide_last_ig_btn_start;
            IGButton fragmentGuideLastIgBtnStart = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGuideLastIgBtnStart == null) {
                break missingId;
            }

            id = R.id.fragment_welcome_ig_viewpager;
            IGViewPager fragmentWelcomeIgViewpager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentWelcomeIgViewpager == null) {
                break missingId;
            }

            id = R.id.fragment_welcome_indicator;
            LinearLayout fragmentWelcomeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentWelcomeIndicator == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new ActivityWelcomeBinding((CoordinatorLayout) rootView, footer,
                    fragmentGuideLastIgBtnSkip, fragmentGuideLastIgBtnStart, fragmentWelcomeIgViewpager,
                    fragmentWelcomeIndicator);
        }
        // getResourceName makes the message readable, for example
        // "ch.galvonix.insta:id/fragment_welcome_indicator".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
