/*
 * Shows a chat group's members and lets the user leave the group, delete it, or, as admin, swipe
 * members out. newInstance packs the group id, admin id, type and member list into arguments, and
 * onCreateView reads them back, keeps only active members other than the current user, and asks
 * the presenter to listen to the group. The presenter then reports online ids through addMember,
 * and listenFinish turns them into a details request whose answer arrives in updateInfoUsers.
 * mMembers is shared by the adapter, the confirm dialogs and the add-member screen, so every
 * change to it is pushed to the adapter.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import android.content.Context;
import android.content.DialogInterface;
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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberFragment;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the swipe listener, so presenter results and
 * MemberTouchItem swipes both arrive on this instance.
 */
public class ChatInfoFragment extends BaseFragment implements ChatInfoMvpView, MemberTouchItem.RecyclerItemTouchHelperListener {

    public static final String TAG = "ChatInfoFragment";

    @BindView(R.id.fragment_chat_info_rvMember)
    RecyclerView mRvMember;
    @BindView(R.id.btn_leave_group)
    IGButton mBtnLeaveGroup;


    /**
     * Created in setUp; removeMember, updateInfoUsers and the dialogs' cancel buttons all use it.
     */
    private MemberAdapter mMemberAdapter;
    /**
     * Replaced wholesale in onCreateView and updateInfoUsers, so code holding the old list
     * reference will not see later updates.
     */
    protected List<User> mMembers = new ArrayList<>();
    /**
     * Online ids gathered between addMember calls and listenFinish; updateInfoUsers empties it so
     * the next round starts fresh.
     */
    protected List<String> mStoreUsers = new ArrayList<>();
    protected String mChatGroupId;
    protected String mChatGroupAdmin;
    /**
     * Type 1 enables the add icon and swipe removal; types 2 and 3 hide the leave button.
     */
    protected long mChatGroupType;

    @Inject
    ChatInfoMvpPresenter<ChatInfoMvpView> mPresenter;


