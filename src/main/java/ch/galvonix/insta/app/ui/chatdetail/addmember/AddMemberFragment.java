/*
 * Shows a paged list of users with checkboxes, collects the ticked ones and submits them to the
 * presenter as new members of one chat group. onCreateView injects the presenter and binds the
 * views, and setUp reads the fragment arguments, builds the list and requests the first page. The
 * fields offset, limit and loadMore are shared by every page request and by updateListUsers, which
 * advances them as each page arrives. Submission starts from the right action-bar icon or the
 * SUBJECT_CHAT_MEMBER_ADD bus event and goes through onAddMember to the presenter, which calls
 * addMemberFinish to leave the screen.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.EventsUsersResponse;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.listener.EndlessRecyclerOnScrollListener;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Screen for choosing users to add to a chat group. Chosen users collect in mSelectUser and are
 * sent when the right action-bar icon or SUBJECT_CHAT_MEMBER_ADD fires.
 */
public class AddMemberFragment extends BaseFragment implements AddMemberMvpView, BaseAdapter.OnItemClickListener {
    public static final String TAG = "AddMemberFragment";


    /**
     * Assigned only inside onCreateView when an ApplicationComponent exists, so it can still be
     * null before then; onPrepareData checks for that.
     */
    @Inject
    AddMemberMvpPresenter<AddMemberMvpView> mPresenter;

    @BindView(R.id.sr_user)
    SwipeRefreshLayout mSrUser;
    @BindView(R.id.rv_member)
    RecyclerView mRvMember;
    protected String mChatGroupId;
    /**
     * The same list object is passed to AllMemberAdapter, so rows appended here by updateListUsers
     * show after notifyDataSetChanged, and onItemClick reads the clicked user from it by adapter
     * position.
     */
    protected List<User> mUsers = new ArrayList<>();
    /**
     * Users ticked on this screen; onItemClick keeps at most one entry per id.
     */
    private List<User> mSelectUser = new ArrayList<>();
    /**
     * Existing members from the arguments; the adapter receives them, and onAddMember sends their
     * ids along with the new ones.
     */
    private List<User> mMembers;
    EndlessRecyclerOnScrollListener mScrollListener;
    /**
     * Becomes false once a page returns fewer than limit items, so scrolling to the end stops
     * requesting pages.
     */
    private boolean loadMore = true;
    /**
     * Start index of the next page: reset to 0 by onPrepareData and onRefresh, and raised by limit
     * after each page arrives.
     */
    private int offset;
    private int limit = 100;
    private AllMemberAdapter mAllMemberAdapter;

