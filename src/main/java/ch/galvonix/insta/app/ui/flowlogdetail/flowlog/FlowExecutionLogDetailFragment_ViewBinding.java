/*
 * Connects the fragment's sixteen view fields to the views of its inflated layout and releases
 * them again. The constructor finds each id under source, casts it to the field's type and stores
 * it on the target. unbind nulls the same fields and forgets the target, so one binding can be
 * cleared only once.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

/**
 * Holds the fragment only between construction and unbind; a null target means the bindings are
 * already cleared.
 */
public class FlowExecutionLogDetailFragment_ViewBinding implements Unbinder {
  private FlowExecutionLogDetailFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException if an id is missing from source or has the
   * wrong type. The quoted field description goes into that error message. So a layout change that
   * drops or retypes any of these ids fails here, while the view is being created.
   */
  @UiThread
  public FlowExecutionLogDetailFragment_ViewBinding(FlowExecutionLogDetailFragment target,
      View source) {
    this.target = target;

    target.expandableFlowlogView = Utils.findRequiredViewAsType(source, R.id.expandable_flowlog_view, "field 'expandableFlowlogView'", ch.galvonix.insta.app.ui.custom.IGExpandableView.class);
    target.igTvFlowName = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_name, "field 'igTvFlowName'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvFlowSubtitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_subtitle, "field 'igTvFlowSubtitle'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvVersion = Utils.findRequiredViewAsType(source, R.id.ig_tv_version, "field 'igTvVersion'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igIvFlowIcon = Utils.findRequiredViewAsType(source, R.id.ig_iv_flow_icon, "field 'igIvFlowIcon'", ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView.class);
    target.igTvFlowVersion = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_version, "field 'igTvFlowVersion'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvPagesNumber = Utils.findRequiredViewAsType(source, R.id.ig_tv_pages_number, "field 'igTvPagesNumber'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvFlowPagesNumber = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_pages_number, "field 'igTvFlowPagesNumber'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvStatus = Utils.findRequiredViewAsType(source, R.id.ig_tv_status, "field 'igTvStatus'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igIvFlowStatusIcon = Utils.findRequiredViewAsType(source, R.id.ig_iv_flow_status_icon, "field 'igIvFlowStatusIcon'", ImageView.class);
    target.igTvFlowStatus = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_status, "field 'igTvFlowStatus'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvStartDate = Utils.findRequiredViewAsType(source, R.id.ig_tv_start_date, "field 'igTvStartDate'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvFlowStartDate = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_start_date, "field 'igTvFlowStartDate'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvEndDate = Utils.findRequiredViewAsType(source, R.id.ig_tv_end_date, "field 'igTvEndDate'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igTvFlowEndDate = Utils.findRequiredViewAsType(source, R.id.ig_tv_flow_end_date, "field 'igTvFlowEndDate'", ch.galvonix.insta.app.ui.base.compoment.IGTextView.class);
    target.igLlFlowLogEndDate = Utils.findRequiredViewAsType(source, R.id.ig_ll_flow_log_end_date, "field 'igLlFlowLogEndDate'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super. The sixteen nulled fields match the sixteen
   * assigned in the constructor, so a new binding must be added in both places.
   */
  @CallSuper
  @Override
  public void unbind() {
    FlowExecutionLogDetailFragment target = this.target;
    // A second unbind call reaches this throw, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a failure part-way still leaves the binding
    // marked as cleared.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views once they are no longer
    // in use.
    target.expandableFlowlogView = null;
    target.igTvFlowName = null;
    target.igTvFlowSubtitle = null;
    target.igTvVersion = null;
    target.igIvFlowIcon = null;
    target.igTvFlowVersion = null;
    target.igTvPagesNumber = null;
    target.igTvFlowPagesNumber = null;
    target.igTvStatus = null;
    target.igIvFlowStatusIcon = null;
    target.igTvFlowStatus = null;
    target.igTvStartDate = null;
    target.igTvFlowStartDate = null;
    target.igTvEndDate = null;
    target.igTvFlowEndDate = null;
    target.igLlFlowLogEndDate = null;
  }
}
