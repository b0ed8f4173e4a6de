package ch.galvonix.insta.app.ui.flowlog.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

/**
 * Child row for one flow in the flow log list. Its public fields are filled by ButterKnife.bind in
 * the constructor.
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

    public void setHeader(String header) {
        mTvHeader.setText(header);
        // Passing the current typeface back keeps the font family and changes only the weight to
        // bold.
        mTvHeader.setTypeface(mTvHeader.getTypeface(), Typeface.BOLD);

    }

    public void setTvFlowVersion(String version) {
        tvFlowVersion.setText(version);
    }

    public void setTvStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    public void setTvEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }

    /**
     * Both click handlers forward to the inherited onClick, so taps on the detail area and on the
     * icon button reach the same handler.
     */
    @OnClick
    public void onClickDetail(View view) {
        onClick(view);
    }

    @OnClick
    public void onClickButton(View view) {
        onClick(view);
    }

}
