/*
 * Shows the details of one executed flow in an expandable information panel. The flow to show
 * comes from the argument bundle written by newInstance(Context, ExecutedFlow) or from
 * setExecutedFlow. onCreateView binds the views, reads the argument, injects the presenter and
 * attaches this view to it. setUp then styles the captions and asks the presenter to load the flow
 * by its id. The loaded flow returns through updateFlowExecutionLog, which fills the value views
 * and expands the panel. initLocalization fills only the captions; the value views stay empty
 * until a load succeeds.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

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

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;
import ch.galvonix.insta.utils.CommonUtils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class FlowExecutionLogDetailFragment extends BaseFragment implements FlowExecutionLogDetailMvpView {

    public static final String TAG = "FlowExecDetailFragment";

    /**
     * Holds the flow whose id drives the detail request. The details that come back are passed
     * straight to setInformation and are not stored here.
     */
    private ExecutedFlow executedFlow;

    /**
     * Set by FlowExecutionLogDetailFragment_MembersInjector during onCreateView. It stays null if
     * no application component was found, and setUp calls it whenever a flow with an id is
     * present.
     */
    @Inject
    FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> mPresenter;

    /**
     * Fields named for captions (version, pages, status, dates) hold localized labels, while the
     * igTvFlow* fields hold values. All are assigned when the views are bound and set to null on
     * unbind.
     */
    @BindView(R.id.fragment_tab_flowlog_information)
    IGExpandableView expandableFlowlogView;
    @BindView(R.id.fragment_flow_detail_igTvFlowName)
    IGTextView igTvFlowName;
    @BindView(R.id.fragment_flow_detail_igTvFlowSubtitle)
    IGTextView igTvFlowSubtitle;
    @BindView(R.id.tv_version)
    IGTextView igTvVersion;
    @BindView(R.id.fragment_flow_detail_igIvIcon)
    IGRectCornerImageView igIvFlowIcon;
    @BindView(R.id.tv_executed_flow_version)
    IGTextView igTvFlowVersion;
    @BindView(R.id.tv_pages_number)
    IGTextView igTvPagesNumber;
    @BindView(R.id.tv_flow_pages_number)
    IGTextView igTvFlowPagesNumber;

    @BindView(R.id.tv_status)
    IGTextView igTvStatus;
    @BindView(R.id.iv_flow_status_icon)
    ImageView igIvFlowStatusIcon;
    @BindView(R.id.tv_flow_status)
    IGTextView igTvFlowStatus;

    @BindView(R.id.tv_start_date)
    IGTextView igTvStartDate;
    @BindView(R.id.tv_flow_start_date)
    IGTextView igTvFlowStartDate;

    @BindView(R.id.tv_end_date)
    IGTextView igTvEndDate;
    @BindView(R.id.tv_flow_end_date)
    IGTextView igTvFlowEndDate;
    @BindView(R.id.inner_flow_log_llEndDate)
    LinearLayout igLlFlowLogEndDate;


    public FlowExecutionLogDetailFragment() {
    }

    /**
     * The bundle is empty, so onCreateView finds no flow. setExecutedFlow must be called before
     * setUp runs, or no request is made.
     */
    public static FlowExecutionLogDetailFragment newInstance() {
        Bundle args = new Bundle();
        FlowExecutionLogDetailFragment fragment = new FlowExecutionLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Fills the value views from the loaded flow. The icon loads through Glide, and ic_flows
     * serves both as the placeholder and as the error image.
     */
    private void setInformation(ExecutedFlow executedFlow) {

        GlideApp.with(requireContext()).load(executedFlow.getIcon())
                .placeholder(R.drawable.ic_flows)
                .error(R.drawable.ic_flows)
                .centerCrop().into(igIvFlowIcon);

        igTvFlowName.setText(executedFlow.getName());
        igTvFlowSubtitle.setText(executedFlow.getDescription());
        igTvFlowVersion.setText(String.valueOf(executedFlow.getVersion()));
        igTvFlowPagesNumber.setText(executedFlow.getStepsCount());
        // Status "1" is shown as a started (active) flow, anything else as finished
        igTvFlowStatus.setText(Language.getText(executedFlow.getStatus().equals("1") ? TextIds.WORK_FLOW_STARTED.toString() : TextIds.WORK_FLOW_FINISHED.toString()));
        igIvFlowStatusIcon.setBackgroundResource(executedFlow.getStatus().equals("1")? R.drawable.ic_flow_status_active : R.drawable.ic_flow_status_finished);
        // createdAt is a string holding a count of seconds. A numeric value is parsed to an int
        // and formatted as dd.MM.yyyy HH:mm, and a non-numeric value leaves the start date blank.
        igTvFlowStartDate.setText( CommonUtils.isNumeric(executedFlow.getCreatedAt()) ? CommonUtils.secondToShortDateTime(Integer.parseInt(executedFlow.getCreatedAt()), "dd.MM.yyyy HH:mm") : "");

        // A non-numeric stoppedAt hides the whole end-date row instead of showing a blank value.
        // Nothing in this class makes the row visible again.
        if(CommonUtils.isNumeric(executedFlow.getStoppedAt())){
            igTvFlowEndDate.setText(CommonUtils.isNumeric(executedFlow.getStoppedAt()) ? CommonUtils.secondToShortDateTime(Integer.parseInt(executedFlow.getStoppedAt()), "dd.MM.yyyy HH:mm") : "");
        } else {
            igLlFlowLogEndDate.setVisibility(View.GONE);
        }

        // Expands the panel only after every value has been filled.
        expandableFlowlogView.expand();
    }

    /**
     * Captions get a ": " suffix so that each one reads as a label in front of its value view.
     */
    @Override
    protected void initLocalization() {

        expandableFlowlogView.setTitle(Language.getText(TextIds.INFORMATION.toString()));
        igTvVersion.setText(Language.getText(TextIds.FLOW_VERSION.toString())+": ");
        igTvPagesNumber.setText(Language.getText(TextIds.PAGE_SIZE.toString())+": ");
        igTvStatus.setText(Language.getText(TextIds.FLOW_STATUS.toString())+": ");
        igTvStartDate.setText(Language.getText(TextIds.START_DATE.toString())+": ");
        igTvEndDate.setText(Language.getText(TextIds.END_DATE.toString())+": ");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View viewRoot = inflater.inflate(R.layout.fragment_flow_log_detail, container, false);

        // Binding must happen before any view field is touched. The unbinder is passed to the base
        // class so it can release the bindings later.
        setUnBinder(ButterKnife.bind(this, viewRoot));

        // Reads the flow stored by newInstance(Context, ExecutedFlow) under the same
        // string-resource key. A stored flow replaces any value set earlier through setExecutedFlow.
        ExecutedFlow argumentFlow = getArguments().getParcelable(getString(R.string.kw_flow_log));
        if (argumentFlow != null) {
            executedFlow = argumentFlow;
        }

        // Without a component, the presenter is neither injected nor attached.
        final ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            // Attaching lets the presenter's isViewAttached checks pass, so results reach
            // updateFlowExecutionLog.
            mPresenter.onAttach(this);
        }

        return viewRoot;

    }

    /**
     * Takes effect only if it is called before setUp, and a flow found in the arguments overrides
     * it.
     */
    public void setExecutedFlow(ExecutedFlow executedFlow) {
        this.executedFlow = executedFlow;
    }

    /**
     * The key is read from a string resource through the Context, so onCreateView resolves the
     * same key when it reads the flow back.
     */
    public static FlowExecutionLogDetailFragment newInstance(Context context, ExecutedFlow executedFlow) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(context.getString(R.string.kw_flow_log), executedFlow);
        FlowExecutionLogDetailFragment flowFrag = new FlowExecutionLogDetailFragment();
        flowFrag.setArguments(bundle);
        return flowFrag;
    }

    /**
     * Makes the captions bold and then starts the load. The value views are filled later, through
     * updateFlowExecutionLog.
     */
    @Override
    protected void setUp(View view) {

        expandableFlowlogView.setTitleTypeface(Typeface.BOLD);
        igTvVersion.setTypeface(igTvVersion.getTypeface(), Typeface.BOLD);
        igTvPagesNumber.setTypeface(igTvPagesNumber.getTypeface(), Typeface.BOLD);
        igTvStatus.setTypeface(igTvStatus.getTypeface(), Typeface.BOLD);
        igTvStartDate.setTypeface(igTvStartDate.getTypeface(), Typeface.BOLD);
        igTvEndDate.setTypeface(igTvEndDate.getTypeface(), Typeface.BOLD);

        // The id is sent as an int, so it must be a decimal string within int range. A null or
        // empty id, or no flow at all, skips the request and leaves the value views unfilled.
        if (executedFlow != null && executedFlow.getId() != null && !StringUtils.isEmpty(executedFlow.getId())) {
            mPresenter.onGetWorkflowLogDetail(Integer.parseInt(executedFlow.getId()));
        }
    }

    /**
     * Called by the presenter on its ui scheduler once the details have loaded.
     */
    @Override
    public void updateFlowExecutionLog(ExecutedFlow executedFlow) {
        setInformation(executedFlow);
    }
}
