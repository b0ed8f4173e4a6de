/*
 * Shows the chat conversation list in a RecyclerView and keeps it in step with presenter
 * callbacks. The same mConversations list is handed to the adapter and to mPresenter.initFirebase,
 * and positions reported through the refresh callbacks are read back with mChatAdapter.getItem.
 * setUp reads an optional chat id from the arguments, builds the list, then starts the presenter
 * and asks for the user directory. When the directory arrives through updateListUsers, it fills
 * mUsers and mapUsers, which then patch user data inside conversations. A row tap, or
 * auto-selection in landscape, publishes the conversation on RxBus, and the toolbar add icon opens
 * chat creation.
 */
package ch.galvonix.insta.ui.chat;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.chat.model.Conversation;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.chatcreate.ChatCreateActivity;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment implements ChatMvpView,
    BaseAdapter.OnItemClickListener {

  /**
   * Backing list shared by the adapter and the presenter; updateListUsers walks it directly to
   * patch user fields.
   */
  private final List<Conversation> mConversations = new ArrayList<>();
  /**
   * Grows on every updateListUsers call, with no clearing, and is passed whole to the chat
   * creation screen.
   */
  private final List<User> mUsers = new ArrayList<>();
  /**
   * Directory keyed by recipient id; a later recipient with the same id overwrites the earlier
   * entry.
   */
  private final Map<String, User> mapUsers = new HashMap<>();
  public static final String TAG = "ChatFragment";
  ChatAdapter mChatAdapter;
  @Inject
  ChatMvpPresenter<ChatMvpView> mPresenter;
  @Inject
  LinearLayoutManager mLayoutManager;
  @BindView(R.id.recycler_view_chat)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipe_refresh_chat)
  SwipeRefreshLayout mSwipeRefreshChat;
  /**
   * Set only in setUp when the arguments carry a chat id, which puts the fragment in notification
   * mode through isNotificationClick.
   */
  private String mChatId;
  private boolean isNotificationClick;

  private void gotoChatCreate() {
    Intent intent = ChatCreateActivity.getStartIntent(getContext(), mUsers);
    requireActivity().startActivity(intent);
  }

  /**
   * Only the first vararg is used; a null, missing or empty id leaves the bundle without the key,
   * so setUp never enters notification mode. The context is needed to resolve the key string
   * resource.
   */
  public static ChatFragment newInstance(Context context, String... chatId) {
    ChatFragment fragment = new ChatFragment();
    Bundle bundle = new Bundle();
    if (chatId != null && chatId.length > 0 && !TextUtils.isEmpty(chatId[0])) {
      bundle.putString(context.getString(R.string.kw_chat_group_id), chatId[0]);
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initLocalization() {

  }

  /**
   * The adapter's highlighted row only changes in landscape; the conversation is published with
   * code 22 in every orientation.
   */
  private void showChatDetail(int position, Conversation model) {
    if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
      mChatAdapter.setSelectedPosition(position);
    }
    RxBus.publish(22, model);
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    mSwipeRefreshChat.setRefreshing(false);
  }

  /**
   * The icon lives in the host activity's toolbar, so it needs an attached activity. The click
   * handler calls firebaseIsValidate again at click time instead of trusting isVisible.
   */
  @Override
  public void initRightIcon(boolean isVisible) {
    IGImageView rightIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
    if (isVisible) {
      rightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add));
      rightIcon.setVisibility(View.VISIBLE);
      rightIcon.setOnClickListener(view -> {
        if (mPresenter.firebaseIsValidate()) {
          gotoChatCreate();
        } else {
          onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
      });
    } else {
      rightIcon.setVisibility(View.GONE);
    }
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
    ApplicationComponent mApplicationComponent = getApplicationComponent();
    if (mApplicationComponent != null) {
      // Injection comes before binding and onAttach, because onAttach needs mPresenter. If there
      // is no component, none of these steps run.
      mApplicationComponent.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      mPresenter.onAttach(this);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the views go away. TAG is then popped from the global
    // screen list only when it is the last entry.
    mPresenter.onDetach();
    super.onDestroyView();
    if (!GlobalUtils.getScreenList().isEmpty()) {
      if (GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
        GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
      }
    }
  }

  @Override
  public void onItemClick(int position, View view) {
    showChatDetail(position, mChatAdapter.getItem(position));
  }

  @Override
  public void onPause() {
    super.onPause();
    isNotificationClick = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title and icon are set only while the fragment is really showing, so a hidden fragment
    // does not overwrite the toolbar.
    if (isAdded() && !isHidden() && getUserVisibleHint()) {
      if (mPresenter.getPageAndFeatureLabel() != null
          && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getChat())) {
        ((MainActivity) requireActivity()).setTitleActionBar(
            mPresenter.getPageAndFeatureLabel().getChat());
      } else {
        ((MainActivity) requireActivity()).setTitleActionBar(
            Language.getText(TextIds.CHAT.toString()));
      }
      initRightIcon(mPresenter.firebaseIsValidate());
    }
  }

  @Override
  public void refreshData() {
    // In notification mode without an id, an error is shown. Otherwise, in landscape with rows and
    // no selection (-1), row 0 is opened. The list is always redrawn at the end.
    if (isNotificationClick && TextUtils.isEmpty(mChatId)) {
      onError(Language.getText(TextIds.PUSH_CHAT_NOT_FOUND.toString()));
    } else if (mChatAdapter.getItemCount() > 0 &&
        ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE &&
        mChatAdapter.getSelectedPosition() == -1) {
      Conversation group = mChatAdapter.getItem(0);
      if (group != null) {
        showChatDetail(0, group);
      }
    }

    mChatAdapter.notifyDataSetChanged();
  }

  @Override
  public void refreshInsert(int position) {
    Conversation group = mChatAdapter.getItem(position);
    // For type 2 conversations, event info is requested with the conversation id passed as both
    // arguments, so updateEventInfo matches by conversation id. Users are swapped before
    // notifyItemInserted so the new row binds with directory data. Example: when mChatId is "g1"
    // and the inserted row has id "g1", it opens at once, but only until onPause clears the flag.
    if (group.getType() == 2) {
      mPresenter.onGetEventInfoCache(group.getId(), group.getId());
    }
    replaceUserInfo(position);
    mChatAdapter.notifyItemInserted(position);
    if (isNotificationClick &&
        mChatAdapter.getItem(position).getId().equals(mChatId)) {
      showChatDetail(position, mChatAdapter.getItem(position));
    }
  }

  @Override
  public void refreshRemoveAtPosition(int position) {
    // If the removed row was selected, the selection moves to row 0.
    if (mChatAdapter.getSelectedPosition() == position) {
      mChatAdapter.setSelectedPosition(0);
    }
    mChatAdapter.notifyItemRemoved(position);
  }

  @Override
  public void refreshUpdateAtPosition(int position) {
    Conversation group = mChatAdapter.getItem(position);
    if (group.getType() == 2) {
      mPresenter.onGetEventInfoCache(group.getId(), group.getId());
    }
    replaceUserInfo(position);
    mChatAdapter.notifyItemChanged(position);
  }

  /**
   * Each user whose id is in mapUsers is replaced by the directory object itself, in the
   * conversation's own list. Unknown users are kept. updateListUsers instead copies fields into
   * the existing objects.
   */
  public void replaceUserInfo(int position) {
    List<User> users = mChatAdapter.getItem(position).getUsers();
    if (!users.isEmpty()) {
      for (int i = 0; i < users.size(); i++) {
        User user = users.get(i);
        if (mapUsers.get(user.getId()) != null) {
          users.set(i, mapUsers.get(user.getId()));
        }
      }
    }
    mChatAdapter.getItem(position).setUsers(users);
  }

  @Override
  protected void setUp(View view) {
    Bundle bundle = getArguments();
    // Notification mode starts only when the bundle contains the key that newInstance writes.
    if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_group_id))) {
      mChatId = bundle.getString(getString(R.string.kw_chat_group_id));
      isNotificationClick = true;
    }

    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // The adapter is created before the presenter starts, because every refresh and update
    // callback uses mChatAdapter.
    setupAdapter();
    mPresenter.initFirebase(mConversations);
    // The argument true asks that the current user be included in the directory request.
    mPresenter.onGetAllUsers(true);
    // Pull to refresh only stops the spinner; nothing is reloaded.
    mSwipeRefreshChat.setOnRefreshListener(() -> mSwipeRefreshChat.setRefreshing(false));
  }

  public void setupAdapter() {
    // Wraps the shared mConversations list, so changes the presenter makes to that list show up
    // after the notify calls.
    mChatAdapter = new ChatAdapter(mConversations, mPresenter.getCurrentUserId(),
        mPresenter.getHeader());
    mRecyclerView.setAdapter(mChatAdapter);
    mChatAdapter.addItemClickListener(this);
    mChatAdapter.setHoverColor(mPresenter.getColorHover());
  }

  @Override
  public void updateEventInfo(String eventId, Event event) {
    // Only the first conversation whose id equals eventId gets the event's icon and name, and the
    // loop then stops.
    for (int i = 0; i < mChatAdapter.getItemCount(); i++) {
      Conversation conversation = mChatAdapter.getItem(i);
      if (conversation.getId().equals(eventId)) {
        conversation.setConPhoto(event.getIcon());
        conversation.setConName(event.getName());
        mChatAdapter.notifyItemChanged(i);
        break;
      }
    }
  }

  @Override
  public void updateListUsers(List<Recipient> recipients) {
    // A null list is ignored entirely and no refresh happens.
    if (recipients != null) {
      for (Recipient recipient : recipients) {
        User user = User.covertFromRecipient(recipient);
        mUsers.add(user);
        mapUsers.put(recipient.getId(), user);
      }
      for (Conversation conversation : mConversations) {
        List<User> users = conversation.getUsers();
        if (users != null && !users.isEmpty()) {
          for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            // Fields are copied into the existing User objects so that references held by
            // conversations stay valid. Example: a conversation user with id "a" takes the names,
            // photo and phones of mapUsers.get("a").
            if (mapUsers.get(user.getId()) != null) {
              user.setLastName(mapUsers.get(user.getId()).getLastName());
              user.setFirstName(mapUsers.get(user.getId()).getFirstName());
              user.setPhoto(mapUsers.get(user.getId()).getPhoto());
              user.setPhones(mapUsers.get(user.getId()).getPhones());
            }
          }
        }
      }
      // The redraw runs after the patching, and it may also auto-open row 0 in landscape.
      refreshData();
    }
  }
}