    /**
     * Argument keys come from string resources, and setUp reads them back with the same resources;
     * members must be an ArrayList at runtime, or the cast throws ClassCastException.
     */
    public static AddMemberFragment newInstance(final Context context, String chatGroupId, final List<User> members) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_chat_group_id), chatGroupId);
        args.putParcelableArrayList(context.getString(R.string.kw_chat_members), (ArrayList<User>) members);
        AddMemberFragment fragment = new AddMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {

    }

    /**
     * Clears any earlier click handler before enabling the icon and setting the title and
     * drawable, then installs a handler that submits the selection.
     */
    private void initRightIcon() {
        ((BaseActivity) requireActivity()).setRightIconClick(null);
        ((BaseActivity) getActivity()).setEnableRightIcon(true);
        ((BaseActivity) getActivity()).setTitleActionBar(L.Companion.get(R.string.add_members_title));
        ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_done);

        View.OnClickListener listener = view -> {
            onAddMember();
        };
        ((BaseActivity) requireActivity()).setRightIconClick(listener);
    }

    /**
     * If getApplicationComponent returns null, nothing is injected or bound, and the presenter is
     * never attached.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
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
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * An unticked box removes the first selected user whose id matches; a ticked box adds the user
     * unless hasExist finds the id. For example, ticking the row for id "5" twice still leaves one
     * entry for "5".
     */
    @Override
    public void onItemClick(int position, View view) {
        if (!((IGCheckBox) view).isChecked()) {
            User user = mUsers.get(position);
            for (int i = 0; i < mSelectUser.size(); i++) {
                if (user.getId().equals(mSelectUser.get(i).getId())) {
                    mSelectUser.remove(i);
                    break;
                }
            }

            return;
        }

        User user = mUsers.get(position);

        if (!mPresenter.hasExist(mSelectUser, user.getId())) {
            mSelectUser.add(user);
        }


    }

    /**
     * The submit icon is configured only when the screen is not in landscape.
     */
    @Override
    public void onResume() {
        super.onResume();
        ScreenOrientationEnum screenOrientationEnum = ScreenUtils.getScreenOrientationEnum();
        if (screenOrientationEnum != ScreenOrientationEnum.LANDSCAPE) {
            initRightIcon();
        }
    }

    /**
     * The arguments must be read before setupAdapter, which passes mMembers to the adapter, and
     * the adapter must exist before onPrepareData, because updateListUsers clears it and notifies
     * it.
     */
    @Override
    protected void setUp(View view) {
        if (getArguments() != null) {
            mChatGroupId = getArguments().getString(getString(R.string.kw_chat_group_id));
            mMembers = getArguments().getParcelableArrayList(getString(R.string.kw_chat_members));
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mRvMember.getContext());
        mRvMember.setLayoutManager(mLayoutManager);
        Drawable mDivider = ContextCompat.getDrawable(mRvMember.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mRvMember.getContext(), DividerItemDecoration.VERTICAL);

        if (mDivider != null) {
            dividerItemDecoration.setDrawable(mDivider);
        }
        mRvMember.addItemDecoration(dividerItemDecoration);
        mRvMember.setItemAnimator(new DefaultItemAnimator());

        setupAdapter();
        mSrUser.setOnRefreshListener(() -> {
            onRefresh();
        });


        // Removes listeners left from an earlier setUp on the same RecyclerView, so page loads are
        // not requested twice.
        mRvMember.clearOnScrollListeners();

        mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // Each request uses the offset current at that moment, which updateListUsers
                // advanced after the previous page.
                if (loadMore) {
                    mPresenter.onGetAllUsers(limit, offset, true);
                }
            }
        };
        mRvMember.addOnScrollListener(mScrollListener);
        onPrepareData();
        // SUBJECT_CHAT_MEMBER_ADD submits the selected members
        RxBus.subscribe(RxBus.SUBJECT_CHAT_MEMBER_ADD, AddMemberFragment.this, o -> {
            onAddMember();
        });


        // SUBJECT_REFRESH reloads the user list while this fragment is visible
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, AddMemberFragment.this, o -> {
            // Reloads only while the fragment is added, not hidden and marked visible to the user.
            if (isAdded() && !isHidden() && getUserVisibleHint()) {
                onPrepareData();
            }
        });
    }

    /**
     * Builds the id list from the existing members plus the current user; the presenter then
     * appends the selected ids. For example, members "3" and "7", current user "1" and selection
     * "9" give [3, 7, 1], which becomes [3, 7, 1, 9]. A non-numeric id throws
     * NumberFormatException.
     */
    private void onAddMember() {
        List<Integer> listener = new ArrayList<>();
        for (User m : mMembers) {
            listener.add(Integer.valueOf(m.getId()));
        }
        listener.add(Integer.valueOf(mPresenter.getCurrentUserId()));
        mPresenter.addMembers(mChatGroupId, mSelectUser, listener);
    }

    /**
     * Restarts from the first page; the loading indicator is shown because isLoading is true.
     */
    private void onPrepareData() {
        if (mPresenter != null) {
            offset = 0;
            mPresenter.onGetAllUsers(limit, offset, true);
        }
    }

    private void onRefresh() {
        // Stops the swipe spinner at once, since the presenter shows its own loading indicator for
        // the request.
        mSrUser.setRefreshing(false);
        offset = 0;
        mPresenter.onGetAllUsers(limit, offset, true);
    }

    public void setupAdapter() {
        mAllMemberAdapter = new AllMemberAdapter(mUsers, mMembers, mPresenter.getHeader());
        mAllMemberAdapter.addItemClickListener(this);

        mRvMember.setAdapter(mAllMemberAdapter);
    }


    /**
     * The first page (offset 0) clears the adapter before new rows are added, and the current user
     * is always left out. Page fullness is judged by the raw response size: with limit 100, 100
     * items give offset 100 and loadMore true, while 40 items set loadMore to false. A null item
     * list leaves offset, loadMore and the scroll listener's loading flag unchanged.
     */
    @Override
    public void updateListUsers(EventsUsersResponse response) {
        Timber.d("updateListUsers");
        if (offset == 0) {
            mAllMemberAdapter.clear();
        }
        List<Recipient> recipients = response.getItems();
        if (recipients != null) {
            for (Recipient recipient : recipients) {
                if (recipient.getId().equals(mPresenter.getCurrentUserId())) {
                    continue;
                }
                User user = User.covertFromRecipient(recipient);
                mUsers.add(user);
            }
            mScrollListener.setLoading(false);
            offset += limit;
            loadMore = (response.getItems().size() >= limit);
            mAllMemberAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void addMemberFinish() {
        // Called by the presenter after the group's listener list is saved; it leaves this screen.
        requireActivity().onBackPressed();
    }
}
