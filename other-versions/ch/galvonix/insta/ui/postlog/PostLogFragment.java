/*
 * Shows a searchable, paged list of post logs in an expandable list and reports the chosen log to
 * other screens over RxBus. Every load goes through the presenter's searchPostLog with an offset,
 * the current query and the order type. The presenter answers through updatePostLogList, which
 * clears the groups for a first page, advances offset and decides whether more pages may be
 * loaded. Submitting, clearing or closing the search, pull-to-refresh, an RxBus event on channel 0
 * and setUp itself all restart from offset 0, while scrolling toward the end asks for the next
 * page. An episode id passed to newInstance is looked for in the next response and then cleared.
 */
package ch.galvonix.insta.ui.postlog;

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
import ch.galvonix.insta.data.network.model.PostLogResponse;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.data.network.model.entity.PostLog;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.base.listener.EndlessRecyclerOnScrollListener;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PostLogFragment extends BaseFragment
        implements PostLogMvpView, SwipeRefreshLayout.OnRefreshListener, OnGroupClickListener<Log>, SearchView.OnQueryTextListener {

    public static final String TAG = "PostLogFragment";

    @Inject
    PostLogAdapter mPostLogAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    PostLogMvpPresenter<PostLogMvpView> mPresenter;

    @BindView(R.id.groupList_recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.sv_GroupList)
    SearchView mSearchView;

    @BindView(R.id.root)
    protected LinearLayout mRoot;

    /**
     * Episode to open after the next list response; read from the arguments in setUp and cleared
     * in updatePostLogList.
     */
    private String episodeId;

    EndlessRecyclerOnScrollListener mScrollListener;

    /**
     * Order type sent with every search; nothing here changes it.
     */
    private int mOrderType = 1;
    /**
     * Number of logs received since the last reload, sent as the offset of the next page request.
     */
    private int offset = 0;
    /**
     * Becomes false once a page comes back shorter than the page size, which stops the scroll
     * listener from requesting more.
     */
    private boolean loadMore = true;

    public PostLogFragment() {
        // Required empty public constructor
    }

    public static PostLogFragment newInstance(Context context, String... message) {
        Bundle args = new Bundle();
        PostLogFragment fragment = new PostLogFragment();
        // The episode id is stored only when the first argument is non-empty; any further
        // arguments are ignored.
        if (message != null && message.length > 0 && !TextUtils.isEmpty(message[0]))
            args.putString(context.getString(R.string.kw_episode_id), message[0]);
        fragment.setArguments(args);
        return fragment;
    }

    private void onPrepareData() {
        // fetch initial data
        if (mPresenter != null) {
            this.offset = 0;
            // Loads the first page with the current query and shows the loading indicator.
            mPresenter.searchPostLog(0, mSearchView.getQuery().toString(), mOrderType, true);
        }
    }

    private void showPostLogDetail(int flatPosition, Log log) {
        // The row is highlighted only in landscape, but the log is published on RxBus channel 26
        // in either orientation.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mPostLogAdapter.setSelectedPosition(flatPosition);
        }
        RxBus.publish(26, log);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, since onRefresh requests data without the
        // regular loading indicator.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected void initLocalization() {
        mSearchView.setQueryHint(Language.getText(TextIds.SEARCH.toString()));
    }

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_post_log_list, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            // Injection, view binding and presenter attach run only when the application component
            // is available; otherwise the injected fields and bound views stay unset.
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
        // Removes this screen's tag from the global screen list only when it is the last entry, so
        // an empty list or another screen on top is left untouched.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Reload the full list when the query is cleared
        if (mSearchView.getQuery().length() == 0) {
            this.offset = 0;
            mPresenter.searchPostLog(0, "", mOrderType, true);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            this.offset = 0;
            mPresenter.searchPostLog(0, query, mOrderType, true);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        this.offset = 0;
        // Passes false to skip the loading indicator because the swipe spinner already shows
        // progress.
        mPresenter.searchPostLog(0, mSearchView.getQuery().toString(), mOrderType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        if (mRoot != null) mRoot.requestFocus();
        // The action bar title is set only while this fragment is added, shown and visible; the
        // presenter's label is used when non-empty, otherwise the localized logs text. The host
        // activity must be a MainActivity for the cast to succeed.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getLog()))
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getLog());
            else
                ((MainActivity) getActivity()).setTitleActionBar(Language.getText(TextIds.LOGS.toString()));
        }
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(getString(R.string.kw_episode_id))) {
            episodeId = bundle.getString(getString(R.string.kw_episode_id));
        }
        setupAdapter();

        mSwipeRefresh.setOnRefreshListener(this);

        // Clears listeners left by an earlier setUp so only one paging listener stays attached.
        mRecyclerView.clearOnScrollListeners();

        // Must come after setupAdapter, which replaces mLayoutManager with the one actually
        // attached to the RecyclerView.
        mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // Requests the next page at the running offset; after a short page loadMore is
                // false and scrolling asks for nothing.
                if (loadMore) {
                    mPresenter.searchPostLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
                }
            }
        };

        mRecyclerView.addOnScrollListener(mScrollListener);
        mSearchView.onActionViewExpanded();
        mSearchView.setOnQueryTextListener(this);
        // Closing the search publishes -1 on channel 26 and reloads from offset 0; returning false
        // lets the SearchView run its own close behaviour.
        mSearchView.setOnCloseListener(() -> {
            offset = 0;
            RxBus.publish(26, -1);
            mPresenter.searchPostLog(offset, mSearchView.getQuery().toString(), mOrderType, true);
            hideKeyboard();
            return false;
        });
        onPrepareData();
        // Events on channel 0 reload the list, but only while the fragment is added, shown and
        // visible to the user.
        RxBus.subscribe(0, this, object -> {
            if (isAdded() && !isHidden() && getUserVisibleHint()) {
                // fetch latest data
                onPrepareData();
            }
        });
    }

    public void setupAdapter() {
        Timber.d("setupAdapter");
        // Replaces the injected layout manager and adapter with new instances. The adapter starts
        // with an empty group list, so the empty row shows until the first response arrives.
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.ItemAnimator itemAnimator =
                mRecyclerView.getItemAnimator();

        // Turning off change animations stops notifyDataSetChanged from animating each row when
        // the selection or the data changes.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator)
                    .setSupportsChangeAnimations(false);
        }

        mRecyclerView.setItemAnimator(itemAnimator);
        mPostLogAdapter = new PostLogAdapter(new ArrayList<>());
        mPostLogAdapter.setOnGroupClickListener(this);
        mPostLogAdapter.setHoverColor(mPresenter.getColorHover());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mPostLogAdapter);
    }

    @Override
    public void updatePostLogList(PostLogResponse postLogResponse) {
        Timber.d("updatePostLogList");
        // Offset 0 marks a fresh list, so the old groups are dropped before the response is
        // applied; later pages are added to the existing groups.
        if (postLogResponse.getOffset() == 0)
            mPostLogAdapter.getExpandableList().getGroups().clear();
        // Prepare the data
        postLogResponse.getPostLogs((List<PostLog>) (List) mPostLogAdapter.getExpandableList().getGroups());
        mPostLogAdapter.refreshExpandedList();
        mPostLogAdapter.notifyDataSetChanged();
        // Ends the scroll listener's loading state so a later scroll can request another page.
        mScrollListener.setLoading(false);
        // Calculate offset
        this.offset += postLogResponse.getEpisodes().size();
        // Has more data or not
        loadMore = postLogResponse.getEpisodes().size() >= postLogResponse.getPageSize();
        // Open the requested episode, if any
        if (!TextUtils.isEmpty(episodeId)) {
            for (int i = 0; i < postLogResponse.getEpisodes().size(); i++) {
                Log log = postLogResponse.getEpisodes().get(i);
                if (log.getId().equals(episodeId))
                    onChildItemClick(postLogResponse.getEpisodes().get(i));
            }
            // Cleared even when no log matched, so the requested episode is looked for in one
            // response only.
            episodeId = null;
        } else if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && postLogResponse.getOffset() == 0 && !postLogResponse.getEpisodes().isEmpty()) {
            // In landscape, a first page selects its first log automatically at flat position 1,
            // the first child under the first group header.
            showPostLogDetail(1, postLogResponse.getEpisodes().get(0));
        }

    }

    @Override
    public void onChildItemClick(Log log) {
        // Flat positions give each group a header slot followed by one slot per child, for example
        // groups of 2 and 3 children put the children at 1, 2 and 4, 5, 6. The first child whose
        // stoppedAt equals the clicked log's is selected, and the search then stops.
        int flatPosition = -1;
        for (int i = 0; i < mPostLogAdapter.getGroups().size(); i++) {
            flatPosition++; // Group title
            ExpandableGroup<? extends Parcelable> group = (ExpandableGroup) mPostLogAdapter.getGroups().get(i);
            for (int j = 0; j < group.getItemCount(); j++) {
                flatPosition++; // Group child
                Object object = group.getItems().get(j);
                if (object instanceof Log) {
                    Log item = ((Log) object);
                    if (item.getStoppedAt().equals(log.getStoppedAt())) {
                        showPostLogDetail(flatPosition, log);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return false;
    }
}
