/*
 * Fills the five view fields of one live-log row holder from its inflated layout and nulls them on
 * unbind. The constructor runs every lookup against the same source view. unbind first takes and
 * clears the stored target, then empties each field.
 */
package ch.galvonix.insta.ui.detail.tabdetails.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableLogView;

public class LiveLogAdapter$LiveLogsViewHolder_ViewBinding implements Unbinder {
  private LiveLogAdapter.LiveLogsViewHolder target;

  @UiThread
  public LiveLogAdapter$LiveLogsViewHolder_ViewBinding(LiveLogAdapter.LiveLogsViewHolder target,
      View source) {
    this.target = target;

    target.igExUserLive = Utils.findRequiredViewAsType(source, R.id.item_live_log_igExUserLive, "field 'igExUserLive'", IGExpandableLogView.class);
    // The untyped lookup is used here because viewBottom is declared as a plain View, so no cast
    // is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.item_live_log_viewBottom, "field 'viewBottom'");
    target.igIvDot = Utils.findRequiredViewAsType(source, R.id.item_live_log_igIvDot, "field 'igIvDot'", IGImageView.class);
    target.iGTvTime = Utils.findRequiredViewAsType(source, R.id.item_live_log_iGTvTime, "field 'iGTvTime'", IGTextView.class);
    // This nested list is where the row's detail adapter is attached later.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.item_live_log_rvDetail, "field 'rvDetail'", RecyclerView.class);
  }

  /**
   * Releases all five view references. Calling it twice throws, because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    LiveLogAdapter.LiveLogsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the null check above trip on any later call.
    this.target = null;

    target.igExUserLive = null;
    target.viewBottom = null;
    target.igIvDot = null;
    target.iGTvTime = null;
    target.rvDetail = null;
  }
}
