/*
 * Binds WelcomeImageFragment's ivPhoto to the TouchImageView found under the given root view, and
 * unbind clears that field.
 */
package ch.galvonix.insta.ui.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

import com.ortiz.touchview.TouchImageView;

public class WelcomeImageFragment_ViewBinding implements Unbinder {
  private WelcomeImageFragment target;

  @UiThread
  public WelcomeImageFragment_ViewBinding(WelcomeImageFragment target, View source) {
    this.target = target;

    // Fails if the root has no view with this id or the view is not a TouchImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.fragment_image_ivPhoto, "field 'ivPhoto'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeImageFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
