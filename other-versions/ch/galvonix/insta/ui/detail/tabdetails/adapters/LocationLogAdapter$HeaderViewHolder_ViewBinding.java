/*
 * Fills a header row holder's title field from the inflated row view and clears it again on
 * unbind.
 */
package ch.galvonix.insta.ui.detail.tabdetails.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class LocationLogAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private LocationLogAdapter.HeaderViewHolder target;

  @UiThread
  public LocationLogAdapter$HeaderViewHolder_ViewBinding(LocationLogAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming tvTitle if the row has no view with this id or that view is
    // not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.header_location_log_tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationLogAdapter.HeaderViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
