/*
 * Connects the two views of one live-detail row to the fields of its view holder, then releases
 * them later. The constructor looks up each view by id under the given root and casts it. unbind
 * clears the stored target first and then both fields, so the holder no longer keeps those views.
 */
package ch.galvonix.insta.ui.detail.tabdetails.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class LiveLogAdapter$LiveLogsViewHolder$LiveDetailAdapter$LiveDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a non-null value means the views are still
   * bound.
   */
  private LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter.LiveDetailViewHolder target;

  @UiThread
  public LiveLogAdapter$LiveLogsViewHolder$LiveDetailAdapter$LiveDetailViewHolder_ViewBinding(
      LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter.LiveDetailViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the quoted field name appears in that
    // error.
    target.iGTvTitle = Utils.findRequiredViewAsType(source, R.id.item_live_detail_iGTvTitle, "field 'iGTvTitle'", IGTextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.item_live_detail_llDetail, "field 'llDetail'", LinearLayout.class);
  }

  /**
   * Releases both view references. A second call throws, because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter.LiveDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iGTvTitle = null;
    target.llDetail = null;
  }
}
