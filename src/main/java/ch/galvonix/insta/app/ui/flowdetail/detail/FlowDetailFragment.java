/*
 * Shows one flow's details and lets the user start it. newInstance stores the flow id and name in
 * the arguments, and onCreateView injects the presenter, binds the views, attaches itself and
 * reads those arguments back. setUp asks the presenter for the detail when an id is set, and the
 * presenter answers through updateWorkflow, which fills the information panel. A tap on the start
 * view calls onStartWorkflow, and the resulting execution is published on RxBus by
 * updateFlowExecution. The action bar title view belongs to the hosting activity, not to this
 * fragment's layout.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import javax.inject.Inject;

public class FlowDetailFragment extends BaseFragment implements FlowDetailMvpView {
    public static final String TAG = "FlowDetailFragment";
    @Inject
    FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter;
    @BindView(R.id.igExInformation)
    IGExpandableView igExInformation;
    @BindView(R.id.igIvIcon)
    IGRectCornerImageView igIvIcon;
    @BindView(R.id.igTvName)
    IGTextView igTvName;
    @BindView(R.id.igTvSubtitle)
    IGTextView igTvSubtitle;
    @BindView(R.id.igTvVersion)
    IGTextView igTvVersion;
    @BindView(R.id.igTvVersionTitle)
    IGTextView igTvVersionTitle;
    @BindView(R.id.igTvNumberOfPages)
    IGTextView igTvNumberOfPages;
    @BindView(R.id.igTvNumberOfPagesTitle)
    IGTextView igTvNumberOfPagesTitle;
    @BindView(R.id.igTvStart)
    IGTextView igTvStart;
    IGTextView igTvTitle;
    /**
     * Flow id read from the arguments; 0 means none was read, and then neither the detail request
     * nor the start request is sent.
     */
    private int id;
    private String name;

    /**
     * Argument keys are string resources resolved through the given context, and onCreateView
     * resolves the same resources to read them back, so both sides must use the same resource ids.
     */
    public static FlowDetailFragment newInstance(Context context, int id,
                                                 String name) {
        Bundle args = new Bundle();
        FlowDetailFragment fragment = new FlowDetailFragment();
        args.putInt(context.getString(R.string.flow_id), id);
        args.putString(context.getString(R.string.flow_name), name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {
        igExInformation.setTitle(L.Companion.get(R.string.informations));
        igTvVersionTitle.setText(L.Companion.get(R.string.version) + ": ");
        igTvNumberOfPagesTitle.setText(L.Companion.get(R.string.number_of_pages) + ": ");
        igTvStart.setText(L.Companion.get(R.string.start));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_page_detail, viewGroup, false);
        // igTvTitle is looked up in the activity, not in the inflated fragment view, because the
        // title lives in the activity's layout.
        igTvTitle = requireActivity().findViewById(R.id.igTvTitle);
        ApplicationComponent fragmentComponent = getApplicationComponent();
        // Without an application component nothing is injected or bound, and id and name keep
        // their defaults of 0 and null.
        if (fragmentComponent != null) {
            fragmentComponent.inject(this);
            // The Unbinder returned by ButterKnife is handed to the base class through
            // setUnBinder.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            if (getArguments() != null) {
                id = getArguments().getInt(getString(R.string.flow_id));
                name = getArguments().getString(getString(R.string.flow_name));
            }
        }
        // set the action bar title only outside landscape mode
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            igTvTitle = requireActivity().findViewById(R.id.igTvTitle);
            setTitleActionBar(name);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void setTitleActionBar(String tittle) {
        // An empty or null tittle falls back to the stored name; for example setTitleActionBar("")
        // with name "Onboarding" shows "Onboarding".
        if (!TextUtils.isEmpty(tittle)) {
            igTvTitle.setText(tittle);
        } else {
            igTvTitle.setText(name);
        }
        // The header colour must be a string Color.parseColor accepts, such as "#RRGGBB"; when it
        // is empty the title keeps its current colour.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp(View view) {
        igExInformation.setTitleTypeface(Typeface.BOLD);
        // An id of 0 means no flow id was read, so no detail request is made.
        if (id != 0) mPresenter.onGetWorkflowDetail(id);
    }

    /**
     * Bound by the view binding to igTvStartFlow through a debouncing click listener.
     */
    @OnClick(R.id.igTvStartFlow)
    void startFlowExecution() {
        if (id != 0) mPresenter.onStartWorkflow(id);
    }

    @Override
    public void updateFlowExecution(ExecutedFlow executedFlow) {
        // The started execution is not shown here; it goes to RxBus subscribers of
        // SUBJECT_START_FLOW.
        RxBus.publish(RxBus.SUBJECT_START_FLOW, executedFlow);
    }

    @Override
    public void updateWorkflow(Flow flow) {
        // A null flow leaves every view unchanged and the panel as it was.
        if (flow != null) {
            igExInformation.expand();
            // The icon is loaded into igIvIcon with ic_default as the fallback drawable, passing
            // along the presenter's getHeader() value.
            CommonUtils.setImageUtils(flow.getIcon(), igIvIcon, R.drawable.ic_default,
                    mPresenter.getHeader());
            igTvName.setText(flow.getName());
            igTvSubtitle.setText(flow.getDescription());
            // Version and step count are turned into text with String.valueOf before they are
            // shown.
            igTvVersion.setText(String.valueOf(flow.getVersion()));
            igTvNumberOfPages.setText(String.valueOf(flow.getStepsCount()));
        }
    }
}
