/*
 * Looks up the photo and watermark views of an ImageFragment by id and assigns them to its fields,
 * then clears them again on unbind.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

import com.iambedant.text.OutlineTextView;
import com.ortiz.touchview.TouchImageView;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout lacks this id or the view has
    // another type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.fragment_image_ivPhoto, "field 'ivPhoto'", TouchImageView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.fragment_image_tvWatermark, "field 'tvWatermark'", OutlineTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvWatermark = null;
  }
}
