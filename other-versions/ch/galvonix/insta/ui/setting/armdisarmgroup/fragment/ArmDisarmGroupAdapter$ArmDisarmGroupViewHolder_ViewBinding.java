/*
 * Connects the row view holder's switch and name label fields to the views with ids sw_event_item
 * and tv_event_name inside a row, and clears those fields again. Each lookup checks the view's
 * type, and unbinding makes the holder drop its references.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ArmDisarmGroupAdapter$ArmDisarmGroupViewHolder_ViewBinding implements Unbinder {
  private ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder target;

  @UiThread
  public ArmDisarmGroupAdapter$ArmDisarmGroupViewHolder_ViewBinding(
      ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in the string if the row layout has no
    // view with that id or the view is of another type.
    target.swEventStatus = Utils.findRequiredViewAsType(source, R.id.sw_event_item, "field 'swEventStatus'", IGSwitch.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder target = this.target;
    // Unbinding a second time throws instead of passing silently, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEventStatus = null;
    target.tvEventName = null;
  }
}