    /**
     * Pops any earlier add-member entry, inclusive, and runs it at once, so repeated opens leave
     * one entry on the back stack instead of piling up copies.
     */
    private void goToAddMemberView(int idView) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentByTag("AddMemberFragment");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentManager.popBackStack("AddMemberFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.executePendingTransactions();
        }
        fragmentTransaction.addToBackStack("AddMemberFragment");
        fragmentTransaction.replace(idView, AddMemberFragment.newInstance(requireContext(), mChatGroupId, mMembers), "AddMemberFragment").commit();

    }

    /**
     * For type 1 the action bar gets the group-info title and an add icon that opens the
     * add-member screen in contentFrame; any other type disables the icon.
     */
    private void initRightIcon() {
        if (mChatGroupType == 1) {
            ((BaseActivity) requireActivity()).setRightIconClick(null);
            ((BaseActivity) getActivity()).setEnableRightIcon(true);
            ((BaseActivity) getActivity()).setTitleActionBar(Language.getText(TextIds.GROUP_INFO.toString()));
            ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_add);
            View.OnClickListener onClickListener = view -> goToAddMemberView(R.id.contentFrame);
            ((BaseActivity) requireActivity()).setRightIconClick(onClickListener);

        } else ((BaseActivity) requireActivity()).setEnableRightIcon(false);
    }


    /**
     * The keys are string resources, the same ones onCreateView reads; members must really be an
     * ArrayList, or the cast throws ClassCastException.
     */
    public static ChatInfoFragment newInstance(Context context, String chatGroupId, String chatGroupAdmin, long groupType, List<User> members) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_chat_group_id), chatGroupId);
        args.putString(context.getString(R.string.kw_chat_group_admin), chatGroupAdmin);
        args.putLong(context.getString(R.string.kw_chat_group_type), groupType);
        args.putParcelableArrayList(context.getString(R.string.kw_chat_members), (ArrayList<? extends Parcelable>) members);
        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openDeleteChatConfirmDialog() {

        // The delete dialog offers no cancel-side cleanup because no list row was swiped to open
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        builder.setTitle(Language.getText(TextIds.DELETE_GROUP.toString()));

        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, id) -> {
            mPresenter.onDeleteGroup(mChatGroupId);
            dialog.dismiss();
        });


        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, id) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The title view is looked up after show(), once the dialog's layout is in place; the null
        // check covers themes without that id.
        TextView title = alertDialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * position matters only on cancel, where it redraws the swiped row back into place; the button
     * path passes 0.
     */
    private void openLeaveConfirmDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        builder.setTitle(Language.getText(TextIds.LEAVE_CHAT_GROUP.toString()));

        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, id) -> {
            // Sends the remaining members' ids as integers, e.g. members 5 and 7 with current user
            // 3 give [5, 7]; ids that are not numeric make Integer.valueOf throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(mChatGroupId)) {
                List<Integer> listUserIdServer = new ArrayList<>();
                for (int i = 0; i < mMembers.size(); i++) {
                    if (!mMembers.get(i).getId().equals(mPresenter.getCurrentUserId()))
                        listUserIdServer.add(Integer.valueOf(mMembers.get(i).getId()));
                }

                mPresenter.onLeaveGroup(mChatGroupId, listUserIdServer);
            }
        });


        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, id) -> {
            // Rebinding the row undoes the swipe offset ItemTouchHelper left on it.
            mMemberAdapter.notifyItemChanged(position);
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView title = alertDialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Confirms removing userId; on OK the presenter gets the ids of everyone who stays.
     */
    private void openLeaveOutUserConfirmDialog(String userId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        builder.setTitle(Language.getText(TextIds.DELETE_MEMBER.toString()));

        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, id) -> {
            if (!TextUtils.isEmpty(mChatGroupId) && !TextUtils.isEmpty(userId)) {

                List<Integer> listUserIdServer = new ArrayList<>();
                // The current user goes first, then every member except the removed one: members
                // 5, 7, 9, current user 3, removing 7 gives [3, 5, 9].
                listUserIdServer.add(Integer.valueOf(mPresenter.getCurrentUserId()));
                for (int i = 0; i < mMembers.size(); i++) {
                    if (!mMembers.get(i).getId().equals(userId)) listUserIdServer.add(Integer.valueOf(mMembers.get(i).getId()));
                }

                mPresenter.onLeaveOutGroup(mChatGroupId, userId, listUserIdServer);
            }
        });

        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, id) -> {
            mMemberAdapter.notifyItemChanged(position);
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView title = alertDialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Only online ids are kept and duplicates are skipped: addMember("4", true) twice stores "4"
     * once, and addMember("6", false) stores nothing.
     */
    @Override
    public void addMember(String userId, boolean isOnline) {
        if (isOnline) {
            if (!mStoreUsers.contains(userId)) mStoreUsers.add(userId);
        }
    }

    @Override
    public void listenFinish() {
        // With no online ids collected no request is made, so the member list stays as built from
        // the arguments.
        if (!mStoreUsers.isEmpty()) mPresenter.getInfoUserListAPI(mStoreUsers);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_info, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without a component the view is returned unbound, with no presenter attached and no
        // arguments read.
        if (applicationComponent == null) return view;
        applicationComponent.inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        // With no arguments the fields keep their defaults and no listening starts.
        if (getArguments() != null) {
            ArrayList<User> users = getArguments().getParcelableArrayList(getString(R.string.kw_chat_members));
            mChatGroupId = getArguments().getString(getString(R.string.kw_chat_group_id));
            mChatGroupAdmin = getArguments().getString(getString(R.string.kw_chat_group_admin));
            mChatGroupType = getArguments().getLong(getString(R.string.kw_chat_group_type));
            if (users != null) {
                mMembers = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    User user = users.get(i);
                    // Same filter as updateInfoUsers: inactive users and the current user are left
                    // out.
                    if (user.isActive() && !user.getId().equals(mPresenter.getCurrentUserId())) {
                        mMembers.add(user);
                    }
                }

            }
            //  listenFinish -> getInfoUserListAPI -> updateInfoUsers refreshes the member list
            mPresenter.onListenMember(mChatGroupId);
        }


        return view;
    }

    /**
     * The admin is offered deletion of the whole group; anyone else is offered leaving it.
     */
    @OnClick(R.id.btn_leave_group)
    void onDeleteGroupButtonClick(View view) {
        if (mPresenter.getCurrentUserId().equals(String.valueOf(mChatGroupAdmin))) {
            openDeleteChatConfirmDialog();
        } else {
            openLeaveConfirmDialog(0);
        }
    }

    @Override
    public void onDeleteGroupFinish() {
        // In landscape the host activity stays open; in portrait it is closed once the group is
        // deleted.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            return;
        }

        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and the bus subscription from setUp dropped before the view
        // goes away, so late results or events cannot reach dead views.
        mPresenter.onDetach();
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void onLeaveGroupFinish() {

        // Same landscape rule as onDeleteGroupFinish.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            return;
        }

        requireActivity().finish();

    }

    @Override
    public void onLeaveOutGroupFinish() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // In landscape the action-bar icon setup is skipped.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            return;
        }
        initRightIcon();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (mPresenter.getCurrentUserId().equals(mMemberAdapter.getItem(position).getId())) {
            openLeaveConfirmDialog(position);
        } else {
            openLeaveOutUserConfirmDialog(mMemberAdapter.getItem(position).getId(), position);
        }
    }

    @Override
    public void removeMember(String userId) {
        // Only the first entry with a matching id is removed; the adapter then gets the whole list
        // again.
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
        // Builds the adapter over mMembers, so later setList calls must pass the list this
        // fragment keeps.
        if (mMembers != null) {
            mMemberAdapter = new MemberAdapter(mMembers, mPresenter.getHeader());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mRvMember.getContext());
            mRvMember.setLayoutManager(layoutManager);

            Drawable dividerDrawable = ContextCompat.getDrawable(mRvMember.getContext(), R.drawable.divider);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRvMember.getContext(), layoutManager.getOrientation());
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable);
            }
            mRvMember.addItemDecoration(dividerItemDecoration);
            mRvMember.setItemAnimator(new DefaultItemAnimator());
            mRvMember.setAdapter(mMemberAdapter);
            // Only the admin of a group chat (type 1) may swipe members away
            if (mChatGroupType == 1 && mPresenter.getCurrentUserId().equals(String.valueOf(mChatGroupAdmin))) {
                MemberTouchItem itemTouchHelperCallback = new MemberTouchItem(0, ItemTouchHelper.LEFT, this);
                new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mRvMember);
            }
            // For types other than 2 and 3 the button text follows the admin check used by
            // onDeleteGroupButtonClick.
            if (mChatGroupType != 2 && mChatGroupType != 3) {
                if (mPresenter.getCurrentUserId().equals(mChatGroupAdmin)) {
                    mBtnLeaveGroup.setText(Language.getText(TextIds.DELETE_GROUP.toString()));
                } else {
                    mBtnLeaveGroup.setText(Language.getText(TextIds.LEAVE_CHAT_GROUP.toString()));
                }
            } else mBtnLeaveGroup.setVisibility(View.GONE);
            // Bus events with key 24 that carry an Integer open the add-member screen in that
            // container; other payloads are ignored.
            RxBus.subscribe(24, this, object -> {
                if (object instanceof Integer) {
                    Integer idView = (Integer) object;
                    goToAddMemberView(idView);
                }
            });
        }

    }

    @Override
    public void updateInfoUsers(List<User> users) {
        mStoreUsers.clear();
        List<User> list = new ArrayList<>();
        // The incoming list is filtered into a new list rather than edited in place.
        for (User p : users) {
            if (p.isActive() && !p.getId().equals(mPresenter.getCurrentUserId())) {
                list.add(p);
            }
        }
        // mMembers is pointed at the new list so later dialogs and removeMember work on the
        // refreshed members.
        mMembers = list;
        mMemberAdapter.setList(list, mPresenter.getHeader());
        mMemberAdapter.notifyDataSetChanged();
    }
}
