/*
 * Binds the two IGTextView fields of a LocationLogAdapter.LocationLogViewHolder to views found in
 * a source view, then clears them on unbind. The constructor sets the fields, and a single unbind
 * call nulls the target and both fields.
 */
package ch.galvonix.insta.ui.detail.tabdetails.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class LocationLogAdapter$LocationLogViewHolder_ViewBinding implements Unbinder {
  private LocationLogAdapter.LocationLogViewHolder target;

  @UiThread
  public LocationLogAdapter$LocationLogViewHolder_ViewBinding(
      LocationLogAdapter.LocationLogViewHolder target, View source) {
    this.target = target;

    // The id lookups use item_location_log_*, so whatever layout this holder inflates must contain
    // both ids.
    target.iGTvTime = Utils.findRequiredViewAsType(source, R.id.item_location_log_iGTvTime, "field 'iGTvTime'", IGTextView.class);
    // A missing id or a view of another type makes findRequiredViewAsType throw, so construction
    // fails instead of leaving a null field.
    target.iGTvContent = Utils.findRequiredViewAsType(source, R.id.item_location_log_iGTvContent, "field 'iGTvContent'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationLogAdapter.LocationLogViewHolder target = this.target;
    // unbind may run only once; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bind on the holder would fail on the null views until it is bound again.
    target.iGTvTime = null;
    target.iGTvContent = null;
  }
}
