/*
 * Shows every user so the current user can tick some and add them to an existing chat group. setUp
 * reads the group id and current members from the arguments, asks the presenter to fetch all
 * users, and hands mUsers and mMembers to an AllMemberAdapter. updateListUsers fills mUsers when
 * the fetch returns. Checkbox changes reach onItemClick, which keeps mSelectUser in step. Either
 * the action-bar done icon or the RxBus subscription calls onAddMember, which passes the selection
 * to the presenter; the presenter then calls addMemberFinish to leave the screen.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddMemberFragment extends BaseFragment implements AddMemberMvpView, BaseAdapter.OnItemClickListener {
    public static final String TAG = "AddMemberFragment";

    @Inject
    AddMemberMvpPresenter<AddMemberMvpView> mPresenter;

    @BindView(R.id.fragment_user_list_srUser)
    SwipeRefreshLayout mSrUser;

    @BindView(R.id.fragment_user_list_rvUser)
    RecyclerView mRvMember;

    /**
     * Given to the adapter in setUp; updateListUsers appends to it and then calls
     * notifyDataSetChanged.
     */
    protected List<User> mUsers = new ArrayList<>();
    /**
     * Only mSelectUser starts as an empty list; mMembers stays null until setUp reads it from the
     * arguments.
     */
    private List<User> mMembers, mSelectUser = new ArrayList<>();
    protected String mChatGroupId;

    private AllMemberAdapter mAllMemberAdapter;


    @Override
    protected void initLocalization() {

    }

    /**
     * The click handler is cleared before the icon, title and drawable are changed, and set again
     * last, so a tap in between does nothing.
     */
    private void initRightIcon() {
        ((BaseActivity) requireActivity()).setRightIconClick(null);
        ((BaseActivity) getActivity()).setEnableRightIcon(true);
        ((BaseActivity) getActivity()).setTitleActionBar(Language.getText(TextIds.ADD_MEMBER_TO_GROUP.toString()));
        ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_done);
        ((BaseActivity) requireActivity()).setRightIconClick(v -> onAddMember());
    }

    /**
     * The keys come from string resources, and setUp must read them back with the same keys. The
     * cast requires members to really be an ArrayList at runtime.
     */
    public static AddMemberFragment newInstance(Context context, String id, List<User> members) {
        Bundle args = new Bundle();
          args.putString(context.getString(R.string.kw_chat_group_id), id);
        args.putParcelableArrayList(context.getString(R.string.kw_chat_members), (ArrayList) members);
        AddMemberFragment fragment = new AddMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the id list that will become the group's listener field. Existing members come first,
     * then the current user. For members "4" and "9" and current user "2" this gives [4, 9, 2],
     * and the presenter then appends the selected ids. Ids that are not numeric throw
     * NumberFormatException.
     */
    private void onAddMember(){
        List<Integer> members = new ArrayList<>();
          for (User item : mMembers) {
            members.add(Integer.valueOf(item.getId()));
        }
          members.add(Integer.valueOf(mPresenter.getCurrentUserId()));
        mPresenter.addMembers(mChatGroupId, mSelectUser, members);
    }

    @Override
    public void addMemberFinish(){
        // Reached only from the presenter's success callback, after the group document was
        // updated.
        requireActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        // Injection, view binding and presenter attach all happen only when the component exists;
        // otherwise mPresenter stays unset.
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
        // Detaches before the view goes away, so the presenter's isViewAttached checks stop
        // callbacks from touching a dead view.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * The adapter calls this from the checkbox change listener and passes the checkbox as view, so
     * isChecked already holds the new state. Unchecking removes the first selected user whose id
     * matches. Checking adds the user only if hasExist finds no entry with the same id, so ticking
     * the same row twice keeps one entry.
     */
    @Override
    public void onItemClick(int position, View view) {
        IGCheckBox igChk = (IGCheckBox) view;
        if(!igChk.isChecked()){
          User user = mUsers.get(position);
          for(int i = 0; i < mSelectUser.size(); i ++){
            if(user.getId().equals(mSelectUser.get(i).getId())){
              mSelectUser.remove(i);
              break;
            }
          }
          return;
        }
        User user = mUsers.get(position);
          if(!mPresenter.hasExist(mSelectUser, user.getId())) {
            mSelectUser.add(user);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
          // In landscape the right icon is not set up here, so the RxBus path is then the only way
          // to start the add.
          if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            initRightIcon();
        }
    }

    @Override
    protected void setUp(View view) {
        // Without arguments no fetch starts, and the adapter receives a null member list, which
        // its checkExist treats as empty.
        if(getArguments() != null){
              mChatGroupId = getArguments().getString(getString(R.string.kw_chat_group_id));
              mMembers = getArguments().getParcelableArrayList(getString(R.string.kw_chat_members));
              mPresenter.onGetAllUsers(true);
        }
          mAllMemberAdapter = new AllMemberAdapter(mUsers, mMembers, mPresenter.getHeader());
          mAllMemberAdapter.addItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mRvMember.getContext());
        mRvMember.setLayoutManager(mLayoutManager);
        Drawable dividerDrawable = ContextCompat.getDrawable(mRvMember.getContext(), R.drawable.divider);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mRvMember.getContext(),
                DividerItemDecoration.VERTICAL);

        // Use the drawable to add separator between the items
        if (dividerDrawable != null) {
            mDividerItemDecoration.setDrawable(dividerDrawable);
        }
        mRvMember.addItemDecoration(mDividerItemDecoration);
        mRvMember.setItemAnimator(new DefaultItemAnimator());
          mRvMember.setAdapter(mAllMemberAdapter);
          // A second trigger for onAddMember, besides the done icon, on bus key 25.
          RxBus.subscribe(25, this, aBoolean -> onAddMember());
    }

    @Override
    public void updateListUsers(List<Recipient> users) {
        if (users != null) {
          for (Recipient item : users) {
            // The current user is left out of the list, because onAddMember always adds that id
            // itself.
            if(!item.getId().equals(mPresenter.getCurrentUserId())){
              User user = User.covertFromRecipient(item);
              mUsers.add(user);
            }
          }
          // Entries are appended without clearing, so each call adds to the rows already shown.
          mAllMemberAdapter.notifyDataSetChanged();
        }
    }
}
