/*
 * Holds the header row of an expandable flow-log group. The constructor looks up the header
 * TextView, and setHeader writes the group's title into it only when the group is a FlowLog,
 * leaving the text unchanged for any other group type.
 */
package ch.galvonix.insta.app.ui.flowlog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.network.model.entity.FlowLog;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

public class FlowLogViewHolder<T> extends GroupViewHolder<T> {
    private TextView mTvFlowLogHeader;

    public FlowLogViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mTvFlowLogHeader = view.findViewById(R.id.tv_flow_log_header);
    }

    public void setHeader(ExpandableGroup<?> group) {
        if (group instanceof FlowLog) {
            mTvFlowLogHeader.setText(group.getTitle());
        }
    }
}
