/*
 * Binds the splash layout, whose RelativeLayout root also serves as activityMain, to its one
 * required IGImageView. Both inflate overloads end in bind, which throws with the image's resource
 * name if the image is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as the private root, so activityMain and getRoot return one view.
     */
    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final IGImageView activityMainIvSplash;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
                                  @NonNull IGImageView activityMainIvSplash) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.activityMainIvSplash = activityMainIvSplash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attach to false and adding by hand keeps root as this layout's RelativeLayout. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        RelativeLayout activityMain = (RelativeLayout) rootView;

        // Only one child lookup is needed, so no labelled block is used: a null result throws
        // right here.
        int id = R.id.activity_main_iv_splash;
        IGImageView activityMainIvSplash = ViewBindings.findChildViewById(rootView, id);
        if (activityMainIvSplash == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView is cast twice, once for activityMain and once for the root field, and both
        // casts yield the same instance.
        return new ActivitySplashBinding((RelativeLayout) rootView, activityMain,
                activityMainIvSplash);
    }
}
