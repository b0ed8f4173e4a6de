/*
 * Binds the activity's toolbar by id, on top of the base activity's bindings, and clears it again
 * on unbind.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;

public class ArmDisarmGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArmDisarmGroupActivity target;

  @UiThread
  public ArmDisarmGroupActivity_ViewBinding(ArmDisarmGroupActivity target) {
    // With no explicit source view, the window's decor view is searched, so setContentView must
    // run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArmDisarmGroupActivity_ViewBinding(ArmDisarmGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ArmDisarmGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // The own field is cleared and the guard checked before the base class releases its bindings.
    super.unbind();
  }
}
