/*
 * Shows a searchable, pull-to-refresh, endlessly scrolling list of executed flows grouped under
 * expandable headers, and publishes the chosen entry on RxBus. Search submit, clearing the query,
 * closing the search, swipe refresh, scrolling to the end and RxBus refresh events all call
 * mPresenter.searchFlowLog with an offset, the current query and mOrderType. The presenter answers
 * through updateFlowLogList, which replaces the groups when the request offset was 0 and appends
 * to them otherwise. The fields offset and loadMore hold the paging state for all these paths:
 * each fresh query resets offset to 0, and each answer advances it.
 */
package ch.galvonix.insta.app.ui.flowlog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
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
import ch.galvonix.insta.app.data.network.model.entity.FlowLog;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.listener.EndlessRecyclerOnScrollListener;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.FlowLogUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FlowLogFragment extends BaseFragment implements FlowLogMvpView,
                                                             SwipeRefreshLayout.OnRefreshListener,
                                                             OnGroupClickListener<ExecutedFlow>,
                                                             SearchView.OnQueryTextListener {

    /**
     * Pushed by other code onto GlobalUtils' screen list; onDestroyView pops it only while it is
     * still the last entry.
     */
    public static final String TAG = "FlowLogFragment";

    @Inject
    FlowLogAdapter mFlowLogAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    FlowLogMvpPresenter<FlowLogMvpView> mPresenter;

    /**
     * Built in setUp rather than injected, because it must page with the layout manager that
     * setupAdapter creates.
     */
    EndlessRecyclerOnScrollListener mScrollListener;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.root_container)
    protected LinearLayout mRoot;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Sent unchanged as the order argument of every search request.
     */
    private int mOrderType = 1;

    private String flowId;

    /**
     * Number of items already loaded for the current query, used as the offset of the next
     * scroll-triggered page.
     */
    private int offset = 0;

    /**
     * False once a page returns fewer than 20 items, which stops further scroll-triggered requests
     * until a fresh query.
     */
    private boolean loadMore = true;


    @Override
    public void onChildItemClick(ExecutedFlow executedFlow) {
        // Flat adapter position: each group header and each child counts as one row
        int clickedIndex = -1;
        // Walks every group and every child in order, counting each as one row. With group A
        // holding two children and group B holding one, A is row 0, its children are rows 1 and 2,
        // B is row 3 and B's child is row 4. The first child whose createdAt equals the clicked
        // flow's wins.
        for (int i = 0; i < mFlowLogAdapter.getGroups().size(); i++) {
            clickedIndex++;
            ExpandableGroup<ExecutedFlow> executedFlowExpandableGroup =
                    (ExpandableGroup<ExecutedFlow>) mFlowLogAdapter.getGroups().get(i);
            for (int i1 = 0; i1 < executedFlowExpandableGroup.getItemCount(); i1++) {
                clickedIndex++;
                Object selectedObject = executedFlowExpandableGroup.getItems().get(i1);
                if (selectedObject instanceof ExecutedFlow) {
                    if (((ExecutedFlow) selectedObject).getCreatedAt().equals(executedFlow.getCreatedAt())) {
                        showFlowLogDetail(clickedIndex, executedFlow);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The Context argument is not read; the fragment gets an empty argument bundle.
     */
    public static FlowLogFragment newInstance(Context context) {
        FlowLogFragment flowLogFragment = new FlowLogFragment();
        Bundle args = new Bundle();
        flowLogFragment.setArguments(args);
        return flowLogFragment;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return false;
    }

    /**
     * Reloads the first page for the current query with the progress indicator shown.
     */
    private void onPrepareData() {
        if (mPresenter != null) {
            offset = 0;
            mPresenter.searchFlowLog(0, mSearchView.getQuery().toString(), mOrderType, true);
        }
    }

    private void showFlowLogDetail(int clickedIndex, ExecutedFlow executedFlow) {
        // Row highlighting happens only in landscape, but the item is published in both
        // orientations.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mFlowLogAdapter.setSelectedPosition(clickedIndex);
        }
        RxBus.publish(RxBus.SUBJECT_FLOW_LOG_CLICK_ITEM, executedFlow);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so both progress styles end whichever one started the
        // request.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected void initLocalization() {
        mSearchView.setQueryHint(L.Companion.get(R.string.label_search_flow));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_flow_log, container, false);

        // Injection must run before binding and attaching, because mPresenter is null until then.
        // If there is no component, nothing is bound and the view fields stay null.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the view is torn down.
        mPresenter.onDetach();
        super.onDestroyView();
        if (!GlobalUtils.getScreenList().isEmpty()
                && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Checks the SearchView's query rather than newText, and reloads only when the query
        // becomes empty; other typing triggers nothing until submit.
        if (mSearchView.getQuery().length() == 0) {
            offset = 0;
            mPresenter.searchFlowLog(0, "", mOrderType, true);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            offset = 0;
            mPresenter.searchFlowLog(0, query, mOrderType, true);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Passes showProgress as false because the swipe layout already shows its own spinner.
        offset = 0;
        mPresenter.searchFlowLog(0, mSearchView.getQuery().toString(), mOrderType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        if (mRoot != null) {
            mRoot.requestFocus();
        }
        // The action bar title is set only while the fragment is added, not hidden and visible to
        // the user. It prefers the presenter's label and falls back to the localized string when
        // that label is missing or empty.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils
                    .isEmpty(mPresenter.getPageAndFeatureLabel().getFlowLog())) {
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getFlowLog());
            } else {
                ((MainActivity) getActivity()).setTitleActionBar(L.Companion.get(R.string.label_flow_log));
            }
        }
    }

    @Override
    protected void setUp(View view) {
        // setupAdapter must come first, because it replaces mLayoutManager, which the scroll
        // listener below keeps.
        setupAdapter();
        mSwipeRefresh.setOnRefreshListener(this);
        // Removes earlier listeners so that a repeated setUp does not page twice per scroll.
        mRecyclerView.clearOnScrollListeners();
        mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                if (loadMore) {
                    mPresenter.searchFlowLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
                }
            }
        };
        mRecyclerView.addOnScrollListener(mScrollListener);
        mSearchView.onActionViewExpanded();
        mSearchView.setOnQueryTextListener(this);
        // On close, offset is reset to 0, -1 is published on the click subject instead of a flow,
        // and the list is reloaded.
        mSearchView.setOnCloseListener(() -> {
            offset = 0;
            RxBus.publish(RxBus.SUBJECT_FLOW_LOG_CLICK_ITEM, -1);
            mPresenter.searchFlowLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
            hideKeyboard();
            return false;
        });
        onPrepareData();
        // Refresh events reload the list only while this fragment is added, shown and visible.
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, this, event -> {
            if (isAdded() && !isHidden() && getUserVisibleHint()) {
                onPrepareData();
            }
        });
    }

    public void setupAdapter() {
        // Replaces the injected layout manager and adapter with fresh ones bound to this
        // RecyclerView.
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Turning off change animations stops rows from flashing when notifyDataSetChanged runs.
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setItemAnimator(animator);

        mFlowLogAdapter = new FlowLogAdapter(new ArrayList<>(), mPresenter.getHeader());
        mFlowLogAdapter.setOnGroupClickListener(this);
        mFlowLogAdapter.setHoverColor(mPresenter.getColorHover());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mFlowLogAdapter);
    }

    @Override
    public void updateFlowLogList(List<ExecutedFlow> executedFlowList, int requestOffset) {
        // An offset of 0 means a fresh query, so the old groups are dropped before the new items
        // are grouped.
        if (requestOffset == 0) {
            mFlowLogAdapter.getExpandableList().getGroups().clear();
        }
        // groupFlowLogs writes straight into the adapter's own group list, which is cast through a
        // raw List to List<FlowLog>.
        FlowLogUtils.groupFlowLogs(executedFlowList, (List<FlowLog>) (List) mFlowLogAdapter.getExpandableList().getGroups());
        mFlowLogAdapter.refreshExpandedList();
        mFlowLogAdapter.notifyDataSetChanged();
        // Clears the listener's loading flag so that the next scroll to the end can request
        // another page.
        mScrollListener.setLoading(false);
        // For example, a first page of 20 items moves offset from 0 to 20, and the next scroll
        // requests from 20.
        offset = offset + executedFlowList.size();
        loadMore = executedFlowList.size() >= 20;
        // When flowId is set, the matching entries are opened and flowId is then cleared, so this
        // applies to a single response.
        if (!TextUtils.isEmpty(flowId)) {
            for (int i = 0; i < executedFlowList.size(); i++) {
                if (executedFlowList.get(i).getId().equals(flowId)) {
                    onChildItemClick(executedFlowList.get(i));
                }
            }
            flowId = null;
        } else if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE
                && requestOffset == 0 && !executedFlowList.isEmpty()) {
            // Flat position 1 is the first child row under the first header, in the same numbering
            // onChildItemClick uses.
            showFlowLogDetail(1, executedFlowList.get(0));
        }
    }
}
