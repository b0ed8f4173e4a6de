/*
 * Holds a child row of the expandable flow log list. ButterKnife fills the public view fields in
 * the constructor, and the setters write a flow's header, version, start time and end time. Taps
 * on the info layout and on the icon button both go to the inherited onClick.
 */
package ch.galvonix.insta.ui.flowlog.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

public class FlowViewHolder<L> extends ChildViewHolder<L> {
    @BindView(R.id.item_flow_log_llInfo)
    public LinearLayout llInfo;
    @BindView(R.id.tvHeader)
    public TextView mTvHeader;
    @BindView(R.id.tvFlowVersion)
    public TextView tvFlowVersion;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.btn_flow_icon)
    public IGButton btnFlowIcon;

    public FlowViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Bold is applied over the current typeface, so any font family already set on the header is
     * kept.
     */
    public void setHeader(String header) {
        mTvHeader.setText(header);
        mTvHeader.setTypeface(mTvHeader.getTypeface(), Typeface.BOLD);
    }

    /**
     * Row taps and icon taps reach the same inherited onClick; only the view passed to it differs.
     */
    @OnClick(R.id.item_flow_log_llInfo)
    public void onClickDetail(View view) {
        onClick(view);
    }

    @OnClick(R.id.btn_flow_icon)
    public void onClickButton(View view) {
        onClick(view);
    }

    public void setTvFlowVersion(String flowVersion) {
        tvFlowVersion.setText(flowVersion);
    }

    public void setTvStartTime(String tvStartTime) {
        this.tvStartTime.setText(tvStartTime);
    }

    public void setTvEndTime(String tvEndTime) {
        this.tvEndTime.setText(tvEndTime);
    }

}
