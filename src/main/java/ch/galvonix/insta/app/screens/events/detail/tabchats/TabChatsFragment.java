/*
 * Shows a chat message list for one group id and sends the user's text, voice and media through
 * the injected presenter. onCreateView injects and attaches the presenter. setUp then builds the
 * image loader and adapter, picks the group id, starts the first load and subscribes to bus
 * subjects for group switches and member lists. The presenter calls back through the view methods
 * to insert, update or delete messages, and the insert methods reassign each message's user from
 * the shared user map when its id is known. Paging backward passes the presenter's getMinDate of
 * the adapter as the cursor.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.MessageType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.Image;
import ch.galvonix.insta.app.entity.Video;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpView;
import ch.galvonix.insta.app.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.app.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.app.ui.basechat.media.IncomingVideoMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.IncomingVoiceMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.OutcomingVoiceMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.OutgoingVideoMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.SystemTextMessageViewHolder;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.MediaUtil;
import ch.galvonix.insta.app.utils.ViewUtils;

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

import timber.log.Timber;

/**
 * Chat tab of an event detail screen. Messages are keyed by mGroupId, which is the event id when
 * one was set and otherwise the episode id. Bus subject SUBJECT_EVENT_CHAT_ID can switch it to another group at
 * runtime.
 */
public class TabChatsFragment extends BaseChatFragment implements
        TabChatsMvpView,
        MessagesListAdapter.SelectionListener,
        MessagesListAdapter.OnLoadMoreListener,
        MessageInput.InputListener,
        MessageInput.AttachmentsListener,
        MessageHolders.ContentChecker<Message>,
        MessagesListAdapter.OnMessageClickListener<Message> {

    public static final String TAG = "TabChatsFragment";

    /**
     * Set only when onCreateView finds an application component; otherwise it stays null, which
     * onDestroyView checks before detaching.
     */
    @Inject
    BaseChatMvpPresenter<BaseChatMvpView> mPresenter;

    @BindView(R.id.messagesList)
    MessagesList messagesList;

    @BindView(R.id.input) MessageInput input;

    /**
     * Set through setEpisodeId before setUp runs, and used as the group id only when no event id
     * was given.
     */
    private String episodeId;
    private String eventId;

    /**
     * Passed to checkChatExist each time a member list arrives on the bus.
     */
    String eventGroupName;

    /**
     * Mirrors the last setMenuVisibility call and starts false, so onError shows nothing until the
     * tab has been made visible.
     */
    private boolean visible = false;

    /**
     * The arguments bundle is empty; the ids and group name are supplied afterwards through the
     * setters.
     */
    public static TabChatsFragment newInstance() {
        Bundle args = new Bundle();
        TabChatsFragment fragment = new TabChatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");

        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // Injection must come before binding and attaching, because setPresenter and onAttach use
        // the injected field; without a component the view is returned unbound and no presenter is
        // attached.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            // The unbinder is handed to the base class, which releases the bound views.
            setUnBinder(ButterKnife.bind(this, view));
            setPresenter(mPresenter);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching views that are about to
        // be released.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");


        // Message images and avatars take different paths: images are skipped for an empty url,
        // while avatars always load with the presenter's header map and a default avatar fallback.
        mImageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                // A null or empty url leaves the ImageView unchanged, with no placeholder set.
                if (!TextUtils.isEmpty(url)) {
                    CommonUtils.setImageUtils(url, imageView, R.drawable.bg_default_image, new HashMap<>());
                }
            }


            @Override
            public void loadImageAvatar(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                CommonUtils.setImageUtils(url, imageView, R.drawable.ic_default_avatar, mPresenter.getHeader());
            }
        };

        // Must be set before initAdapter, because the adapter uses the sender id to decide which
        // messages are shown as outgoing.
        mSenderId = mPresenter.getCurrentUserId();

        initAdapter();

        input.setInputListener(this);
        input.setAttachmentsListener(this);
        input.setVoiceListener(this);

        // The send button is tinted with the default background color unless the presenter returns
        // a non-empty color string, for example "#FF0000", which Color.parseColor turns into an
        // int and which throws IllegalArgumentException if the string cannot be parsed.
        Drawable buttonBackground = input.getButton().getBackground();
        int background = requireContext().getResources().getColor(R.color.defaultBackground);
        if (!TextUtils.isEmpty(mPresenter.getColorAppItems())) {
            background = Color.parseColor(mPresenter.getColorAppItems());
        }
        ViewUtils.setColorFilter(buttonBackground, background);
        input.getButton().setBackground(buttonBackground);

        // The event id takes precedence. If neither id was set, mGroupId ends up null.
        if (eventId != null) {
            mGroupId = eventId;
        } else {
            mGroupId = episodeId;
        }

        // The first load passes 100 as the count for the current group.
        onLoadMore(0, 100);

        // SUBJECT_EVENT_CHAT_ID carries a new group id as a String, and other payloads are ignored. The list
        // is cleared first, so the max date comes from an empty adapter. Live listening and a
        // fresh 100-message load then start for the new group.
        RxBus.subscribe(RxBus.SUBJECT_EVENT_CHAT_ID, this, object -> {
            Timber.d("SUBJECT_EVENT_CHAT_ID - subscribe");

            if (object instanceof String) {
                mMessagesAdapter.clear();
                mGroupId = (String) object;
                Date maxDate = mPresenter.getMaxDate(mMessagesAdapter);
                mPresenter.listenMessage(mGroupId, maxDate);
                onLoadMore(0, 100);
            }
        });

        // SUBJECT_CHAT_MEMBER carries the member list through an unchecked cast, and it may be null. A null
        // list still replaces the user map with an empty one and calls checkChatExist with no
        // members. Shown messages are re-pointed at the new User objects by id, and ids missing
        // from the map keep their old user.
        RxBus.subscribe(RxBus.SUBJECT_CHAT_MEMBER, this, object -> {
            Timber.d("SUBJECT_CHAT_MEMBER - subscribe");
            List<Recipient> data = (List<Recipient>) object;
            Map<String, User> map = new HashMap<>();
            List<User> mMembers = new ArrayList<>();
            if (data != null) {
                for (Recipient recipient : data) {
                    User user = new User(recipient.getId());
                    user.setFirstName(recipient.getFirstName());
                    user.setLastName(recipient.getLastName());
                    user.setPhoto(recipient.getPhoto());
                    user.setStorage(true);
                    mMembers.add(user);
                    map.put(recipient.getId(), user);
                }
            }
            setUserMap(map);
            mPresenter.checkChatExist(mGroupId, eventGroupName, mMembers);
            List<MessagesListAdapter.Wrapper> wrappers = mMessagesAdapter.getItems();
            if (wrappers != null) {
                for (MessagesListAdapter.Wrapper w : wrappers) {
                    if (w != null &&
                            w.item instanceof Message) {
                        Message message = ((Message) w.item);
                        User user = getmUserMap().get(message.getUser().getId());
                        if (user != null) {
                            message.setUser(user);
                        }
                    }
                }
                mMessagesAdapter.notifyDataSetChanged();
            }
            mMessagesAdapter.notifyDataSetChanged();
        });
        // The member request is made only after both bus subscriptions exist.
        mPresenter.onGetAllUsers(false);
    }

    /**
     * This is the tab-visible signal, and the stored flag gates onError. Each time the tab becomes
     * visible, true is published on SUBJECT_DETAIL_HIDE_ACTIVE and an error is shown if the presenter's check
     * fails.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        this.visible = visible;

        if (visible) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, true);
            if (!mPresenter.firebaseIsValidate()) {
                onError(L.Companion.get(R.string.text_error_notification_mess));
            }
        }
    }

    /**
     * The fragment acts as the ContentChecker, so hasContentFor decides which of the three custom
     * holders a message gets. Messages that match none of them fall back to the adapter's default
     * holders. The system type uses the same holder and layout for incoming and outgoing messages.
     */
    private void initAdapter() {
        Timber.d("initAdapter");
        MessageHolders holders = new MessageHolders()
                .registerContentType(
                        CONTENT_TYPE_SYSTEM,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_custom_outgoing_notification_message,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_custom_outgoing_notification_message, this)
                .registerContentType(
                        CONTENT_TYPE_VIDEO,
                        IncomingVideoMessageViewHolder.class,
                        R.layout.item_custom_incoming_video_message,
                        OutgoingVideoMessageViewHolder.class,
                        R.layout.item_custom_outgoing_video_message, this)
                .registerContentType(
                        CONTENT_TYPE_VOICE,
                        IncomingVoiceMessageViewHolder.class,
                        R.layout.item_custom_incoming_audio_message,
                        OutcomingVoiceMessageViewHolder.class,
                        R.layout.item_custom_outgoing_audio_message, this);

        mMessagesAdapter = new MessagesListAdapter<>(mSenderId, holders, mImageLoader);
        // Selection mode is enabled, but onSelectionChanged ignores the count. The load-more
        // listener drives onLoadMore while scrolling, and clicks go to onMessageClick.
        mMessagesAdapter.enableSelectionMode(this);
        mMessagesAdapter.setLoadMoreListener(this);
        mMessagesAdapter.setOnMessageClickListener(this);
        messagesList.setAdapter(mMessagesAdapter);
    }

    /**
     * Errors are dropped while the tab is hidden, so only the visible tab shows them.
     */
    @Override
    public void onError(String message) {
        if (visible) super.onError(message);
    }

    /**
     * The page number is ignored. totalItemsCount is passed straight through as the number of
     * messages to fetch before the cursor date.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        Timber.d("onLoadMore");
        Date minDate = mPresenter.getMinDate(mMessagesAdapter);
        mPresenter.getMessage(mGroupId, minDate, totalItemsCount);
    }

    @Override
    public void onMediaPick(Object media) {
        // An image is compressed to a file and its absolute path is uploaded as TYPE_IMAGE. If
        // compression or path lookup throws IOException, it is only logged and nothing is
        // uploaded. Any other media goes down the video branch and is uploaded as TYPE_VIDEO.
        if (media instanceof Image) {
            try {
                // The compressed file is kept in the base class field mPhotoFile.
                mPhotoFile = mCompressor.compressToFile(new File(MediaUtil.getPathFromUri(getContext(), ((Image) media).getUri())));
                mPresenter.uploadFileToStorage(getContext(), MessageType.TYPE_IMAGE, mPhotoFile.getAbsolutePath());
            } catch (IOException e) {
                Timber.d("onMediaPick - IOException");
            }
        } else {
            String patch = FileUtils.getRealPathVideoFromURI(requireContext(), ((Video) media).getUri());
            mPresenter.uploadFileToStorage(getContext(), MessageType.TYPE_VIDEO, patch);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told which group is being paused, after the fragment's own pause has
        // run.
        mPresenter.onPause(mGroupId);
    }

    @Override
    public void onSelectionChanged(int count) {
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    /**
     * Writes both mGroupId and eventId, so the group applies immediately; setUp later reassigns
     * mGroupId from eventId.
     */
    public void setEventId(String episodeId) {
        this.mGroupId = episodeId;
        this.eventId = episodeId;
    }

    public void setEventGroupName(String eventGroupName) {
        this.eventGroupName = eventGroupName;
    }

    /**
     * Duplicates by id are ignored. Placement compares the new message with the adapter's last
     * item, which may be a date header or a message. Example: if the last item is dated 10:00, a
     * 09:00 message is appended to the end, while an 11:00 message is added at the start with
     * scrolling. An empty adapter always appends to the end.
     */
    @Override
    public void addToEndMessages(Message message) {
        if (!mMessagesAdapter.checkExist(message.getId())) {
            User user = getmUserMap().get(message.getUser().getId());
            if (user != null) {
                message.setUser(user);
            }
            int size = mMessagesAdapter.getItemCount();
            if (size > 0) {
                Object object = mMessagesAdapter.getItems().get(size - 1).item;
                // The last item is either a Date header or a Message, and both give a date for the
                // comparison.
                Date date = object instanceof Date ? (Date) object : ((Message) object).getCreatedAt();
                if (date.compareTo(message.getCreatedAt()) > 0) {
                    mMessagesAdapter.addToEnd(message);
                } else {
                    mMessagesAdapter.addToStart(message, true);
                }
            } else {
                mMessagesAdapter.addToEnd(message);
            }
        }
    }

    @Override
    public void deleteMessages(Message message) {
        mMessagesAdapter.delete(message);
    }

    /**
     * Messages are deduplicated by id lookup, take the mapped user when one exists, and are
     * inserted at the start with scrolling.
     */
    @Override
    public void addToStartMessages(Message message) {
        if (mMessagesAdapter.getMessageById(message.getId()) == null) {
            User user = getmUserMap().get(message.getUser().getId());
            if (user != null) {
                message.setUser(user);
            }
            mMessagesAdapter.addToStart(message, true);
        }
    }

    @Override
    public void updateImagePathMessage(String messageId, String path) {
        // Only a message that is already shown gets its content updated in the list. The Firestore
        // update is sent for the id in either case.
        Message message = mMessagesAdapter.getMessageById(messageId);
        if (message != null) {
            message.setContent(path);
            mMessagesAdapter.update(message, true);
        }
        mPresenter.updateMessageImageURLFirestore(mGroupId, messageId, path);
    }


    @Override
    public void updateMessages(Message message, boolean force) {
        mMessagesAdapter.update(message, false);
    }

    /**
     * A null list is ignored and keeps the current user map, unlike the bus handler, which
     * replaces it with an empty one. Here the inherited mMembers field is rebuilt, whereas the bus
     * handler uses a local list.
     */
    @Override
    public void updateListUsers(List<Recipient> recipientList) {
        if (recipientList != null) {
            Map<String, User> map = new HashMap<>();
            mMembers = new ArrayList<>();
            for (Recipient recipient : recipientList) {
                User user = new User(recipient.getId());
                user.setFirstName(recipient.getFirstName());
                user.setLastName(recipient.getLastName());
                user.setPhoto(recipient.getPhoto());
                user.setStorage(true);
                mMembers.add(user);
                map.put(recipient.getId(), user);
            }

            setUserMap(map);

            List<MessagesListAdapter.Wrapper> wrapperList = mMessagesAdapter.getItems();
            if (wrapperList != null) {
                for (MessagesListAdapter.Wrapper w : wrapperList) {
                    if (w != null &&
                            w.item instanceof Message) {
                        Message message = ((Message) w.item);
                        User user = getmUserMap().get(message.getUser().getId());
                        if (user != null) {
                            message.setUser(user);
                        }
                    }
                }
                mMessagesAdapter.notifyDataSetChanged();
            }
            mMessagesAdapter.notifyDataSetChanged();
        }
    }

    // Holder content types (2 video, 3 voice, 9 system) map to message types 4, 2 and 9.
    @Override
    public boolean hasContentFor(Message message, byte type) {
        // Each custom type needs both the matching message type and its payload. Video and voice
        // also need a non-empty url, and system only needs non-null content. Any other type
        // returns false, so the default holder is used.
        boolean result;
        switch (type) {
            case CONTENT_TYPE_VIDEO:
                result = message.getVideo() != null &&
                        message.getVideo().getUrl() != null &&
                        !message.getVideo().getUrl().isEmpty() &&
                        message.getType() == MessageType.TYPE_VIDEO;
                break;
            case CONTENT_TYPE_VOICE:
                result = message.getVoice() != null &&
                        message.getVoice().getUrl() != null &&
                        !message.getVoice().getUrl().isEmpty() &&
                        message.getType() == MessageType.TYPE_VOICE;
                break;
            case CONTENT_TYPE_SYSTEM:
                result = message.getContent() != null &&
                        message.getType() == MessageType.TYPE_SYSTEM;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * A null message is ignored. A non-blank image url opens the image dialog, and a url of only
     * whitespace counts as blank. Otherwise a non-empty video url opens the fullscreen video
     * dialog, and any other message does nothing.
     */
    @Override
    public void onMessageClick(Message message) {
        if (message != null) {
            if (message.getImageUrl() != null && !message.getImageUrl().trim().equals("")) {
                DisplayImageDialog.newInstance(message.getImageUrl()).show(getFragmentManager(), "DisplayImageDialog");
            } else if (message.getVideo() != null &&
                    message.getVideo().getUrl() != null &&
                    !message.getVideo().getUrl().isEmpty()) {
                FullscreenVideoDialog.newInstance(message.getVideo().getUrl()).show(getFragmentManager(), "FullscreenVideoDialog");
            }
        }
    }

}
