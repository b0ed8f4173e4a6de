/*
 * Binds a row's switch and event-name text view onto the view holder's public fields when
 * constructed, and nulls both fields on unbind. The source view must contain both ids with the
 * expected component types.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ArmDisarmGroupAdapter$ArmDisarmGroupViewHolder_ViewBinding implements Unbinder {
  private ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder target;

  @UiThread
  public ArmDisarmGroupAdapter$ArmDisarmGroupViewHolder_ViewBinding(
      ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field.
    target.swEventStatus = Utils.findRequiredViewAsType(source, R.id.swEventStatus, "field 'swEventStatus'", IGSwitch.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder target = this.target;
    // Because target is cleared on the first unbind, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEventStatus = null;
    target.tvEventName = null;
  }
}
