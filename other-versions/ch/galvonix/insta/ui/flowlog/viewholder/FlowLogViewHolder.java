/*
 * Holds the group row of an expandable flow log list and shows the group's title in its header
 * text view, but only when that group is a FlowLog.
 */
package ch.galvonix.insta.ui.flowlog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.FlowLog;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

public class FlowLogViewHolder<T> extends GroupViewHolder<T> {

    private TextView mTvFlowLogHeader;

    public FlowLogViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mTvFlowLogHeader = view.findViewById(R.id.tv_flow_log_header);
    }

    public void setHeader(ExpandableGroup<?> group) {
        // Other group types leave the text as it was, so a recycled holder keeps its earlier
        // title.
        if (group instanceof FlowLog) {
            mTvFlowLogHeader.setText(group.getTitle());
        }
    }
}
