/*
 * Shows the details of one executed flow on a collapsible card: icon, name, description, version,
 * step count, status and start and end times. The flow comes from the argument bundle filled by
 * newInstance(Context, ExecutedFlow) or from setExecutedFlow. onCreateView binds the views, takes
 * the bundled flow, injects the presenter and attaches this view to it. setUp sends that flow's id
 * to the presenter. The presenter's answer comes back through updateFlowExecutionLog, which fills
 * the views in setInformation and expands the card.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;
import ch.galvonix.insta.app.utils.CommonUtils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class FlowExecutionLogDetailFragment extends BaseFragment implements FlowExecutionLogDetailMvpView {
    public static final String TAG = "FlowExecDetailFragment";
    /**
     * Assigned by FlowExecutionLogDetailFragment_MembersInjector.injectMPresenter, which writes
     * the field directly, so it has no access modifier. If getApplicationComponent returns null,
     * it is never set.
     */
    @Inject
    FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> mPresenter;

    /**
     * Each bound view field is package-private because FlowExecutionLogDetailFragment_ViewBinding
     * assigns it in its constructor and nulls it again in unbind.
     */
    @BindView(R.id.expandable_flowlog_view)
    IGExpandableView expandableFlowlogView;

    @BindView(R.id.ig_iv_flow_icon)
    IGRectCornerImageView igIvFlowIcon;

    @BindView(R.id.ig_tv_flow_name)
    IGTextView igTvFlowName;

    @BindView(R.id.ig_tv_flow_subtitle)
    IGTextView igTvFlowSubtitle;

    @BindView(R.id.ig_tv_flow_version)
    IGTextView igTvFlowVersion;

    @BindView(R.id.ig_tv_flow_pages_number)
    IGTextView igTvFlowPagesNumber;

    @BindView(R.id.ig_tv_flow_status)
    IGTextView igTvFlowStatus;

    @BindView(R.id.ig_iv_flow_status_icon)
    ImageView igIvFlowStatusIcon;

    @BindView(R.id.ig_tv_flow_start_date)
    IGTextView igTvFlowStartDate;

    @BindView(R.id.ig_tv_flow_end_date)
    IGTextView igTvFlowEndDate;

    /**
     * Row holding the end-date label and value; setInformation hides it when the stop time is not
     * numeric.
     */
    @BindView(R.id.ig_ll_flow_log_end_date)
    LinearLayout igLlFlowLogEndDate;

    /**
     * Label views from here down get their localized text in initLocalization and a bold typeface
     * in setUp.
     */
    @BindView(R.id.ig_tv_end_date)
    IGTextView igTvEndDate;

    @BindView(R.id.ig_tv_start_date)
    IGTextView igTvStartDate;

    @BindView(R.id.ig_tv_version)
    IGTextView igTvVersion;

    @BindView(R.id.ig_tv_pages_number)
    IGTextView igTvPagesNumber;

    @BindView(R.id.ig_tv_status)
    IGTextView igTvStatus;


    /**
     * The flow whose id setUp sends to the presenter; it may be null. The shown values come from
     * the presenter's response, not from this object.
     */
    private ExecutedFlow executedFlow;

    /**
     * Sets an empty bundle so getArguments() in onCreateView is not null; with no flow under the
     * key, only setExecutedFlow can supply one.
     */
    public static FlowExecutionLogDetailFragment newInstance() {
        Bundle args = new Bundle();
        FlowExecutionLogDetailFragment fragment = new FlowExecutionLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle key is read through the given context, and onCreateView reads it back with
     * getString on the same resource, so both sides must use R.string.key_bundle_flow_log_detail.
     */
    public static FlowExecutionLogDetailFragment newInstance(Context context, ExecutedFlow data) {
        Bundle args = new Bundle();
        args.putParcelable(context.getString(R.string.key_bundle_flow_log_detail), data);
        FlowExecutionLogDetailFragment fragment = new FlowExecutionLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the icon with Glide, using the same drawable while it loads and on failure, then fills
     * the text fields and expands the card.
     */
    private void setInformation(ExecutedFlow data) {
        GlideApp
                .with(requireContext())
                .load(data.getIcon())
                .placeholder(R.drawable.ig_ic_slack)
                .error(R.drawable.ig_ic_slack)
                .centerCrop()
                .into(igIvFlowIcon);

        igTvFlowName.setText(data.getName());
        igTvFlowSubtitle.setText(data.getDescription());
        // The version goes through String.valueOf before it is set as text.
        igTvFlowVersion.setText(String.valueOf(data.getVersion()));
        igTvFlowPagesNumber.setText(data.getStepsCount());

        // Status "1" gives the enable text; any other value, such as "0", gives the disable text.
        // The next line picks the active or inactive circle by the same test.
        igTvFlowStatus.setText(L.Companion.get(data.getStatus().equals("1") ? R.string.ig_enable : R.string.ig_disable));
        igIvFlowStatusIcon.setBackgroundResource(data.getStatus().equals("1") ? R.drawable.ig_circle_status_active : R.drawable.ig_circle_status_inactive);

        // createdAt counts seconds and is formatted as "dd.MM.yyyy HH:mm". A non-numeric value
        // such as "abc" leaves the start date empty.
        igTvFlowStartDate.setText(CommonUtils.isNumeric(data.getCreatedAt()) ? CommonUtils.secondToShortDateTime(Integer.parseInt(data.getCreatedAt()), "dd.MM.yyyy HH:mm") : "");

        // A numeric stop time fills the end date; otherwise the whole row is set to GONE. Nothing
        // in this class makes the row visible again.
        if (CommonUtils.isNumeric(data.getStoppedAt()))
            igTvFlowEndDate.setText(CommonUtils.isNumeric(data.getStoppedAt()) ? CommonUtils.secondToShortDateTime(Integer.parseInt(data.getStoppedAt()), "dd.MM.yyyy HH:mm") : "");
        else
            igLlFlowLogEndDate.setVisibility(View.GONE);

        // The card opens only after data has arrived, so with no response it stays collapsed.
        expandableFlowlogView.expand();
    }

    /**
     * Each label is its localized text followed by ": ", so the value shown next to it reads on
     * the same line.
     */
    @Override
    protected void initLocalization(){
        expandableFlowlogView.setTitle(L.Companion.get(R.string.ig_information));
        igTvVersion.setText(L.Companion.get(R.string.ig_version) + ": ");
        igTvPagesNumber.setText(L.Companion.get(R.string.ig_pages_number) + ": ");
        igTvStatus.setText(L.Companion.get(R.string.ig_status) + ": ");
        igTvStartDate.setText(L.Companion.get(R.string.ig_start_date) + ": ");
        igTvEndDate.setText(L.Companion.get(R.string.ig_end_date) + ": ");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        View view = inflater.inflate(R.layout.ig_fragment_flow_log_detail, container, false);
        setUnBinder(ButterKnife.bind(this, view));

        // A flow under the key replaces any flow stored through setExecutedFlow before the view was
        // created. With nothing under the key, that earlier flow (or null) stays.
        ExecutedFlow argumentFlow = getArguments().getParcelable(getString(R.string.key_bundle_flow_log_detail));
        if (argumentFlow != null) {
            executedFlow = argumentFlow;
        }

        // Injection has to come before setUp, which calls mPresenter. With a null component there
        // is no injection and no attach.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    /**
     * Only has an effect if it is called before setUp sends the request.
     */
    public void setExecutedFlow(ExecutedFlow executedFlow) {
        this.executedFlow = executedFlow;
    }

    @Override
    protected void setUp(View view){
        // The card title is set bold here, the same as the labels below.
        expandableFlowlogView.setTitleTypeface(Typeface.BOLD);
        // Make text bold
        igTvVersion.setTypeface(igTvVersion.getTypeface(), Typeface.BOLD);
        igTvPagesNumber.setTypeface(igTvPagesNumber.getTypeface(), Typeface.BOLD);
        igTvStatus.setTypeface(igTvStatus.getTypeface(), Typeface.BOLD);
        igTvStartDate.setTypeface(igTvStartDate.getTypeface(), Typeface.BOLD);
        igTvEndDate.setTypeface(igTvEndDate.getTypeface(), Typeface.BOLD);

        // A request goes out only for a non-empty id, and that id must parse as an int. With no
        // request (or no flow at all), the card stays collapsed and empty.
        if (executedFlow != null && executedFlow.getId() != null && !StringUtils.isEmpty(executedFlow.getId()))
            mPresenter.onGetWorkflowLogDetail(Integer.parseInt(executedFlow.getId()));
    }

    /**
     * The presenter calls this on its UI scheduler after a successful load.
     */
    @Override
    public void updateFlowExecutionLog(ExecutedFlow data) {
        setInformation(data);
    }
}
