/*
 * Shows one group chat's messages in a ChatKit list with an input bar, and keeps each message's
 * sender in step with a map of member profiles. setUp reads the group id, name, admin, type and
 * members from the arguments and builds the user map. It then starts the member listener and, for
 * a non-empty group id, starts the message listener, loads a first page and checks that the chat
 * exists. Member reports collect ids in mStoreUsers; listenFinish asks for their profiles, and
 * updateInfoUsers merges the reply and rebinds the shown messages. RxBus events 29 and 23 close
 * the screen or open chat info.
 */
package ch.galvonix.insta.ui.chatdetail.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.Image;
import ch.galvonix.insta.entity.Video;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.ui.basechat.media.IncomingVideoMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.IncomingVoiceMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.OutcomingVoiceMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.OutgoingVideoMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.SystemTextMessageViewHolder;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoFragment;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.MediaUtil;
import ch.galvonix.insta.utils.ScreenUtils;
import ch.galvonix.insta.utils.ViewUtils;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageFragment extends BaseChatFragment implements MessageMvpView, MessagesListAdapter.OnMessageClickListener<Message> {
    public static final String TAG = "MessageFragment";

    /**
     * Member ids reported by addMember since the last profile reply; listenFinish sends them to
     * getInfoUserListAPI and updateInfoUsers clears them. Being a list, it keeps an id reported
     * twice as two entries.
     */
    protected List<String> mStoreUsers = new ArrayList<>();
    /**
     * Last active flag reported per member id; a later report for the same id replaces the earlier
     * one, and updateInfoUsers copies it onto each fetched profile.
     */
    private final Map<String, Boolean> mUserActiveMap = new HashMap<>();
    /**
     * Read from the arguments in setUp and shown as the action bar title by initRightIcon.
     */
    private String mGroupName;

    /**
     * Set by ButterKnife in onCreateView, so it is null until then.
     */
    @BindView(R.id.messagesList)
    MessagesList mMessagesList;
    /**
     * Its listeners and send button tint are set in setUp.
     */
    @BindView(R.id.input)
    MessageInput mInput;

    /**
     * Injected in onCreateView only when getApplicationComponent returns a component; setUp,
     * onPause and onDestroyView all call it.
     */
    @Inject
    MessageMvpPresenter<MessageMvpView> mPresenter;


    /**
     * Opens a new ChatInfoFragment for this group in the given container and records it on the
     * back stack under the name "ChatInfoFragment".
     */
    private void goToChatInfo(int contentFrame) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        Fragment chatInfoFragment = fm.findFragmentByTag("ChatInfoFragment");
        FragmentTransaction transaction = fm.beginTransaction();
        // If one is already present, its back stack entry and everything above it are popped and
        // run at once, so only one chat info screen is on the stack after the commit.
        if (chatInfoFragment != null) {
            fm.popBackStack("ChatInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.executePendingTransactions();
        }
        transaction
                .addToBackStack("ChatInfoFragment")
                .replace(contentFrame, ChatInfoFragment.newInstance(requireContext(), mGroupId, mGroupAdmin, mGroupType, mMembers), "ChatInfoFragment")
                .commit();
    }

    /**
     * Builds the ChatKit adapter with three custom content types; ChatKit calls hasContentFor to
     * pick a type for each message, so each byte here must match a case there.
     */
    private void initAdapter() {
        // content types: 9 system text, 2 video, 3 voice
        MessageHolders holdersConfig = new MessageHolders()
                .registerContentType((byte) 9,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_system_text_message,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_system_text_message, this)
                .registerContentType((byte) 2,
                        IncomingVideoMessageViewHolder.class,
                        R.layout.item_incoming_video_message,
                        OutgoingVideoMessageViewHolder.class,
                        R.layout.item_outcoming_video_message, this)
                .registerContentType((byte) 3,
                        IncomingVoiceMessageViewHolder.class,
                        R.layout.item_incoming_voice_message,
                        OutcomingVoiceMessageViewHolder.class,
                        R.layout.item_outcoming_voice_message, this);

        // mSenderId must already be set, as setUp does before calling this; ChatKit compares it
        // with each message's user to choose the incoming or outgoing layout.
        mMessagesAdapter = new MessagesListAdapter<>(mSenderId, holdersConfig, mImageLoader);

        mMessagesAdapter.enableSelectionMode(this);
        // Reaching the end of the list calls onLoadMore, and taps on a message go to
        // onMessageClick.
        mMessagesAdapter.setLoadMoreListener(this);
        mMessagesAdapter.setOnMessageClickListener(this);
        mMessagesList.setAdapter(mMessagesAdapter);
    }

    /**
     * The title and info icon, which opens chat info in R.id.contentFrame, appear only inside
     * ChatDetailActivity and for group types other than 3; elsewhere the right icon is turned off.
     * The activity is cast to BaseActivity in both branches, so it must be one.
     */
    private void initRightIcon() {
        if ((getActivity() instanceof ChatDetailActivity) && (mGroupType != 3)) {
            ((BaseActivity) getActivity()).setTitleActionBar(mGroupName);
            ((BaseActivity) getActivity()).setEnableRightIcon(true);
            ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_info);
            ((BaseActivity) requireActivity()).setRightIconClick(view -> goToChatInfo(R.id.contentFrame));
        } else {
            ((BaseActivity) requireActivity()).setEnableRightIcon(false);
        }
    }

    /**
     * Packs the group data into arguments under string-resource keys that setUp reads back with
     * the same keys. members is cast to ArrayList to be stored as parcelables, so it must be an
     * ArrayList at run time.
     */
    public static MessageFragment newInstance(Context context, String groupId, String groupName, String groupAdmin, long groupType, List<User> members) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_chat_group_id), groupId);
        args.putString(context.getString(R.string.kw_chat_group_name), groupName);
        args.putString(context.getString(R.string.kw_chat_group_admin), groupAdmin);
        args.putLong(context.getString(R.string.kw_chat_group_type), groupType);
        args.putParcelableArrayList(context.getString(R.string.kw_chat_members), (ArrayList) members);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives each shown message the map's user with the same id and then rebinds the whole list.
     * Date headers are skipped by the instanceof check, and senders missing from the map keep
     * their old user.
     */
    private void refreshMessage() {
        List<MessagesListAdapter.Wrapper> wrappers = mMessagesAdapter.getItems();
        // With no items there is nothing to refresh and no rebind is done.
        if (wrappers == null) {
            return;
        }
        for (MessagesListAdapter.Wrapper wrapper : wrappers) {
            if (wrapper != null) {
                Object item = wrapper.item;
                if (item instanceof Message) {
                    Message message = (Message) item;
                    User newUser = getmUserMap().get(message.getUser().getId());
                    if (newUser != null) {
                        message.setUser(newUser);
                    }
                }
            }
        }
        mMessagesAdapter.notifyDataSetChanged();
    }

    /**
     * Records a member reported by the listener; its profile is fetched later, in one batch, by
     * listenFinish.
     */
    @Override
    public void addMember(String uid, boolean active) {
        mUserActiveMap.put(uid, active);
        mStoreUsers.add(uid);
    }

    /**
     * Adds a message unless its id is already shown, first giving it the current profile of its
     * sender.
     */
    @Override
    public void addToEndMessages(Message message) {
        if (!mMessagesAdapter.checkExist(message.getId())) {
            User newUser = getmUserMap().get(message.getUser().getId());
            if (newUser != null) {
                message.setUser(newUser);
            }
            // The last adapter item is either a date header or a message, and any item that is not
            // a Date is cast to Message. If that item is newer, the message goes to the end;
            // otherwise it goes to the start with a scroll. Example: last item at 10:00 and a
            // message at 09:00 give compareTo > 0 and addToEnd, while a message at 10:05 goes to
            // addToStart.
            int count = mMessagesAdapter.getItemCount();
            if (count > 0) {
                Object itemObj = ((MessagesListAdapter.Wrapper) mMessagesAdapter.getItems().get(count - 1)).item;
                Date lastDate;
                if (itemObj instanceof Date) {
                    lastDate = (Date) itemObj;
                } else {
                    lastDate = (((Message) itemObj).getCreatedAt());
                }
                if (lastDate.compareTo(message.getCreatedAt()) > 0) {
                    mMessagesAdapter.addToEnd(message);
                } else {
                    mMessagesAdapter.addToStart(message, true);
                }
            } else {
                // An empty adapter takes the message at the end with no date check.
                mMessagesAdapter.addToEnd(message);
            }
        }
    }

    /**
     * The duplicate check here uses getMessageById. A new message gets the current profile of its
     * sender and goes to the start with a scroll.
     */
    @Override
    public void addToStartMessages(Message message) {
        if (mMessagesAdapter.getMessageById(message.getId()) == null) {
            User newUser = getmUserMap().get(message.getUser().getId());
            if (newUser != null) {
                message.setUser(newUser);
            }
            mMessagesAdapter.addToStart(message, true);
        }
    }

    @Override
    public void deleteMessages(Message message) {
        mMessagesAdapter.delete(message);
    }

    public String getGroupName() {
        return mGroupName;
    }

    /**
     * Called by the presenter after each member snapshot pass. Ids stay in mStoreUsers until a
     * reply arrives, so a second pass before then asks for them again.
     */
    @Override
    public void listenFinish() {
        if (!mStoreUsers.isEmpty()) {
            mPresenter.getInfoUserListAPI(mStoreUsers);
        }
    }

    /**
     * Inflates the view, injects the presenter, binds the views and attaches the presenter.
     * Without an application component only the inflate runs.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_chats, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            setPresenter(mPresenter);
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter removes its member listener. Unregistering drops the RxBus
        // subscriptions made in setUp, so they no longer act on a destroyed view.
        mPresenter.onDetach();
        RxBus.unregister(this);
        super.onDestroyView();
    }

    /**
     * Clears the list first, so the start date comes from getMaxDate on an empty adapter, and then
     * starts listening on the group from that date.
     */
    public void onListenMessage() {
        mMessagesAdapter.clear();
        Date minDate = mPresenter.getMaxDate(mMessagesAdapter);
        mPresenter.listenMessage(mGroupId, minDate);
    }

    /**
     * Asks the presenter for the next page using the adapter's min date and the number of items
     * already shown. setUp calls this once with 0 and 20 for the first page.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        Date minDate = mPresenter.getMinDate(mMessagesAdapter);
        mPresenter.getMessage(mGroupId, minDate, totalItemsCount);
    }

    /**
     * Images are compressed to a file first; if compression throws IOException, the error is
     * logged and nothing is uploaded.
     */
    @Override
    public void onMediaPick(Object media) {
        // upload type 1: image, 4: video
        if (media instanceof Image) {
            try {
                mPhotoFile = mCompressor
                        .compressToFile(new File(MediaUtil.getPathFromUri(getContext(), ((Image) media).getUri())));
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
                return;
            }
            mPresenter.uploadFileToStorage(getContext(), 1, mPhotoFile.getAbsolutePath());
        } else {
            // Any media that is not an Image is cast to Video and uploaded from its resolved file
            // path.
            String path = FileUtils.getRealPathVideoFromURI(requireContext(), ((Video) media).getUri());
            mPresenter.uploadFileToStorage(getContext(), 4, path);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the group id so the presenter knows which chat is paused.
        mPresenter.onPause(mGroupId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and info icon are set only when the screen is not in landscape.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            initRightIcon();
        }
    }

    /**
     * Removes the first member with this id and stops; an unknown id changes nothing. mMembers
     * must be non-null, which updateInfoUsers ensures before calling it.
     */
    @Override
    public void removeMember(String uid) {
        for (int i = 0; i < mMembers.size(); i++) {
            if (mMembers.get(i).getId().equals(uid)) {
                mMembers.remove(i);
                break;
            }
        }
    }

    @Override
    protected void setUp(View view) {
        // Plain images with an empty URL are not loaded and keep whatever the view shows. Avatars
        // are loaded every time, with a user placeholder and the presenter's header map.
        mImageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                if (!TextUtils.isEmpty(url)) {
                    CommonUtils.setImageUtils(url, imageView, R.drawable.default_image, new HashMap<>());
                }
            }

            @Override
            public void loadImageAvatar(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                CommonUtils.setImageUtils(url, imageView, R.drawable.ic_user, mPresenter.getHeader());
            }
        };
        // The sender id must be set before initAdapter builds the adapter.
        mSenderId = mPresenter.getCurrentUserId();
        initAdapter();
        mInput.setInputListener(this);
        mInput.setAttachmentsListener(this);
        mInput.setVoiceListener(this);
        // Tints the send button with the presenter's app color when it returns a non-empty string,
        // and with colorPrimary otherwise. The string must be in a form Color.parseColor accepts,
        // or it throws.
        Drawable background = mInput.getButton().getBackground();
        int colorPrimary = requireContext().getResources().getColor(R.color.colorPrimary);
        ViewUtils.setColorFilter(background,
                !TextUtils.isEmpty(mPresenter.getColorAppItems()) ? Color.parseColor(
                        mPresenter.getColorAppItems()) : colorPrimary);
        mInput.getButton().setBackground(background);
        if (getArguments() != null) {
            mMembers = getArguments().getParcelableArrayList(getString(R.string.kw_chat_members));

            Map<String, User> userMap =
                    new HashMap<>();
            // The user map is set only when members were passed in the arguments.
            if (mMembers != null) {
                for (User user : mMembers) {
                    userMap.put(user.getId(), user);
                }
                setUserMap(userMap);
            }

            mGroupId = getArguments().getString(getString(R.string.kw_chat_group_id));
            mGroupAdmin = getArguments().getString(getString(R.string.kw_chat_group_admin));
            mGroupType = getArguments().getLong(getString(R.string.kw_chat_group_type));
            // The member listener starts even for an empty group id, while messages are only
            // listened to and loaded when the id is not empty.
            mPresenter.onListenMember(mGroupId);
            mGroupName = getArguments().getString(getString(R.string.kw_chat_group_name));
            if (!TextUtils.isEmpty(mGroupId)) {
                // Listening starts before the first page of 20 is loaded, and then the presenter
                // checks that the chat exists with the current members.
                onListenMessage();
                onLoadMore(0, 20);
                mPresenter.checkChatExist(mGroupId, mGroupName, mMembers);
            }
        }

        // Event 29 comes from the member listener when the current user is removed or set
        // inactive. The screen shows a notice and closes.
        RxBus.subscribe(29, this, o -> {
            Toast.makeText(getContext(), Language.getText(TextIds.DELETE_CHAT_MESSAGE.toString()), Toast.LENGTH_SHORT).show();
            requireActivity().finish();
        });

        // Event 23 carries the container id to open chat info in; a payload that is not an Integer
        // is ignored.
        RxBus.subscribe(23, this, o -> {
            if (o instanceof Integer) {
                goToChatInfo((int) o);
            }
        });
    }

    /**
     * Updates the shown message's content when it is in the list, and then persists the image path
     * for the message id through the presenter in either case.
     */
    @Override
    public void updateImagePathMessage(String messageId, String imagePath) {
        Message message = mMessagesAdapter.getMessageById(messageId);
        if (message != null) {
            message.setContent(imagePath);
            mMessagesAdapter.update(message, true);
        }
        mPresenter.updateMessageImageURLFirestore(mGroupId, messageId, imagePath);
    }

    /**
     * Merges fetched profiles into the members and the user map, and then rebinds the shown
     * messages. Both the map and the member list are rebuilt as new collections before they are
     * changed.
     */
    @Override
    public void updateInfoUsers(List<User> users) {
        mStoreUsers.clear();
        for (User user : users) {
            // Each profile takes the active flag last reported by addMember for its id.
            user.setActive(mUserActiveMap.get(user.getId()));
        }
        Map<String, User> userMap = getmUserMap() != null ? new HashMap<>(getmUserMap()) : new HashMap<>();
        List<User> members = new ArrayList<>();
        if (mMembers != null) {
            members.addAll(mMembers);
        }
        this.mMembers = members;
        // A profile replaces, rather than duplicates, the first member with its id. Refreshed
        // members therefore move to the end of the list.
        for (User user : users) {
            userMap.put(user.getId(), user);
            removeMember(user.getId());
            mMembers.add(user);
        }
        setUserMap(userMap);
        // The reply updates the member list as well as the user map; earlier entries stay.
        refreshMessage();
    }

    @Override
    public void updateMessages(Message message, boolean isTypingStatusMessage) {
        // Updates a message in place; false keeps its position instead of moving it to the top.
        mMessagesAdapter.update(message, false);
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    public void onSelectionChanged(int count) {

    }

    /**
     * Maps a ChatKit content type to a message type: 3 needs a voice URL and message type 2, 2
     * needs a video URL and type 4, and 9 needs content and type 9. Example: a message of type 4
     * with a non-empty video URL matches content type 2 and uses the video holders. Any other byte
     * returns false.
     */
    @Override
    public boolean hasContentFor(Message message, byte type) {
        switch (type) {
            case 3:
                return message.getVoice() != null && message.getVoice().getUrl() != null && !message.getVoice().getUrl().isEmpty() && message.getType() == 2L;
            case 2:
                return message.getVideo() != null && message.getVideo().getUrl() != null && !message.getVideo().getUrl().isEmpty() && message.getType() == 4L;
            case 9:
                return message.getContent() != null && message.getType() == 9L;
            default:
                return false;
        }
    }

    @Override
    public void updateListUsers(List<Recipient> recipients) {

    }

    /**
     * A non-blank image URL opens the image dialog and takes precedence over a video. Otherwise a
     * non-empty video URL opens the fullscreen player, and a message with neither does nothing.
     */
    @Override
    public void onMessageClick(Message message) {
        if (message != null) {
            if (message.getImageUrl() != null && !message.getImageUrl().trim().equals("")) {
                DisplayImageDialog.newInstance(message.getImageUrl()).show(getFragmentManager(), "DisplayImageDialog");
            } else if (message.getVideo() != null && message.getVideo().getUrl() != null && !message.getVideo().getUrl().isEmpty()) {
                FullscreenVideoDialog.newInstance(message.getVideo().getUrl()).show(getFragmentManager(), "FullscreenVideoDialog");
            }
        }
    }
}
