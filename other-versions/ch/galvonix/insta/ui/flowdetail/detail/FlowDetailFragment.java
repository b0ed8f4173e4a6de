/*
 * Shows one workflow's details and lets the user start it. onCreateView reads the flow id and name
 * from the arguments, injects the presenter and attaches to it. setUp asks the presenter to load
 * the details, which come back through updateWorkflow and fill the bound views. Tapping the start
 * row asks the presenter to start the flow, and updateFlowExecution passes the resulting execution
 * on through RxBus.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import javax.inject.Inject;

public class FlowDetailFragment extends BaseFragment implements FlowDetailMvpView {
    public static final String TAG = "FlowDetailFragment";
    // UI
    @BindView(R.id.fragment_flow_detail_igExInformation)
    IGExpandableView igExInformation;
    @BindView(R.id.fragment_flow_detail_igIvIcon)
    IGRectCornerImageView igIvIcon;
    @BindView(R.id.fragment_flow_detail_igTvName)
    IGTextView igTvName;
    @BindView(R.id.fragment_flow_detail_igTvSubtitle)
    IGTextView igTvSubtitle;
    @BindView(R.id.fragment_flow_detail_igTvVersion)
    IGTextView igTvVersion;
    @BindView(R.id.fragment_flow_detail_igTvVersionTitle)
    IGTextView igTvVersionTitle;
    @BindView(R.id.fragment_flow_detail_igTvNumberOfPages)
    IGTextView igTvNumberOfPages;
    @BindView(R.id.fragment_flow_detail_igTvNumberOfPagesTitle)
    IGTextView igTvNumberOfPagesTitle;
    @BindView(R.id.fragment_flow_detail_igTvStart)
    IGTextView igTvStart;
    /**
     * Not bound by ButterKnife. It is the toolbar title in the host activity's layout, so it is
     * looked up through the activity and unbind never clears it.
     */
    IGTextView igTvTitle;

    @Inject
    FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter;

    // Param
    private int id;
    /**
     * Fallback toolbar title for setTitleActionBar. It stays null when there are no arguments.
     */
    private String name;

    /**
     * The argument keys come from string resources, so onCreateView must read them back with the
     * same resources. Keeping the values in the arguments lets them survive the fragment being
     * recreated.
     */
    public static FlowDetailFragment newInstance(Context ctx, int id, String name) {
        Bundle b = new Bundle();
        b.putInt(ctx.getString(R.string.kw_flow_id), id);
        b.putString(ctx.getString(R.string.kw_flow_name), name);
        FlowDetailFragment fragment = new FlowDetailFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initLocalization() {
        igExInformation.setTitle(Language.getText(TextIds.INFORMATION.toString()));
        // Title labels get ": " appended so the value view beside them reads as "label: value".
        igTvVersionTitle.setText(Language.getText(TextIds.VERSION_2.toString()) + ": ");
        igTvNumberOfPagesTitle.setText(Language.getText(TextIds.PAGE_SIZE.toString()) + ": ");
        igTvStart.setText(Language.getText(TextIds.START.toString()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_detail, container, false);

        igTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);

        final ApplicationComponent appComponent = getApplicationComponent();
        // Injection, binding, attaching the presenter and reading the arguments all happen only
        // when an application component exists. Otherwise id stays 0 and name stays null.
        if (appComponent != null) {
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

            // getInt returns 0 for an absent key, and the id != 0 checks treat that as no flow.
            if (getArguments() != null) {
                id = getArguments().getInt(getString(R.string.kw_flow_id));
                name = getArguments().getString(getString(R.string.kw_flow_name));
            }
        }
        // In landscape the toolbar title is left untouched. Otherwise it shows the flow name.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            igTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
            setTitleActionBar(name);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy, not onDestroyView, so it stays attached while
        // only the view is torn down.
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
    public void setTitleActionBar(String title) {
        // A null or empty title falls back to the stored name.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(name);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp(View view) {
        igExInformation.setTitleTypeface(Typeface.BOLD);
        // With id 0 no request is made and the views keep their layout defaults.
        if (id != 0) {
            mPresenter.onGetWorkflowDetail(id);
        }
    }

    @OnClick(R.id.fragment_flow_detail_igLlStart)
    void startFlowExecution() {
        if (id != 0) {
            mPresenter.onStartWorkflow(id);
        }
    }

    @Override
    public void updateFlowExecution(ExecutedFlow executedFlow) {
        // The execution goes to RxBus.publish with the number 70 for other subscribers. This
        // fragment does nothing else with it.
        RxBus.publish(70, executedFlow);
    }

    @Override
    public void updateWorkflow(Flow flow) {
        // A null flow leaves the screen unchanged. Numbers are shown as text, so a version of 3
        // shows "3".
        if (flow != null) {
            igExInformation.expand();
            CommonUtils.setImageUtils(flow.getIcon(), igIvIcon, R.drawable.default_image, mPresenter.getHeader());
            igTvName.setText(flow.getName());
            igTvSubtitle.setText(flow.getDescription());
            igTvVersion.setText(String.valueOf(flow.getVersion()));
            igTvNumberOfPages.setText(String.valueOf(flow.getStepsCount()));
        }
    }
}
