/*
 * Wires the arm/disarm row holder's switch and name label to views found in the row layout, and
 * clears both references on unbind so the holder no longer points at its views.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ArmDisarmUserAdapter$ArmDisarmUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ArmDisarmUserAdapter.ArmDisarmUserViewHolder target;

  @UiThread
  public ArmDisarmUserAdapter$ArmDisarmUserViewHolder_ViewBinding(
      ArmDisarmUserAdapter.ArmDisarmUserViewHolder target, View source) {
    this.target = target;

    target.swEventStatus = Utils.findRequiredViewAsType(source, R.id.sw_event_item, "field 'swEventStatus'", IGSwitch.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmUserAdapter.ArmDisarmUserViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEventStatus = null;
    target.tvEventName = null;
  }
}
