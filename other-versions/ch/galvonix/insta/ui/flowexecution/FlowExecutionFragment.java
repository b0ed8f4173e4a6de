/*
 * Lists executed flows and lets the user pick one, reorder them and refresh them. onCreateView
 * injects the presenter and adapter, attaches the presenter and configures the adapter; setUp then
 * wires the list, the swipe refresh and the RxBus subscriptions. Loading goes through
 * onPrepareData to the presenter, which returns results through updateFlowList. Selected flows are
 * published on RxBus event 68. In landscape the first load happens in setUp and the first item is
 * selected automatically. In other orientations each onResume reloads.
 */
package ch.galvonix.insta.ui.flowexecution;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FlowExecutionFragment extends BaseFragment implements FlowExecutionMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {
    public static final String TAG = "FlowExecutionFragment";

    /**
     * Labels are resolved once, when the fragment instance is constructed. Their array index is
     * the order type passed to the presenter.
     */
    private final CharSequence[] mOrders = new CharSequence[]{Language.getText(TextIds.OLDEST_FLOW_EXEC_FIRST.toString()), Language.getText(TextIds.LAST_FLOW_EXEC_FIRST.toString()), Language.getText(TextIds.ORDER_AZ.toString()), Language.getText(TextIds.ORDER_ZA.toString())};
    /**
     * Starts at index 1, so the second label in mOrders is preselected and used for the first
     * load.
     */
    private int mOrderType = 1;
    /**
     * Static, so the flag is shared by every instance of this fragment. viewPrepared publishes
     * event 17 only after something has set it to false through setIsViewPrepared.
     */
    private static boolean isViewPrepared = true;

    @Inject
    FlowExecutionMvpPresenter<FlowExecutionMvpView> mPresenter;

    @Inject
    FlowExecutionAdapter mFlowExecutionAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.fragment_flow_execution_list_rvGroup)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.fragment_flow_execution_list_srGroup)
    SwipeRefreshLayout swipeRefreshGroup;

    /**
     * Holds the last list delivered by the presenter, which the order dialog passes back to
     * orderBy for re-sorting.
     */
    List<ExecutedFlow> workFlows = new ArrayList<>();

    private void initRightIcon() {
        // The icon lives in the activity's toolbar rather than in this fragment's layout. It is
        // reapplied in setUp and in every visible onResume.
        IGImageView ivRightIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);

        ivRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort));
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setOnClickListener(view -> showSelectOrderDialog());
    }

    public static FlowExecutionFragment newInstance() {
        return new FlowExecutionFragment();
    }

    private void onPrepareData(boolean showLoading) {
        // Offline or before injection, the request is skipped entirely, so the list keeps its
        // current items.
        if (mPresenter != null && isNetworkConnected()) {
            mPresenter.onViewPrepared(mOrderType, showLoading);
        }
    }

    public static void setIsViewPrepared(boolean isViewPrepared) {
        FlowExecutionFragment.isViewPrepared = isViewPrepared;
    }

    private void showSelectOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        // The choice is stored immediately, so picking an option and then dismissing the dialog
        // still changes the order type used by later loads.
        builder.setSingleChoiceItems(mOrders, mOrderType, (dialog, which) -> {
            mOrderType = which;
        });

        // Sorting is done by the presenter on the cached list, not by a new request.
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> mPresenter.orderBy(mOrderType, workFlows));

        builder.setTitle(Language.getText(TextIds.ORDER.toString()));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        TextView txtTitle = alertDialog.findViewById(R.id.alertTitle);
        // The title view is looked up by id only after show(), and the null check covers dialog
        // themes that lack that view.
        if (txtTitle != null) {
            txtTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    protected void setUp(View view) {
        initRightIcon();

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();

        // A manual refresh publishes -1 on event 68 and then reloads without the loading
        // indicator, since the swipe spinner already shows progress. The spinner is stopped in
        // hideLoading.
        swipeRefreshGroup.setOnRefreshListener(() -> {
            RxBus.publish(68, -1);
            onPrepareData(false);
        });

        // Only landscape loads here; other orientations load in onResume, so each orientation
        // loads once when the screen appears.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            onPrepareData(true);
        }

        // Event 0 reloads only while the fragment is added and visible, so a hidden instance does
        // not issue requests.
        RxBus.subscribe(0, this, o -> {
            if (isAdded() && !isHidden()) {
                onPrepareData(true);
            }
        });

        // Event 69 runs the same sequence as a swipe refresh.
        RxBus.subscribe(69, this, o -> {
            RxBus.publish(68, -1);
            onPrepareData(false);
        });

        // A flow passed in the arguments under kw_flow_execution is published on event 68 right
        // away, before any list has loaded.
        if (getArguments() != null) {
            if (getArguments().containsKey(getString(R.string.kw_flow_execution))) {
                RxBus.publish(68, (ExecutedFlow) getArguments().getParcelable(getString(R.string.kw_flow_execution)));
            }
        }
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mFlowExecutionAdapter);
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        swipeRefreshGroup.setRefreshing(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_flow_execution_list, container, false);

        ApplicationComponent appComponent = getApplicationComponent();

        // Without an application component nothing is injected or bound, and the methods that use
        // mPresenter or the bound views would then fail.
        if (appComponent != null) {
            appComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, v));

            mPresenter.onAttach(this);

            // The hover color and header must reach the adapter here, before setUp attaches it to
            // the RecyclerView and holders get created.
            mFlowExecutionAdapter.setHoverColor(mPresenter.getColorHover());
            mFlowExecutionAdapter.setHeader(mPresenter.getHeader());
            mFlowExecutionAdapter.setCallback(this);
            mFlowExecutionAdapter.addItemClickListener(this);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super tears down the view. The screen list is then
        // popped only when its last entry is this fragment's TAG.
        mPresenter.onDetach();
        super.onDestroyView();
        if (!GlobalUtils.getScreenList().isEmpty()) {
            if (GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG))
                GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // The clicked view is ignored, so taps on the row, the button and the info area all show
        // the same detail.
        showDetailFlow(position, mFlowExecutionAdapter.getItem(position));
    }

    @Override
    public void onListEmptyViewRetryClick() {
        // Do nothing
    }

    @Override
    public void onRefresh() {
        // After 5000 ms, one new ExecutedFlow built with its no-argument constructor is appended
        // to the adapter.
        new Handler().postDelayed(() -> {

            List<ExecutedFlow> list = new ArrayList<ExecutedFlow>();
            list.add(new ExecutedFlow());

            mFlowExecutionAdapter.addItems(list);

        }, 5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded() && !isHidden()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getFlowExecution())) {
                ((MainActivity)requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getFlowExecution());
            } else {
                ((MainActivity)requireActivity()).setTitleActionBar(Language.getText(TextIds.FLOW_EXECUTION.toString()).toUpperCase(Locale.getDefault()));
            }
            initRightIcon();


            // In landscape, data is loaded in setUp instead, so resuming does not reload there.
            if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                onPrepareData(true);
            }
        }
    }

    @Override
    public void showDetailFlow(int position, WorkFlow workFlow) {
        // Row highlighting is kept only in landscape. In other orientations the selection is
        // published without changing selectedPosition.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mFlowExecutionAdapter.setSelectedPosition(position);
        }
        RxBus.publish(68, workFlow);
    }

    @Override
    public void updateFlowList(List<ExecutedFlow> workFlows) {
        // The list reference is kept for later orderBy calls as well as handed to the adapter.
        this.workFlows = workFlows;
        mFlowExecutionAdapter.updateItems(workFlows);

        // In landscape a non-empty result selects and publishes item 0 automatically. An empty
        // result publishes nothing.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (!workFlows.isEmpty()) {
                showDetailFlow(0, workFlows.get(0));
            }
        }
    }

    @Override
    public void viewPrepared() {
        // Publishes the current item count on event 17 once per arming, then re-arms the flag to
        // true so repeated calls stay silent.
        if (!isViewPrepared) {
            RxBus.publish(17, mFlowExecutionAdapter.getItems().size());
        }
        setIsViewPrepared(true);
    }
}
