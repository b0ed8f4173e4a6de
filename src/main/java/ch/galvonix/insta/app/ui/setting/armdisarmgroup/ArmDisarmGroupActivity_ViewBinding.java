/*
 * Binds the view with id toolbar to the activity's mToolbar after the base binding has run, and
 * clears that field again on unbind. When only the activity is given, the lookup searches the
 * window's decor view.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;

public class ArmDisarmGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArmDisarmGroupActivity target;

  @UiThread
  public ArmDisarmGroupActivity_ViewBinding(ArmDisarmGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArmDisarmGroupActivity_ViewBinding(ArmDisarmGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a Toolbar, and names the field in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ArmDisarmGroupActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws. The subclass field is
    // cleared before the base binding unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
