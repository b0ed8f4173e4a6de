/*
 * Binds the fragment's ivPhoto field to the required TouchImageView in the given root view, and
 * clears it again in unbind.
 */
package ch.galvonix.insta.app.ui.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

import com.ortiz.touchview.TouchImageView;

public class WelcomeImageFragment_ViewBinding implements Unbinder {
  private WelcomeImageFragment target;

  @UiThread
  public WelcomeImageFragment_ViewBinding(WelcomeImageFragment target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeImageFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
