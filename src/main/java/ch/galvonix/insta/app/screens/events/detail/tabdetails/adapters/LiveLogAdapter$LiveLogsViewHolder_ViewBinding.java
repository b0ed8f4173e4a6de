/*
 * Connects five views of a live log row to the row holder's fields: the expandable user view, the
 * bottom connector view, the status dot, the time text and the nested detail list. Each view is
 * found by id in the row view during construction. unbind nulls every field and the target, and a
 * repeated unbind call throws because the target is already null.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableLogView;

public class LiveLogAdapter$LiveLogsViewHolder_ViewBinding implements Unbinder {
  private LiveLogAdapter.LiveLogsViewHolder target;

  @UiThread
  public LiveLogAdapter$LiveLogsViewHolder_ViewBinding(LiveLogAdapter.LiveLogsViewHolder target,
      View source) {
    this.target = target;

    target.igExUserLive = Utils.findRequiredViewAsType(source, R.id.igExUserLive, "field 'igExUserLive'", IGExpandableLogView.class);
    // viewBottom is held as a plain View, so it is fetched without a type check.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.igIvDot = Utils.findRequiredViewAsType(source, R.id.iGIvDot, "field 'igIvDot'", IGImageView.class);
    target.iGTvTime = Utils.findRequiredViewAsType(source, R.id.iGTvTime, "field 'iGTvTime'", IGTextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLogAdapter.LiveLogsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igExUserLive = null;
    target.viewBottom = null;
    target.igIvDot = null;
    target.iGTvTime = null;
    target.rvDetail = null;
  }
}
