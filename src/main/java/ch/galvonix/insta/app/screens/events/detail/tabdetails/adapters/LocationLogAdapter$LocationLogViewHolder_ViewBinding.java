/*
 * Fills the time and content text fields of a LocationLogAdapter.LocationLogViewHolder from its
 * row view, requiring both views to exist as IGTextView, and nulls them again on unbind. The
 * holder's own constructor triggers this through ButterKnife.bind, which looks up this class by
 * name.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class LocationLogAdapter$LocationLogViewHolder_ViewBinding implements Unbinder {
  private LocationLogAdapter.LocationLogViewHolder target;

  @UiThread
  public LocationLogAdapter$LocationLogViewHolder_ViewBinding(
      LocationLogAdapter.LocationLogViewHolder target, View source) {
    this.target = target;

    target.iGTvTime = Utils.findRequiredViewAsType(source, R.id.iG_tv_time, "field 'iGTvTime'", IGTextView.class);
    target.iGTvContent = Utils.findRequiredViewAsType(source, R.id.iG_tv_content, "field 'iGTvContent'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationLogAdapter.LocationLogViewHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of touching released fields.
    this.target = null;

    target.iGTvTime = null;
    target.iGTvContent = null;
  }
}
