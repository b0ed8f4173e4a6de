/*
 * Binds the verify channel layout, whose RelativeLayout root doubles as llRoot, to a top
 * LinearLayout, a progress bar, a Pinview, a description text and an included toolbar. bind checks
 * five children in a fixed order and stops at the first one missing. It wraps the toolbar's view
 * in a nested ToolbarBinding before it continues. Because of that order, a missing description
 * still throws after the nested binding has been built.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public final class ActivityVerifyChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityVerificationLlTop;

    @NonNull
    public final ProgressBar activityVerificationPgProcess;

    @NonNull
    public final Pinview activityVerificationPvPin;

    /**
     * Unlike the other fields, this holds a ToolbarBinding rather than a view, so the toolbar's
     * own children are reached through it.
     */
    @NonNull
    public final ToolbarBinding activityVerificationToolbar;

    @NonNull
    public final IGTextView activityVerificationTvDescription;

    /**
     * This is the same object as the private root, so getRoot and llRoot return one
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llRoot;

    private ActivityVerifyChannelBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout activityVerificationLlTop,
            @NonNull ProgressBar activityVerificationPgProcess,
            @NonNull Pinview activityVerificationPvPin,
            @NonNull ToolbarBinding activityVerificationToolbar,
            @NonNull IGTextView activityVerificationTvDescription, @NonNull RelativeLayout llRoot) {
        this.rootView = rootView;
        this.activityVerificationLlTop = activityVerificationLlTop;
        this.activityVerificationPgProcess = activityVerificationPgProcess;
        this.activityVerificationPvPin = activityVerificationPvPin;
        this.activityVerificationToolbar = activityVerificationToolbar;
        this.activityVerificationTvDescription = activityVerificationTvDescription;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that root is this layout's RelativeLayout and not the parent. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_verify_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups decides the error. If both the Pinview and the description are
        // missing, the message names the Pinview, because the search stops there.
        missingId:
        {
            id = R.id.activity_verification_ll_top;
            LinearLayout activityVerificationLlTop = ViewBindings.findChildViewById(rootView, id);
            if (activityVerificationLlTop == null) {
                break missingId;
            }

            id = R.id.activity_verification_pg_process;
            ProgressBar activityVerificationPgProcess = ViewBindings.findChildViewById(rootView, id);
            if (activityVerificationPgProcess == null) {
                break missingId;
            }

            id = R.id.activity_verification_pv_pin;
            Pinview activityVerificationPvPin = ViewBindings.findChildViewById(rootView, id);
            if (activityVerificationPvPin == null) {
                break missingId;
            }

            id = R.id.activity_verification_toolbar;
            // The toolbar is looked up as a plain View, since this step only checks that it is
            // present; the view is then handed to ToolbarBinding.bind.
            View activityVerificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityVerificationToolbar == null) {
                break missingId;
            }
            // Runs only after a non-null toolbar view was found. Any exception thrown inside this
            // call propagates directly and does not pass through this block's error path.
            ToolbarBinding binding_activityVerificationToolbar = ToolbarBinding.bind(activityVerificationToolbar);

            id = R.id.activity_verification_tv_description;
            IGTextView activityVerificationTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (activityVerificationTvDescription == null) {
                break missingId;
            }

            // llRoot is the root itself, so it is taken by a cast: a child lookup searches only
            // below the root and would not match it.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            return new ActivityVerifyChannelBinding((RelativeLayout) rootView,
                    activityVerificationLlTop, activityVerificationPgProcess,
                    activityVerificationPvPin, binding_activityVerificationToolbar,
                    activityVerificationTvDescription, llRoot);
        }
        // The message gives the entry name, for example
        // "ch.galvonix.insta:id/activity_verification_pv_pin".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
