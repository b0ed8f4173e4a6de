/*
 * Shows a searchable, paged list of executed flows grouped by FlowLogUtils, with a detail
 * selection broadcast over RxBus. Every load goes through the presenter's searchFlowLog with the
 * current offset, query and order. The presenter answers through updateFlowLogList, which clears
 * the groups when the request offset is 0, appends the grouped page, then advances the offset.
 * Search submit, query clear, search close, swipe refresh, endless scroll and RxBus event 0 all
 * share the offset and loadMore fields. setUp uses the presenter, views and adapter that
 * onCreateView injects and binds.
 */
package ch.galvonix.insta.ui.flowlog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.FlowLog;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.base.listener.EndlessRecyclerOnScrollListener;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.FlowLogUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlowLogFragment extends BaseFragment implements FlowLogMvpView,
        SwipeRefreshLayout.OnRefreshListener,
        OnGroupClickListener<ExecutedFlow>,
        SearchView.OnQueryTextListener {

    public static final String TAG = "FlowLogFragment";
    @Inject
    FlowLogAdapter mFlowLogAdapter;
    @Inject
    FlowLogMvpPresenter<FlowLogMvpView> mPresenter;

    @BindView(R.id.sv_GroupList)
    SearchView mSearchView;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.groupList_recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.root)
    protected LinearLayout mRoot;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Sent unchanged with every request; nothing in this class changes it from 1.
     */
    private int mOrderType = 1;
    /**
     * When non-empty, the next updateFlowLogList looks for a flow with this id in the received
     * page and selects it, then clears the field.
     */
    private String flowId;

    EndlessRecyclerOnScrollListener mScrollListener;

    /**
     * Number of flows received since the last reset, used as the start of the next page request;
     * each fresh search resets it to 0.
     */
    private int offset = 0;
    /**
     * Becomes false once a page returns fewer than 20 flows, which stops the endless scroll
     * listener from requesting more.
     */
    private boolean loadMore = true;

    public static FlowLogFragment newInstance(Context context) {
        Bundle args = new Bundle();
        FlowLogFragment fragment = new FlowLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the first page with the current query and shows the loading indicator. It is skipped
     * when the presenter was never injected.
     */
    private void onPrepareData() {
        if (mPresenter != null) {
            offset = 0;
            mPresenter.searchFlowLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
        }
    }

    /**
     * Row highlighting happens only in landscape. The selected flow is published on every
     * orientation under RxBus event 71.
     */
    private void showFlowLogDetail(int selectPosition, ExecutedFlow object) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mFlowLogAdapter.setSelectedPosition(selectPosition);
        }
        RxBus.publish(71, object);
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe spinner, because onRefresh requests without the loading indicator
        // and the presenter calls hideLoading on both success and error.
        super.hideLoading();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected void initLocalization() {
        mSearchView.setQueryHint(Language.getText(TextIds.SEARCH.toString()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_log_list, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding and presenter attach happen only when a component is available;
        // otherwise these fields stay unset.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detached before the view is torn down, so the presenter stops addressing this fragment.
        mPresenter.onDetach();
        super.onDestroyView();

        // drop this screen from the screen list if it is the last entry
        List paths = GlobalUtils.getScreenList();
        if (!paths.isEmpty()) {
            // An entry is removed only when the last entry equals TAG, so a different screen
            // recorded on top is left in place.
            int positionRemove = GlobalUtils.getScreenList().size() - 1;
            if (((String) paths.get(positionRemove)).equals(FlowLogFragment.TAG)) {
                GlobalUtils.getScreenList().remove(positionRemove);
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Typing alone does not search. A reload of the unfiltered first page happens only when
        // the field becomes empty. Returning false leaves the SearchView's default handling in
        // place.
        if (mSearchView.getQuery().length() == 0) {
            offset = 0;
            mPresenter.searchFlowLog(offset, "", mOrderType, true);

            hideKeyboard();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            offset = 0;
            mPresenter.searchFlowLog(offset, query, mOrderType, true);

            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        offset = 0;
        // Passes false for showLoading because the swipe spinner is already showing; hideLoading
        // stops it.
        mPresenter.searchFlowLog(offset, mSearchView.getQuery().toString(), mOrderType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        if (mRoot != null) {
            mRoot.requestFocus();
        }
        // The title is set only while the fragment is visible to the user. It uses the presenter's
        // label when that is non-empty, otherwise the localized default text.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getFlowLog())) {
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getFlowLog());
            } else {
                ((MainActivity) getActivity()).setTitleActionBar(Language.getText(TextIds.FLOW_EXECUTION_LOG.toString()));
            }
        }
    }

    @Override
    protected void setUp(View view) {
        // Must run before the scroll listener is built, because it replaces mLayoutManager and the
        // listener is given that field's value.
        setupAdapter();
        mSwipeRefresh.setOnRefreshListener(this);
        // Clears any previously added listeners so only one endless listener requests pages.
        mRecyclerView.clearOnScrollListeners();

        mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // The offset has already been advanced by the previous page, so this requests the
                // next page with the same query and order.
                if (loadMore) {
                    mPresenter.searchFlowLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
                }
            }
        };
        mRecyclerView.addOnScrollListener(mScrollListener);

        mSearchView.onActionViewExpanded();
        mSearchView.setOnQueryTextListener(this);
        // Closing publishes -1 on event 71 and reloads the first page with the current query.
        // Returning false keeps the SearchView's default close behaviour.
        mSearchView.setOnCloseListener(() -> {
            offset = 0;
            RxBus.publish(71, -1);
            mPresenter.searchFlowLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
            hideKeyboard();
            return false;
        });

        onPrepareData();

        // Event 0 triggers a reload only while this fragment is added, not hidden and visible to
        // the user.
        RxBus.subscribe(0, this, event -> {
            if (isAdded() && !isHidden() && getUserVisibleHint()) {
                onPrepareData();
            }
        });
    }

    public void setupAdapter() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Change animations are turned off so rows rebound by notifyDataSetChanged are not
        // cross-faded.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setItemAnimator(itemAnimator);

        // The adapter starts with an empty group list; updateFlowLogList fills it in place through
        // getExpandableList().getGroups().
        mFlowLogAdapter = new FlowLogAdapter(new ArrayList<>(), mPresenter.getHeader());
        mFlowLogAdapter.setOnGroupClickListener(this);
        mFlowLogAdapter.setHoverColor(mPresenter.getColorHover());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mFlowLogAdapter);
    }

    @Override
    public void updateFlowLogList(List<ExecutedFlow> list, int requestOffset) {
        // Offset 0 marks a fresh search or refresh, so the old groups are dropped; later pages are
        // grouped onto the existing list.
        if (requestOffset == 0) {
            mFlowLogAdapter.getExpandableList().getGroups().clear();
        }
        FlowLogUtils.groupFlowLogs(list, (List<FlowLog>) (List) mFlowLogAdapter.getExpandableList().getGroups());
        mFlowLogAdapter.refreshExpandedList();
        mFlowLogAdapter.notifyDataSetChanged();
        // Releases the scroll listener so it can ask for the next page.
        mScrollListener.setLoading(false);

        // Example: a first page of 20 flows gives offset 20 and loadMore true; a next page of 7
        // gives offset 27 and loadMore false.
        offset += list.size();
        loadMore = list.size() >= 20;

        // Only the flows in this page are searched for a match. flowId is cleared after this page
        // whether or not a match was found.
        if (!TextUtils.isEmpty(flowId)) {
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index).getId().equals(flowId)) {
                    onChildItemClick(list.get(index));
                }
            }
            flowId = null;
        } else {
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
                // Auto-selects the first flow at flat position 1, which is the first child after
                // the first group header at position 0.
                if (requestOffset == 0 && !list.isEmpty()) {
                    showFlowLogDetail(1,  list.get(0));
                }
            }
        }
    }

    @Override
    public void onChildItemClick(ExecutedFlow object) {
        // Computes the flat adapter position by counting one per group header and one per child,
        // starting at -1. Example: groups A with 2 flows and B with 3 give A=0, its flows 1 and 2,
        // B=3, and B's flows 4 to 6. Matching uses createdAt, not id.
        int offsetGroup = -1;
        for (int firstVisible = 0; firstVisible < mFlowLogAdapter.getGroups().size(); firstVisible++) {
            offsetGroup += 1;
            ExpandableGroup<? extends Parcelable> group = (ExpandableGroup) mFlowLogAdapter.getGroups().get(firstVisible);
            for (int j = 0; j < group.getItemCount(); j++) {
                offsetGroup += 1;
                Object o = group.getItems().get(j);
                if (o instanceof ExecutedFlow && ((ExecutedFlow) o).getCreatedAt().equals(object.getCreatedAt())) {
                    showFlowLogDetail(offsetGroup, object);
                    return;
                }
            }
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return false;
    }

}
