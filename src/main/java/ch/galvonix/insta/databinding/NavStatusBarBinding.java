/*
 * Wraps the nav_status_bar layout, whose root is the only view exposed. bind rejects a null view
 * and stores the same object as both the root and navStatusBar. Each inflate overload inflates the
 * layout and hands the result to bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;

public final class NavStatusBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View navStatusBar;

    @NonNull
    public static NavStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavStatusBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, and attaching is done separately below. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.nav_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavStatusBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view is passed for both fields, so navStatusBar and getRoot() return one
        // object.
        return new NavStatusBarBinding(rootView, rootView);
    }

    private NavStatusBarBinding(@NonNull View rootView, @NonNull View navStatusBar) {
        this.rootView = rootView;
        this.navStatusBar = navStatusBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
