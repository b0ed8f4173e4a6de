/*
 * Connects each layout view, found by id in the inflated root, to its matching fragment field.
 * unbind later sets every one of those fields back to null. The constructor must run on the UI
 * thread, with a root that contains all sixteen ids.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;

public class FlowExecutionLogDetailFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as already released.
     */
    private FlowExecutionLogDetailFragment target;

    @UiThread
    public FlowExecutionLogDetailFragment_ViewBinding(FlowExecutionLogDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        // The quoted text names the field in that error message, so a layout change that drops any
        // of these ids fails at bind time.
        target.expandableFlowlogView = Utils.findRequiredViewAsType(source, R.id.fragment_tab_flowlog_information, "field 'expandableFlowlogView'", IGExpandableView.class);
        target.igTvFlowName = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvFlowName, "field 'igTvFlowName'", IGTextView.class);
        target.igTvFlowSubtitle = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvFlowSubtitle, "field 'igTvFlowSubtitle'", IGTextView.class);
        target.igTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'igTvVersion'", IGTextView.class);
        target.igIvFlowIcon = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igIvIcon, "field 'igIvFlowIcon'", IGRectCornerImageView.class);
        target.igTvFlowVersion = Utils.findRequiredViewAsType(source, R.id.tv_executed_flow_version, "field 'igTvFlowVersion'", IGTextView.class);
        target.igTvPagesNumber = Utils.findRequiredViewAsType(source, R.id.tv_pages_number, "field 'igTvPagesNumber'", IGTextView.class);
        target.igTvFlowPagesNumber = Utils.findRequiredViewAsType(source, R.id.tv_flow_pages_number, "field 'igTvFlowPagesNumber'", IGTextView.class);

        target.igTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'igTvStatus'", IGTextView.class);
        target.igIvFlowStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_flow_status_icon, "field 'igIvFlowStatusIcon'", ImageView.class);
        target.igTvFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'igTvFlowStatus'", IGTextView.class);

        target.igTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'igTvStartDate'", IGTextView.class);
        target.igTvFlowStartDate = Utils.findRequiredViewAsType(source, R.id.tv_flow_start_date, "field 'igTvFlowStartDate'", IGTextView.class);

        target.igTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'igTvEndDate'", IGTextView.class);
        target.igTvFlowEndDate = Utils.findRequiredViewAsType(source, R.id.tv_flow_end_date, "field 'igTvFlowEndDate'", IGTextView.class);
        target.igLlFlowLogEndDate = Utils.findRequiredViewAsType(source, R.id.inner_flow_log_llEndDate, "field 'igLlFlowLogEndDate'", LinearLayout.class);
    }

    /**
     * Allowed only once per binding, because a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        FlowExecutionLogDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so a repeated call fails even if clearing a field
        // went wrong.
        this.target = null;

        // Setting the fields to null stops the fragment from holding references to a view
        // hierarchy that has been destroyed.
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
