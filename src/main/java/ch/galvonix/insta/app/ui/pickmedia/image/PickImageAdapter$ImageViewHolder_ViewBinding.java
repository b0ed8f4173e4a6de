/*
 * Links an ImageViewHolder's ivImage field to the ImageView with id iv_image inside the given
 * view, and breaks that link again on unbind.
 */
package ch.galvonix.insta.app.ui.pickmedia.image;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class PickImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private PickImageAdapter.ImageViewHolder target;

    @UiThread
    public PickImageAdapter$ImageViewHolder_ViewBinding(PickImageAdapter.ImageViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the view has no iv_image or if that view is not
        // an ImageView.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickImageAdapter.ImageViewHolder target = this.target;
        // The first unbind nulls target, so a second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
    }
}
