/*
 * Shows a searchable, pageable list of post logs in an expandable RecyclerView and drives every
 * load through the injected presenter. The initial setup, a submitted search, a cleared query,
 * closing the search, a swipe refresh, SUBJECT_REFRESH and scrolling to the end all call
 * searchPostLog with the current offset, query and order type. The presenter answers through
 * updatePostLogList, which rebuilds or extends the adapter's groups and advances offset. setUp
 * relies on onCreateView having already injected and bound the fields. Selecting a log is
 * published on RxBus SUBJECT_LOG_CLICK_ITEM rather than handled here.
 */
package ch.galvonix.insta.app.ui.postlog;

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
import ch.galvonix.insta.app.data.network.model.PostLogResponse;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.data.network.model.entity.PostLog;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.listener.EndlessRecyclerOnScrollListener;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PostLogFragment extends BaseFragment implements PostLogMvpView, SwipeRefreshLayout.OnRefreshListener, OnGroupClickListener<Log>, SearchView.OnQueryTextListener {

    public static final String TAG = "PostLogFragment";

    @Inject
    PostLogMvpPresenter<PostLogMvpView> mPresenter;
    @Inject
    PostLogAdapter mPostLogAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.root)
    protected LinearLayout mRoot;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    /**
     * Built in setUp around the layout manager that setupAdapter creates; updatePostLogList clears
     * its loading flag after each page.
     */
    EndlessRecyclerOnScrollListener mScrollListener;

    /**
     * Passed unchanged as the order type on every search request.
     */
    private int mOrderType = 1;
    /**
     * Count of episodes loaded so far, sent as the paging offset; every fresh search or refresh
     * resets it to 0 first.
     */
    private int offset = 0;
    /**
     * Episode to open once the first list arrives; setUp reads it from the arguments and
     * updatePostLogList clears it after the first response.
     */
    private String episodeId;
    /**
     * Turns false once a page comes back shorter than the page size, which stops onLoadMore from
     * requesting more.
     */
    private boolean loadMore = true;

    /**
     * Only the first vararg is used, and only when it is non-empty; otherwise no key is stored and
     * setUp leaves episodeId null.
     */
    public static PostLogFragment newInstance(Context context, String... episodeId) {
        Bundle bundle = new Bundle();
        PostLogFragment fragment = new PostLogFragment();
        if (episodeId != null && episodeId.length > 0 && !TextUtils.isEmpty(episodeId[0])) {
            bundle.putString(context.getString(R.string.kw_episode_id), episodeId[0]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads from offset 0 with the current query and shows the loading indicator; it does
     * nothing if injection did not happen.
     */
    private void onPrepareData() {
        if (null != mPresenter) {
            offset = 0;
            mPresenter.searchPostLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
        }
    }

    /**
     * The row is highlighted only in landscape. The log is published on SUBJECT_LOG_CLICK_ITEM in every
     * orientation.
     */
    private void showPostLogDetail(int itemPosition, Log post) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mPostLogAdapter.setSelectedPosition(itemPosition);
        }
        RxBus.publish(RxBus.SUBJECT_LOG_CLICK_ITEM, post);
    }

    @Override
    protected void initLocalization() {
        mSearchView.setQueryHint(L.Companion.get(R.string.search));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_post_log_list, container, false);
        final ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            mPresenter.onAttach(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so it no longer reports to this
        // fragment.
        if (null != mPresenter) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
        // Removes this fragment's TAG from the shared screen list only when it is the last entry,
        // leaving the other entries in place.
        if (!GlobalUtils.getScreenList().isEmpty()
                && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Acts only when the query has become empty, reloading the unfiltered list; typing
        // characters does not trigger a search until submit.
        if (mSearchView.getQuery().length() == 0) {
            offset = 0;
            mPresenter.searchPostLog(offset, "", mOrderType, true);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (null != query) {
            offset = 0;
            mPresenter.searchPostLog(offset, query, mOrderType, true);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Passes false for showLoading because the swipe layout already shows its own spinner,
        // which hideLoading stops.
        offset = 0;
        mPresenter.searchPostLog(offset, mSearchView.getQuery().toString(), mOrderType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        if (null != mRoot) {
            mRoot.requestFocus();
        }
        // The title is set only when this fragment is attached and actually visible, so hidden
        // instances do not overwrite it.
        if (isAdded() && !this.isHidden() && getUserVisibleHint()) {
            // Uses the presenter's label when it has non-empty log text, otherwise the localized
            // default title; the host is assumed to be MainActivity.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getLog())) {
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getLog());
            } else {
                ((MainActivity) getActivity()).setTitleActionBar(L.Companion.get(R.string.logs_title));
            }
        }
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(getString(R.string.kw_episode_id))) {
            episodeId = bundle.getString(getString(R.string.kw_episode_id));
        }

        // setupAdapter replaces the injected layout manager and adapter, so the scroll listener
        // below is built around the new layout manager.
        setupAdapter();
        mSwipeRefresh.setOnRefreshListener(this);
        // Clearing the scroll listeners first keeps repeated setUp calls from stacking several
        // load-more listeners on one RecyclerView.
        mRecyclerView.clearOnScrollListeners();
        mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                if (loadMore) {
                    mPresenter.searchPostLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
                }
            }
        };
        mRecyclerView.addOnScrollListener(mScrollListener);
        // Expands the search view so the query field is open from the start; the queries below
        // read its current text.
        mSearchView.onActionViewExpanded();
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(() -> {
            offset = 0;
            // Closing the search publishes -1 on SUBJECT_LOG_CLICK_ITEM instead of a log, then reloads from
            // offset 0.
            RxBus.publish(RxBus.SUBJECT_LOG_CLICK_ITEM, -1);
            mPresenter.searchPostLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
            hideKeyboard();
            return false;
        });
        onPrepareData();

        // SUBJECT_REFRESH reloads only while this fragment is visible, so hidden instances do not fetch.
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, this, event -> {
            if (isAdded() && !this.isHidden() && getUserVisibleHint()) {
                onPrepareData();
            }
        });
    }

    public void setupAdapter() {
        Timber.d("setupAdapter");
        // Each call creates a new vertical manager and an empty adapter, discarding any groups
        // already shown.
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Change animations are switched off only when the animator is the default one, so
        // refreshed rows update without a cross-fade.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setItemAnimator(itemAnimator);
        mPostLogAdapter = new PostLogAdapter(new ArrayList<>());
        mPostLogAdapter.setOnGroupClickListener(this);
        // The hover color comes from the presenter, so the presenter must already be injected when
        // this runs.
        mPostLogAdapter.setHoverColor(mPresenter.getColorHover());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mPostLogAdapter);
    }

    @Override
    public void updatePostLogList(PostLogResponse postLogResponse) {
        Timber.d("updatePostLogList");
        // Offset 0 marks a fresh result set, so the old groups are dropped; any other offset
        // appends to them.
        if (postLogResponse.getOffset() == 0) {
            mPostLogAdapter.getExpandableList().getGroups().clear();
        }
        // The adapter's own group list is handed to getPostLogs under a raw cast, followed by a
        // rebuild of the flattened list and a redraw.
        postLogResponse.getPostLogs((List<PostLog>) (List) mPostLogAdapter.getExpandableList().getGroups());
        mPostLogAdapter.refreshExpandedList();
        mPostLogAdapter.notifyDataSetChanged();
        mScrollListener.setLoading(false);
        // Example: with a page size of 20, a page of 20 moves offset from 0 to 20 and keeps
        // loadMore true; a page of 7 moves it to 27 and sets loadMore false.
        offset = offset + postLogResponse.getEpisodes().size();
        loadMore = postLogResponse.getEpisodes().size() >= postLogResponse.getPageSize();
        // With a pending episode id, each loaded episode whose id matches is opened; the id is
        // cleared afterwards, so this happens for only one response.
        if (!TextUtils.isEmpty(episodeId)) {
            // show post log detail
            for (int i = 0; i < postLogResponse.getEpisodes().size(); i++) {
                if (postLogResponse.getEpisodes().get(i).getId().equals(episodeId)) {
                    onChildItemClick(postLogResponse.getEpisodes().get(i));
                }
            }
            episodeId = null;
        } else {
            // set select item 1
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
                // In landscape a fresh non-empty list selects the first episode; position 1 is the
                // first child row under the counting used in onChildItemClick.
                if (postLogResponse.getOffset() == 0 && !postLogResponse.getEpisodes().isEmpty()) {
                    showPostLogDetail(1, postLogResponse.getEpisodes().get(0));
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the swipe spinner as well, since onRefresh starts loads without the normal loading
        // indicator.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onChildItemClick(Log post) {
        // Walks the groups in order and counts one position for each group header and one for each
        // item; starting at -1 makes the first header 0.
        int itemPosition = -1;
        List<? extends ExpandableGroup> expandableGroups = mPostLogAdapter.getGroups();
        for (int i = 0; i < expandableGroups.size(); i++) {
            ExpandableGroup group = expandableGroups.get(i);
            // Example: group A with two items and group B with one give A at 0, its items at 1 and
            // 2, B at 3 and its item at 4.
            itemPosition++;
            for (int j = 0; j < group.getItemCount(); j++) {
                itemPosition++;
                Object object = group.getItems().get(j);
                if (object instanceof Log) {
                    Log child = (Log) object;
                    // Logs are matched by their stoppedAt value; the first match wins and the
                    // search stops there.
                    if (child.getStoppedAt().equals(post.getStoppedAt())) {
                        showPostLogDetail(itemPosition, post);
                        return;
                    }
                }
            }
        }
    }
}
