/*
 * Binds the activity's message and Found views by id and clears them again. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType throws if an id is
 * missing or the view is not an IGTextView. unbind nulls both fields, which the null check in
 * updateFoundAvailability relies on.
 */
package ch.galvonix.insta.app.ui.findme;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class FindMeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FindMeActivity target;

  @UiThread
  public FindMeActivity_ViewBinding(FindMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMeActivity_ViewBinding(FindMeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", IGTextView.class);
    target.btnFound = Utils.findRequiredViewAsType(source, R.id.btn_found, "field 'btnFound'", IGTextView.class);
  }

  @Override
  public void unbind() {
    FindMeActivity target = this.target;
    // The target field doubles as a used-once marker, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnFound = null;

    super.unbind();
  }
}
