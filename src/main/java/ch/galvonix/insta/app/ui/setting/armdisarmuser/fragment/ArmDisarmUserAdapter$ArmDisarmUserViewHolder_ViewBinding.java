/*
 * Binds the two views of an arm/disarm row holder to its public fields, then releases them. The
 * constructor looks up each view by id in the source view and casts it to the widget type. unbind
 * clears the target reference before nulling the fields, so a second unbind on the same binding
 * throws.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ArmDisarmUserAdapter$ArmDisarmUserViewHolder_ViewBinding implements Unbinder {
  private ArmDisarmUserAdapter.ArmDisarmUserViewHolder target;

  @UiThread
  public ArmDisarmUserAdapter$ArmDisarmUserViewHolder_ViewBinding(
      ArmDisarmUserAdapter.ArmDisarmUserViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from source or
    // the view has a different type.
    target.swEventStatus = Utils.findRequiredViewAsType(source, R.id.sw_event_status, "field 'swEventStatus'", IGSwitch.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmUserAdapter.ArmDisarmUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEventStatus = null;
    target.tvEventName = null;
  }
}
