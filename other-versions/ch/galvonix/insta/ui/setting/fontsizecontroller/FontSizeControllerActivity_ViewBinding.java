/*
 * Binds the activity's toolbar and leaves the rest to the base activity binding. The one-argument
 * constructor searches from the window's decor view. unbind clears the toolbar field before
 * calling the base unbind, and it throws if it is called a second time.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;

public class FontSizeControllerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FontSizeControllerActivity target;

  @UiThread
  public FontSizeControllerActivity_ViewBinding(FontSizeControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontSizeControllerActivity_ViewBinding(final FontSizeControllerActivity target,
      View source) {
    // The base binding runs first, so its fields are set before the toolbar lookup.
    super(target, source);
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FontSizeControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
