package ch.galvonix.insta.ui.flowlog.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

/**
 * Child row of the flow log list. FlowViewHolder_ViewBinding assigns these annotated fields and
 * click handlers, so their names must match it.
 */
public class FlowViewHolder<L> extends ChildViewHolder<L> {
    @BindView
    public LinearLayout llInfo;
    @BindView
    public TextView mTvHeader;
    @BindView
    public TextView tvFlowVersion;
    @BindView
    public TextView tvStartTime;
    @BindView
    public TextView tvEndTime;
    @BindView
    public IGButton btnFlowIcon;

    public FlowViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Bold is applied on top of the current typeface, so its family is kept.
     */
    public void setHeader(String header) {
        mTvHeader.setText(header);
        mTvHeader.setTypeface(mTvHeader.getTypeface(), Typeface.BOLD);
    }

    /**
     * The detail row and the icon button both forward to the same onClick handler.
     */
    @OnClick
    public void onClickDetail(View view) {
        onClick(view);
    }

    @OnClick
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
