/*
 * Lists executed flows in a pull-to-refresh RecyclerView and publishes tapped flows over RxBus for
 * a detail view. The presenter loads the list by sort order and calls back updateFlowList, which
 * stores the flows and gives them to the adapter; in landscape it then selects and publishes the
 * first flow. Loads start in setUp for landscape and in onResume otherwise, and RxBus refresh
 * events, the sort dialog and the swipe gesture trigger more. Injection in onCreateView must come
 * first, since onPrepareData returns early without a presenter.
 */
package ch.galvonix.insta.app.ui.flowexecution;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FlowExecutionFragment extends BaseFragment implements FlowExecutionMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {
    public static final String TAG = "FlowExecutionFragment";
    /**
     * This flag is static, so all instances share it. It starts true, and viewPrepared publishes
     * the item count only after something has set it to false.
     */
    private static boolean isViewPrepared = true;

    @BindView(R.id.rvDetailListFlow)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshGroup)
    SwipeRefreshLayout swipeRefreshGroup;

    @Inject
    FlowExecutionMvpPresenter<FlowExecutionMvpView> mPresenter;
    @Inject
    FlowExecutionAdapter mFlowExecutionAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * Built once per instance from localized strings. The index of each entry is the sort option
     * passed to the presenter.
     */
    private final CharSequence[] mOrders = {
            L.Companion.get(R.string.txt_name),
            L.Companion.get(R.string.txt_asc),
            L.Companion.get(R.string.txt_category),
            L.Companion.get(R.string.txt_version)
    };
    /**
     * Current sort index, used both as the checked dialog entry and as the option sent to the
     * presenter. The starting value 1 checks the second entry.
     */
    private int mOrderType = 1;

    /**
     * Holds the list last given to updateFlowList, which the sort dialog hands back to the
     * presenter for reordering.
     */
    List<ExecutedFlow> workFlows;

    public FlowExecutionFragment() {
        workFlows = new ArrayList<>();
    }

    private void initRightIcon() {
        IGImageView ivRight = requireActivity().findViewById(R.id.ivRightAction);
        ivRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(v -> showSelectOrderDialog());
    }

    public static FlowExecutionFragment newInstance() {
        return new FlowExecutionFragment();
    }

    private void onPrepareData(boolean loadFirst) {
        // Returns early if injection has not run. When offline, nothing is requested and the
        // current list stays.
        if (mPresenter == null) return;

        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(mOrderType, loadFirst);
        }
    }

    public static void setIsViewPrepared(boolean isViewPrepared) {
        FlowExecutionFragment.isViewPrepared = isViewPrepared;
    }

    private void showSelectOrderDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.StyledDialogTheme);
        // A tap stores the index at once, so the choice stays even if the dialog is closed without
        // Done. The list is reordered only when Done is pressed.
        builder.setSingleChoiceItems(mOrders, mOrderType, (dialogInterface, i) -> mOrderType = i);
        builder.setPositiveButton(L.Companion.get(R.string.txt_done).toUpperCase(Locale.getDefault()), (dialogInterface, i) -> mPresenter.orderBy(mOrderType, workFlows));
        builder.setTitle(L.Companion.get(R.string.txt_sort_by));
        final AlertDialog alert = builder.create();
        alert.show();

        TextView alertTextView = alert.findViewById(R.id.alertTitle);
        if (alertTextView != null) {
            alertTextView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so a pull-to-refresh load ends its animation together with
        // the loading indicator.
        swipeRefreshGroup.setRefreshing(false);
    }

    @Override
    protected void initLocalization() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allow_disallow_flow, container, false);

        ApplicationComponent appComponent = getApplicationComponent();
        if (appComponent != null) {
            // Binding and presenter attach run only when a component exists. Without one, the view
            // is returned unbound and the injected fields stay null.
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            // The hover colour and header must reach the adapter before it creates and binds rows.
            mFlowExecutionAdapter.setHoverColor(mPresenter.getColorHover());
            mFlowExecutionAdapter.setHeader(mPresenter.getHeader());
            mFlowExecutionAdapter.setCallback(this);
            mFlowExecutionAdapter.addItemClickListener(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
        // Removes this fragment's tag from the screen list only when it is the last entry. A tag
        // deeper in the list is left in place.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(FlowExecutionFragment.TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // All three clickable views of a row arrive here, and the view argument is ignored, so
        // each of them opens the same detail. The ExecutedFlow is passed where a WorkFlow is
        // expected.
        ExecutedFlow item = mFlowExecutionAdapter.getItem(position);
        showDetailFlow(position, item);
    }

    @Override
    public void onListEmptyViewRetryClick() {

    }

    @Override
    public void onRefresh() {
        // After five seconds, one new empty ExecutedFlow is appended to the adapter; no data is
        // loaded here.
        new Handler().postDelayed(() -> {
            List<ExecutedFlow> workFlows = new ArrayList<>();
            workFlows.add(new ExecutedFlow());
            mFlowExecutionAdapter.addItems(workFlows);
        }, 5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a fragment kept behind another one does not reset the title or
        // reload.
        if (isAdded() && !isHidden()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getFlowExecution())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getFlowExecution());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.txt_title_flow_play).toUpperCase(Locale.getDefault()));
            }
            initRightIcon();
            // In portrait every resume reloads the list; in landscape the load runs in setUp
            // instead.
            if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                onPrepareData(true);
            }
        }
    }

    @Override
    protected void setUp(View view) {
        initRightIcon();
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();
        swipeRefreshGroup.setOnRefreshListener(() -> {
            // Publishes before reloading, the same order the SUBJECT_FLOW_EXECUTION_REFRESH handler uses.
            RxBus.publish(RxBus.SUBJECT_FLOW_EXECUTION_CLICK_ITEM, -1);
            onPrepareData(false);
        });
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            onPrepareData(true);
        }

        // The global refresh reloads only while this fragment is shown, and it passes the
        // first-load flag.
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, this, o -> {
            if (isAdded() && !isHidden()) {
                onPrepareData(true);
            }
        });

        // Unlike the global refresh, this handler reloads even when the fragment is hidden, and it
        // passes false.
        RxBus.subscribe(RxBus.SUBJECT_FLOW_EXECUTION_REFRESH, this, o -> {
            RxBus.publish(RxBus.SUBJECT_FLOW_EXECUTION_CLICK_ITEM, -1);
            onPrepareData(false);
        });

        // When the fragment is opened with a flow in its arguments, that flow is published
        // directly, without changing the list selection.
        if (getArguments() != null && getArguments().containsKey(getString(R.string.extra_flow_execution))) {
            RxBus.publish(RxBus.SUBJECT_FLOW_EXECUTION_CLICK_ITEM, (ExecutedFlow) getArguments().getParcelable(getString(R.string.extra_flow_execution)));
        }
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mFlowExecutionAdapter);
    }

    @Override
    public void showDetailFlow(int position, WorkFlow flow) {
        // The selection highlight is tracked only in landscape; in portrait no row is marked.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mFlowExecutionAdapter.setSelectedPosition(position);
        }
        RxBus.publish(RxBus.SUBJECT_FLOW_EXECUTION_CLICK_ITEM, flow);
    }

    @Override
    public void updateFlowList(List<ExecutedFlow> flows) {
        workFlows = flows;
        mFlowExecutionAdapter.updateItems(flows);
        // An empty result selects nothing and publishes nothing.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !flows.isEmpty()) {
            showDetailFlow(0, flows.get(0));
        }
    }

    @Override
    public void viewPrepared() {
        // The count is published only on the first call after setIsViewPrepared(false). Later
        // calls stay silent until the flag is reset again.
        if (!isViewPrepared) {
            RxBus.publish(RxBus.SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED, mFlowExecutionAdapter.getItems().size());
        }
        setIsViewPrepared(true);
    }
}
