/*
 * Connects a LocationLogAdapter.HeaderViewHolder to its inflated row. The constructor finds the
 * tv_title view in the source view and stores it in the holder's tvTitle field, failing if that
 * view is missing or is not a TextView; unbind releases it.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class LocationLogAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private LocationLogAdapter.HeaderViewHolder target;

  @UiThread
  public LocationLogAdapter$HeaderViewHolder_ViewBinding(LocationLogAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationLogAdapter.HeaderViewHolder target = this.target;
    // Because the first unbind nulls target, a second unbind call stops here with an exception.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
