/*
 * Wraps the item_image layout, whose root is itself the image view, so the binding holds one
 * ImageView under two names. Callers either inflate the layout or bind a view that is already
 * inflated, then reach the image through itemMediaIvImage or getRoot.
 */
package ch.galvonix.insta.databinding;

import ch.galvonix.insta.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView itemMediaIvImage;

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is passed with attaching off so it only supplies layout params, and the
        // attach is done just below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException when the view is not an ImageView, and both fields then
        // receive this same object.
        ImageView itemMediaIvImage = (ImageView) rootView;
        return new ItemImageBinding((ImageView) rootView, itemMediaIvImage);
    }

    private ItemImageBinding(@NonNull ImageView rootView,
                             @NonNull ImageView itemMediaIvImage) {
        this.rootView = rootView;
        this.itemMediaIvImage = itemMediaIvImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
