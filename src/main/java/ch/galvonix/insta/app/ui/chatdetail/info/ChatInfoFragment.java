/*
 * Shows a chat group's members and lets the user leave or delete the group, and lets the admin of
 * a type 1 group remove members by swiping left. onCreateView injects the presenter, reads group
 * id, admin id, type and members from the arguments, drops inactive users and the current user,
 * and asks the presenter to listen to the group. setUp builds the list, the swipe helper, the
 * leave or delete button and a bus subscription. The presenter reports members through addMember
 * and listenFinish, which collect active ids and request their details; updateInfoUsers then
 * replaces the shown list.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberFragment;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChatInfoFragment extends BaseFragment implements ChatInfoMvpView, MemberTouchItem.RecyclerItemTouchHelperListener {

    public static final String TAG = "ChatInfoFragment";

    @Inject
    ChatInfoMvpPresenter<ChatInfoMvpView> mPresenter;

    @BindView(R.id.rvMember)
    RecyclerView mRvMember;
    @BindView(R.id.btnLeaveGroup)
    IGButton mBtnLeaveGroup;

    /**
     * Created in setUp; updateInfoUsers, removeMember, onSwiped and the dialog cancel buttons all
     * use it, so they need setUp to have run.
     */
    private MemberAdapter mMemberAdapter;
    /**
     * Type 1 enables swipe-to-remove for the admin and the add-member icon; types 2 and 3 hide the
     * leave button.
     */
    protected long mChatGroupType;
    protected String mChatGroupId;
    /**
     * Compared with the current user id to choose between deleting and leaving the group.
     */
    protected String mChatGroupAdmin;
    /**
     * Shown members; the filters in onCreateView and updateInfoUsers leave out inactive users and
     * the current user. removeMember edits this list in place.
     */
    protected List<User> mMembers = new ArrayList<>();
    /**
     * Active user ids reported through addMember, sent for details in listenFinish and cleared
     * when the details arrive.
     */
    protected List<String> mStoreUsers = new ArrayList<>();

    public ChatInfoFragment() {
    }

    /**
     * Argument keys come from string resources, so onCreateView must read them with the same
     * resources. mMembers must be an ArrayList because it is cast for putParcelableArrayList.
     */
    public static ChatInfoFragment newInstance(Context context, String mGroupId, String mAdminGroupId, long mGroupType,
                                               List<User> mMembers) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_chat_group_id), mGroupId);
        args.putString(context.getString(R.string.kw_chat_group_admin), mAdminGroupId);
        args.putLong(context.getString(R.string.kw_chat_group_type), mGroupType);
        args.putParcelableArrayList(context.getString(R.string.kw_chat_members), (ArrayList<? extends Parcelable>) mMembers);

        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void updateInfoUsers(List<User> users) {
        // Clears the collected ids so the next listen round starts from nothing.
        mStoreUsers.clear();
        List<User> userGroup = new ArrayList<>();
        // Example: active user A, inactive user B and the active current user C leave only A in
        // the list.
        for (User user : users) {
            if (user.isActive()) {
                if (!user.getId().equals(mPresenter.getCurrentUserId())) {
                    userGroup.add(user);
                }
            }
        }
        mMembers = userGroup;
        // The adapter is handed the new list object, since mMembers now points to a different list
        // than the one it held.
        mMemberAdapter.setList(mMembers, mPresenter.getHeader());
        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeaveGroupFinish() {
        // The host activity is finished only outside landscape.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            requireActivity().finish();
        }
    }

    @Override
    public void onLeaveOutGroupFinish() {
        // do nothing
    }

    @Override
    public void onDeleteGroupFinish() {
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            requireActivity().finish();
        }
    }

    @OnClick(R.id.btnLeaveGroup)
    void onDeleteGroupButtonClick(View v) {
        // The admin gets the delete dialog, everyone else the leave dialog; position 0 is only
        // used to refresh that row if the dialog is cancelled.
        if (mPresenter.getCurrentUserId().equals(String.valueOf(mChatGroupAdmin))) {
            openDeleteChatConfirmDialog();
        } else {
            openLeaveConfirmDialog(0);
        }
    }

    @Override
    public void addMember(String userId, boolean isActive) {
        // Inactive users and ids already collected are ignored.
        if (isActive) {
            if (!mStoreUsers.contains(userId)) mStoreUsers.add(userId);
        }
    }

    @Override
    public void listenFinish() {
        // No detail request is made when no active member was reported.
        if (!mStoreUsers.isEmpty()) {
            mPresenter.getInfoUserListAPI(mStoreUsers);
        }
    }

    @Override
    public void removeMember(String userId) {
        // Removes only the first member with a matching id; an unknown id leaves the list
        // unchanged, but the adapter is still refreshed.
        for (int i = 0; i < mMembers.size(); i++) {
            if (mMembers.get(i).getId().equals(userId)) {
                mMembers.remove(i);
                break;
            }
        }
        mMemberAdapter.setList(mMembers, mPresenter.getHeader());
        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setUp(View view) {
        if (mMembers != null) {
            mMemberAdapter = new MemberAdapter(mMembers, mPresenter.getHeader());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mRvMember.getContext());
            mRvMember.setLayoutManager(mLayoutManager);
            Drawable mDrawable = ContextCompat.getDrawable(mRvMember.getContext(), R.drawable.divider);
            DividerItemDecoration mItemDecoration = new DividerItemDecoration(mRvMember.getContext(), DividerItemDecoration.VERTICAL);

            if (mDrawable != null) {
                mItemDecoration.setDrawable(mDrawable);
            }

            mRvMember.addItemDecoration(mItemDecoration);
            mRvMember.setItemAnimator(new DefaultItemAnimator());
            mRvMember.setAdapter(mMemberAdapter);
            // Left swipes are enabled only for type 1 groups whose admin is the current user;
            // MemberTouchItem reports them to onSwiped.
            if (mChatGroupType == 1L
                    && mPresenter.getCurrentUserId().equals(String.valueOf(mChatGroupAdmin))) {
                MemberTouchItem itemTouchHelper = new MemberTouchItem(0, ItemTouchHelper.LEFT, this);
                new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(mRvMember);
            }

            // The button text set here matches the choice in onDeleteGroupButtonClick: delete for
            // the admin, leave for others.
            if (mChatGroupType == 2L || mChatGroupType == 3L) {
                mBtnLeaveGroup.setVisibility(View.GONE);
            } else {
                //check if current user is admin, admin can only delete group.
                //normal user can leave group only
                if (mPresenter.getCurrentUserId().equals(mChatGroupAdmin)) {
                    mBtnLeaveGroup.setText(L.Companion.get(R.string.delete_group));
                } else {
                    mBtnLeaveGroup.setText(L.Companion.get(R.string.leave_group));
                }
            }

            // SUBJECT_CHAT_USER carries the container id for the add-member screen. Payloads that are not
            // an Integer are ignored. The subscription ends in onDestroyView.
            RxBus.subscribe(RxBus.SUBJECT_CHAT_USER, this, o -> {
                if (o instanceof Integer) {
                    goToAddMemberView((int) o);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_info, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();

        if (applicationComponent != null) {
            applicationComponent.inject(ChatInfoFragment.this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);
            // Without arguments the group fields keep their defaults and no member listening
            // starts.
            if(getArguments() != null) {
                ArrayList<User> userList = getArguments().getParcelableArrayList(getString(R.string.kw_chat_members));
                mChatGroupId = getArguments().getString(getString(R.string.kw_chat_group_id));
                mChatGroupAdmin = getArguments().getString(getString(R.string.kw_chat_group_admin));
                mChatGroupType = getArguments().getLong(getString(R.string.kw_chat_group_type));

                if(userList != null) {
                    mMembers = new ArrayList<>();
                    for (int i = 0; i < userList.size(); i++) {
                        User user = userList.get(i);
                        if (user.isActive()) {
                            if (!user.getId().equals(mPresenter.getCurrentUserId())) {
                                mMembers.add(user);
                            }
                        }
                    }
                }

                // Starts only after mChatGroupId has been read, since it is the group being
                // listened to.
                mPresenter.onListenMember(mChatGroupId);
            }
        }

        return view;
    }

    /**
     * Replaces the given container with a new AddMemberFragment built from the current members and
     * puts it on the back stack under the name "AddMemberFragment". Any earlier entry with that
     * name is popped first, together with everything above it, so repeated opens do not stack
     * copies.
     */
    private void goToAddMemberView(int containerId) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();

        Fragment existFragment = fm.findFragmentByTag("AddMemberFragment");
        FragmentTransaction ft = fm.beginTransaction();
        if (existFragment != null) {
            fm.popBackStack("AddMemberFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Runs the pop at once so it finishes before the new transaction is committed.
            fm.executePendingTransactions();
        }
        ft.addToBackStack("AddMemberFragment");
        ft.replace(containerId, AddMemberFragment.newInstance(requireContext(), mChatGroupId, mMembers), "AddMemberFragment");
        ft.commit();
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and ends the bus subscription made in setUp before the view is
        // destroyed.
        mPresenter.onDetach();
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The right action bar icon is set up only outside landscape.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            initRightIcon();
        }
    }

    private void initRightIcon() {
        // The old click listener is cleared first; type 1 groups then get the add-member icon,
        // which opens AddMemberFragment in main_container, and other types get the icon disabled.
        if (mChatGroupType == 1L) {
            ((BaseActivity) requireActivity()).setRightIconClick(null);

            ((BaseActivity) getActivity()).setEnableRightIcon(true);
            ((BaseActivity) getActivity()).setTitleActionBar(L.Companion.get(R.string.group_info));
            ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_add_member);
            View.OnClickListener onClickListener = view -> goToAddMemberView(R.id.main_container);
            ((BaseActivity) requireActivity()).setRightIconClick(onClickListener);
        } else {
            ((BaseActivity) requireActivity()).setEnableRightIcon(false);
        }
    }

    /**
     * A swipe on the current user's own row asks to leave the group, any other row asks to remove
     * that user; the position lets a cancel redraw the swiped row.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (mPresenter.getCurrentUserId().equals(mMemberAdapter.getItem(position).getId())) {
            openLeaveConfirmDialog(position);
        } else {
            openLeaveOutUserConfirmDialog(mMemberAdapter.getItem(position).getId(), position);
        }
    }

    private void openDeleteChatConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(L.Companion.get(R.string.delete_group));
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            mPresenter.onDeleteGroup(mChatGroupId);
            dialog.dismiss();
        });
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The title view exists only after show, so it is looked up afterwards and made bold when
        // found.
        TextView messageText = alertDialog.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);
        }
    }

    private void openLeaveConfirmDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(L.Companion.get(R.string.leave_group));
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            if (!TextUtils.isEmpty(mChatGroupId)) {
                // Builds the remaining members' ids as Integers, without the current user; ids
                // must be numeric strings or Integer.valueOf throws. Example: members "4" and "9"
                // with current user "2" give [4, 9].
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < mMembers.size(); i++) {
                    if (!mMembers.get(i).getId().equals(mPresenter.getCurrentUserId())) {
                        list.add(Integer.valueOf(mMembers.get(i).getId()));
                    }
                }
                mPresenter.onLeaveGroup(mChatGroupId, list);
            }
        });
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            // Redraws the row so a swiped-away item slides back when the user cancels.
            mMemberAdapter.notifyItemChanged(position);
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView messageText = alertDialog.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);
        }
    }

    private void openLeaveOutUserConfirmDialog(String userId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(L.Companion.get(R.string.delete_group_confirm));
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            if (!TextUtils.isEmpty(mChatGroupId) && !TextUtils.isEmpty(userId)) {
                // The list starts with the current user's id, then every member except the one
                // removed. Example: current user "2", members "4" and "9", removing "9" gives [2,
                // 4].
                List<Integer> list = new ArrayList<>();
                list.add(Integer.valueOf(mPresenter.getCurrentUserId()));
                for (int i = 0; i < mMembers.size(); i++) {
                    if (!mMembers.get(i).getId().equals(userId)) {
                        list.add(Integer.valueOf(mMembers.get(i).getId()));
                    }
                }
                mPresenter.onLeaveOutGroup(mChatGroupId, userId, list);
            }
        });
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            // Restores the swiped row when removal is cancelled.
            mMemberAdapter.notifyItemChanged(position);
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView messageText = alertDialog.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);
        }
    }
}
