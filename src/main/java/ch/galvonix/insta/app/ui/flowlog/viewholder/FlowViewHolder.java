/*
 * Child row of the expandable flow list. ButterKnife fills the six view fields in the constructor,
 * and the setters write the header, version and start and end times into their TextViews. Taps on
 * the info area or on the icon button both forward the tapped view to the inherited onClick.
 */
package ch.galvonix.insta.app.ui.flowlog.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

public class FlowViewHolder<L> extends ChildViewHolder<L> {
    @BindView(R.id.item_flow_log_llInfo)
    public LinearLayout llInfo;
    @BindView(R.id.tv_header)
    public TextView mTvHeader;
    @BindView(R.id.tv_flow_version)
    public TextView tvFlowVersion;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.btn_flow_icon)
    public IGButton btnFlowIcon;

    public FlowViewHolder(View view) {
        super(view);
        // Runs after super(view) so the lookups search this row's view; it fills the @BindView
        // fields and attaches the two @OnClick handlers, and a missing id makes it throw.
        ButterKnife.bind(this, view);
    }

    public void setHeader(String header) {
        mTvHeader.setText(header);
        // Passing the current typeface keeps its family and only adds bold, so repeated calls
        // leave the same style.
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

    @OnClick(R.id.item_flow_log_llInfo)
    public void onClickDetail(View view) {
        // Passes the tapped view on unchanged; onClickButton does the same, so both routes reach
        // one handler and differ only in the view given.
        onClick(view);
    }

    @OnClick(R.id.btn_flow_icon)
    public void onClickButton(View view) {
        onClick(view);
    }

}
