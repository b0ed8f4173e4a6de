/*
 * Binds the waypoint scanner layout, whose root is a LinearLayout, to one FrameLayout,
 * contentFrame. Both inflate overloads end in bind, which throws with the frame's resource name if
 * the frame is absent.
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

public final class ActivityWaypointScannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only located here; anything placed into this frame is added by the caller.
     */
    @NonNull
    public final FrameLayout contentFrame;

    private ActivityWaypointScannerBinding(@NonNull LinearLayout rootView,
                                           @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaypointScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaypointScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attach to false and adding by hand keeps root as this layout's LinearLayout.
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_waypoint_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaypointScannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id = R.id.content_frame;
        // A single required view needs no labelled block, so a null result throws immediately
        // below.
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityWaypointScannerBinding((LinearLayout) rootView, contentFrame);
    }
}
