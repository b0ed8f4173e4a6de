/*
 * Binds the toolbar field of FontSizeControllerActivity on top of what BaseActivity_ViewBinding
 * binds, and clears it again in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;

public class FontSizeControllerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FontSizeControllerActivity target;

  @UiThread
  public FontSizeControllerActivity_ViewBinding(FontSizeControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontSizeControllerActivity_ViewBinding(FontSizeControllerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // This class's field is cleared, and a second call throws, before the base binding is unbound.
    FontSizeControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
