/*
 * Shows the user's chat conversations in a RecyclerView and applies the presenter's callbacks to
 * that list. After injection in onCreateView, setUp builds the adapter on mConversations and hands
 * the same list to the presenter's initFirebase, which then reports inserts, updates and removals
 * by position. When the user list arrives through updateListUsers, mapUsers is filled and used to
 * patch participant details in every conversation. A chat id passed to newInstance marks a
 * notification launch, so the matching conversation is opened when its row is inserted. Row clicks
 * are published on RxBus rather than opening a screen here.
 */
package ch.galvonix.insta.app.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import ch.galvonix.insta.app.data.chat.model.Conversation;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment implements ChatMvpView, BaseAdapter.OnItemClickListener {

    public static final String TAG = "ChatFragment";

    @Inject
    ChatMvpPresenter<ChatMvpView> mPresenter;

    @BindView(R.id.recycler_view_chat)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_chat)
    SwipeRefreshLayout mSwipeRefreshChat;

    @Inject
    LinearLayoutManager mLayoutManager;

    ChatAdapter mChatAdapter;

    /**
     * Handed to both ChatAdapter and the presenter's initFirebase; this class only reads it, in
     * updateListUsers.
     */
    private final List<Conversation> mConversations = new ArrayList<>();

    /**
     * Grows on each updateListUsers call, so the same recipients delivered twice appear twice
     * here, while mapUsers keeps one entry per id; passed whole to ChatCreateActivity.
     */
    private final List<User> mUsers = new ArrayList<>();

    private String mChatId;

    /**
     * True only when setUp found a chat id argument; onPause clears it, so after the first pause
     * refreshInsert stops auto-opening the notified conversation.
     */
    private boolean isNotificationClick;

    /**
     * Keyed by recipient id, so a later updateListUsers with the same id replaces the earlier
     * User.
     */
    private final Map<String, User> mapUsers = new HashMap<>();

    private void gotoChatCreate() {
        Intent intent = ChatCreateActivity.getStartIntent(getContext(), mUsers);
        requireActivity().startActivity(intent);
    }

    /**
     * Only data[0] is used, and only when it is non-empty; newInstance(ctx) with no data gives an
     * empty bundle, so setUp leaves mChatId null and isNotificationClick false.
     */
    public static ChatFragment newInstance(Context context, String... data) {
        Bundle bundle = new Bundle();
        ChatFragment fragment = new ChatFragment();
        if (data != null && data.length > 0 && !TextUtils.isEmpty(data[0])) {
            bundle.putString(context.getString(R.string.landing_page_chat_id), data[0]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, which can otherwise stay visible after a load.
        mSwipeRefreshChat.setRefreshing(false);
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void initRightIcon(boolean isValidateAccount) {
        // The icon lives in the host activity's layout, not in this fragment's view.
        IGImageView rightIcon = requireActivity().findViewById(R.id.imgRight);
        if (isValidateAccount) {
            rightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_new_conversation));
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(v -> {
                // Validation is checked again at click time instead of reusing isValidateAccount,
                // since the state can change after the icon is set.
                if (mPresenter.firebaseIsValidate()) {
                    gotoChatCreate();
                } else {
                    onError(L.Companion.get(R.string.please_verify_account_before_continue));
                }

            });
        } else {
            rightIcon.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
        // Removes TAG only when it is the last entry in the screen list, leaving other screens'
        // entries untouched.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public void onItemClick(int position, View iv) {
        Conversation conversation = mChatAdapter.getItem(position);
        showChatDetail(position, conversation);
    }

    private void showChatDetail(int position, Conversation conversation) {
        // The adapter's selected position is kept only in landscape, where list and detail are
        // both on screen.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mChatAdapter.setSelectedPosition(position);
        }
        // Publishes the conversation to SUBJECT_CHAT_CLICK_ITEM. In landscape the row is marked selected
        // first.
        RxBus.publish(RxBus.SUBJECT_CHAT_CLICK_ITEM, conversation);
    }

    @Override
    public void onPause() {
        super.onPause();
        isNotificationClick = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and icon go to the shared activity toolbar, so only a visible, attached fragment
        // updates them.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getChat())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getChat());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.chat_title));
            }
            initRightIcon(mPresenter.firebaseIsValidate());
        }
    }

    @Override
    public void refreshData() {
        // A notification launch without a chat id shows an error; otherwise, in landscape with
        // rows present and nothing selected, row 0 is opened so the detail pane is not empty.
        if (isNotificationClick && TextUtils.isEmpty(mChatId)) {
            onError(L.Companion.get(R.string.please_resend_notification));
        } else if (mChatAdapter.getItemCount() > 0 && ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && mChatAdapter.getSelectedPosition() == RecyclerView.NO_POSITION) {
            Conversation conversation = mChatAdapter.getItem(0);
            if (conversation != null) {
                showChatDetail(0, conversation);
            }
        }
        mChatAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshInsert(int position) {
        Conversation conversation = mChatAdapter.getItem(position);
        // Type 2 conversations take their name and photo from an event; the conversation id is
        // passed as the event id too, and the answer arrives in updateEventInfo.
        if (conversation.getType() == 2L) {
            mPresenter.onGetEventInfoCache(conversation.getId(), conversation.getId());
        }
        // Runs before notifyItemInserted so the new row binds with cached user details.
        replaceUserInfo(position);
        mChatAdapter.notifyItemInserted(position);
        // Opens the conversation named in the notification as soon as its row arrives.
        if (isNotificationClick && mChatAdapter.getItem(position).getId().equals(mChatId)) {
            showChatDetail(position, mChatAdapter.getItem(position));
        }
    }

    @Override
    public void refreshRemoveAtPosition(int position) {
        // If the removed row was selected, selection falls back to row 0, e.g. selected 3, remove
        // 3, then 0 is selected.
        if (mChatAdapter.getSelectedPosition() == position) {
            mChatAdapter.setSelectedPosition(0);
        }
        mChatAdapter.notifyItemRemoved(position);
    }

    @Override
    public void refreshUpdateAtPosition(int position) {
        Conversation conversation = mChatAdapter.getItem(position);
        if (conversation.getType() == 2L) {
            mPresenter.onGetEventInfoCache(conversation.getId(), conversation.getId());
        }
        replaceUserInfo(position);
        mChatAdapter.notifyItemChanged(position);
    }

    public void replaceUserInfo(int position) {
        // Swaps each participant whose id is in mapUsers for the cached User object itself, unlike
        // updateListUsers, which copies fields onto the existing objects.
        List<User> listUser = mChatAdapter.getItem(position).getUsers();
        if (!listUser.isEmpty()) {
            for (int i = 0; i < listUser.size(); i++) {
                User item = listUser.get(i);
                if (mapUsers.get(item.getId()) != null) {
                    listUser.set(i, mapUsers.get(item.getId()));
                }
            }
        }
        mChatAdapter.getItem(position).setUsers(listUser);
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(getString(R.string.landing_page_chat_id))) {
            mChatId = bundle.getString(getString(R.string.landing_page_chat_id));
            isNotificationClick = true;
        }
        //set up recycler view
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();
        // The adapter must exist before initFirebase, because the presenter's callbacks go
        // straight to mChatAdapter.
        mPresenter.initFirebase(mConversations);
        // True is the showDialog flag; the result comes back through updateListUsers.
        mPresenter.onGetAllUsers(true);
        mSwipeRefreshChat.setOnRefreshListener(() -> {
            // Pulling to refresh only stops the spinner; no data is reloaded.
            mSwipeRefreshChat.setRefreshing(false);
        });
    }

    public void setupAdapter() {
        mChatAdapter = new ChatAdapter(mConversations, mPresenter.getCurrentUserId(), mPresenter.getHeader());
        mRecyclerView.setAdapter(mChatAdapter);
        mChatAdapter.addItemClickListener(this);
        mChatAdapter.setHoverColor(mPresenter.getColorHover());
    }

    @Override
    public void updateEventInfo(String conversationId, Event event) {
        // Update Chat Info
        for (int i = 0; i < mChatAdapter.getItemCount(); i++) {
            Conversation conversation = mChatAdapter.getItem(i);
            if (conversation.getId().equals(conversationId)) {
                // Set Value
                conversation.setConPhoto(event.getIcon());
                conversation.setConName(event.getName());
                mChatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void updateListUsers(List<Recipient> listUser) {
        if (listUser != null) {
            // Add item to List<User> mUsers
            for (Recipient item : listUser) {
                User user = User.covertFromRecipient(item);
                mUsers.add(user);
                mapUsers.put(item.getId(), user);
            }
            // Copies name, photo and phones onto User objects already in the list, so rows keep
            // their objects; refreshData then redraws every row.
            for (Conversation item : mConversations) {
                List<User> users = item.getUsers();
                if (users != null && !users.isEmpty()) {
                    for (int i = 0; i < users.size(); i++) {
                        User user = users.get(i);
                        if (mapUsers.get(user.getId()) != null) {
                            user.setLastName(mapUsers.get(user.getId()).getLastName());
                            user.setFirstName(mapUsers.get(user.getId()).getFirstName());
                            user.setPhoto(mapUsers.get(user.getId()).getPhoto());
                            user.setPhones(mapUsers.get(user.getId()).getPhones());
                        }
                    }
                }
            }
            refreshData();
        }
    }
}
