/*
 * Shows one chat conversation inside a detail tab using the chatkit message list and input, with a
 * presenter doing the loading, listening, uploads and Firestore writes. setUp picks the group id
 * from the event id set through setEventId and falls back to the episode id, so those setters must
 * run before setUp; an RxBus event can later switch the id. Messages from the presenter enter
 * through addToEndMessages or addToStartMessages, which drop duplicate ids and swap in the User
 * kept in the shared user map. Member lists rebuild that map and re-author the messages already
 * shown, and the visible flag decides whether errors are displayed.
 */
package ch.galvonix.insta.ui.detail.tabchats;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.Image;
import ch.galvonix.insta.entity.Video;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.ui.basechat.BaseChatMvpView;
import ch.galvonix.insta.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.ui.basechat.media.IncomingVideoMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.IncomingVoiceMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.OutcomingVoiceMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.OutgoingVideoMessageViewHolder;
import ch.galvonix.insta.ui.basechat.media.SystemTextMessageViewHolder;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.MediaUtil;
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

import timber.log.Timber;

public class TabChatsFragment extends BaseChatFragment implements TabChatsMvpView, MessagesListAdapter.OnMessageClickListener<Message> {

    public static final String TAG = "TabChatsFragment";

    @BindView(R.id.messagesList)
    MessagesList messagesList;
    /**
     * Group name passed to checkChatExist when chat members arrive; set through setEventGroupName.
     */
    String eventGroupName;
    @BindView(R.id.input)
    MessageInput input;
    @Inject
    BaseChatMvpPresenter<BaseChatMvpView> mPresenter;

    /**
     * Mirrors the last setMenuVisibility value; onError shows messages only while it is true, so a
     * hidden tab stays silent.
     */
    private boolean visible = false;
    /**
     * Candidates for the group id; setUp prefers eventId whenever it is non-null.
     */
    private String episodeId, eventId;

    @Override
    public void onSelectionChanged(int i) {
    }

    /**
     * Needs mSenderId and mImageLoader already set, because the adapter is built from them; setUp
     * assigns both first. Each content type registers this fragment as its checker, so
     * hasContentFor decides per message whether the custom holder applies.
     */
    private void initAdapter() {
        Timber.d("initAdapter");
        // Content type 9 uses the same system-text holder and layout for both directions, while 2
        // (video) and 3 (voice) have separate incoming and outgoing holders.
        MessageHolders holdersConfig = new MessageHolders()
                .registerContentType(
                        (byte) 9,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_system_text_message,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_system_text_message,
                        this)
                .registerContentType(
                        (byte) 2,
                        IncomingVideoMessageViewHolder.class,
                        R.layout.item_incoming_video_message,
                        OutgoingVideoMessageViewHolder.class,
                        R.layout.item_outcoming_video_message,
                        this)
                .registerContentType(
                        (byte) 3,
                        IncomingVoiceMessageViewHolder.class,
                        R.layout.item_incoming_voice_message,
                        OutcomingVoiceMessageViewHolder.class,
                        R.layout.item_outcoming_voice_message,
                        this);

        // mSenderId tells the adapter which messages belong to the current user.
        mMessagesAdapter = new MessagesListAdapter<Message>(mSenderId, holdersConfig, mImageLoader);
        mMessagesAdapter.enableSelectionMode(this);
        // Reaching older items calls onLoadMore, which requests the next page.
        mMessagesAdapter.setLoadMoreListener(this);
        mMessagesAdapter.setOnMessageClickListener(this);

        messagesList.setAdapter(mMessagesAdapter);
    }

    /**
     * The arguments bundle is empty; group id, episode id and group name come through the setters
     * instead.
     */
    public static TabChatsFragment newInstance() {
        Bundle args = new Bundle();

        TabChatsFragment fragment = new TabChatsFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void addToEndMessages(Message message) {
        // Ignores a message whose id is already in the adapter. Otherwise the message is placed
        // relative to the adapter's last item: if that item is later, the message is appended at
        // the end, else it goes to the start with scrolling.
        if (!mMessagesAdapter.checkExist(message.getId())) {
            // The map's User replaces the author when one is known, so member names and photos are
            // shown; unknown authors keep their own data.
            ch.galvonix.insta.data.chat.model.User userNew = (User) getmUserMap().get(message.getUser().getId());
            if (userNew != null) {
                message.setUser(userNew);
            }
            int size = mMessagesAdapter.getItemCount();
            if (size > 0) {
                // The last item may be a date header, whose Date is used directly, or a message,
                // whose creation date is used.
                MessagesListAdapter.Wrapper wrapper = (MessagesListAdapter.Wrapper) mMessagesAdapter.getItems().get(size - 1);
                Date dateLastMessage;
                if (wrapper.item instanceof Date) {
                    dateLastMessage = (Date) wrapper.item;
                } else {
                    dateLastMessage = ((Message) wrapper.item).getCreatedAt();
                }
                // Example: last item at 10:00 and new message at 09:00 gives compareTo > 0, so
                // addToEnd; a message at 10:00 or 10:05 goes to addToStart.
                if (dateLastMessage.compareTo(message.getCreatedAt()) > 0) {
                    mMessagesAdapter.addToEnd(message);
                } else {
                    mMessagesAdapter.addToStart(message, true);
                }
            } else {
                // Empty adapter: there is nothing to compare with.
                mMessagesAdapter.addToEnd(message);
            }
        }
    }

    @Override
    public void addToStartMessages(Message message) {
        // Duplicates are found by id lookup; a new message always goes to the start with
        // scrolling, whatever its date.
        if (mMessagesAdapter.getMessageById(message.getId()) == null) {
            ch.galvonix.insta.data.chat.model.User userNew = (User) getmUserMap().get(message.getUser().getId());
            if (userNew != null) {
                message.setUser(userNew);
            }
            mMessagesAdapter.addToStart(message, true);
        }
    }

    @Override
    public void deleteMessages(Message message) {
        mMessagesAdapter.delete(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");

        View view = inflater.inflate(R.layout.fragment_tab_chats, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding and presenter attachment happen only when an application
        // component exists; otherwise the view is returned unbound.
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
        // Pairs with the onAttach in onCreateView and runs before the view is torn down by super.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        if (visible) {
            super.onError(message);
        }
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        Timber.d("onLoadMore");
        // The presenter derives a date from the items already in the adapter; the request carries
        // it with the group id and the caller's totalItemsCount, and setUp passes 20 for the first
        // load.
        Date minDate = mPresenter.getMinDate(mMessagesAdapter);
        mPresenter.getMessage(mGroupId, minDate, totalItemsCount);
    }

    @Override
    public void onMediaPick(Object object) {

        // Images are compressed to a file, kept in mPhotoFile and uploaded with type 1; an
        // IOException is only logged, so nothing is uploaded.
        if (object instanceof Image) {
            try {
                mPhotoFile = mCompressor.compressToFile(new File(MediaUtil.getPathFromUri(getContext(),((Image) object).getUri())));
                mPresenter.uploadFileToStorage(getContext(), 1, mPhotoFile.getAbsolutePath());
            } catch (IOException e) {
                Timber.d("onMediaPick - IOException");
            }
        } else {
            // Any other object is treated as a Video and uploaded by its real path with type 4,
            // the same number hasContentFor requires for a video message.
            String videoURI = FileUtils.getRealPathVideoFromURI(requireContext(), ((Video) object).getUri());
            mPresenter.uploadFileToStorage(getContext(), 4, videoURI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands the currently shown group id to the presenter's pause handling.
        mPresenter.onPause(mGroupId);
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEventGroupName(String eventName){
        this.eventGroupName = eventName;
    }

    /**
     * Sets both, so mGroupId is right even before setUp, and setUp will keep the event id over any
     * episode id.
     */
    public void setEventId(String eventId) {
        this.mGroupId = eventId;
        this.eventId = eventId;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Stored before the check below, so the onError call there passes the visible gate and is
        // shown.
        visible = menuVisible;
        if (menuVisible) {
            // Publishes event 5 with true on RxBus each time the tab becomes visible.
            RxBus.publish(5, true);
            if (!mPresenter.firebaseIsValidate()) {
                onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            }
        }
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");

        // loadImage leaves the view untouched for a null or empty URL, otherwise loading with
        // default_image and no extra headers; avatars always load, with ic_user and the
        // presenter's header map.
        this.mImageLoader = new ImageLoader() {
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

        // Must be set before initAdapter, which passes it to the adapter.
        mSenderId = mPresenter.getCurrentUserId();
        initAdapter();
        input.setInputListener(this);
        input.setAttachmentsListener(this);
        input.setVoiceListener(this);
        Drawable drawable = input.getButton().getBackground();
        int defaultColor = requireContext().getResources().getColor(R.color.colorPrimary);
        // Tints the send button with the presenter's app color, parsed by Color.parseColor, when
        // that string is non-empty, otherwise with colorPrimary.
        ViewUtils.setColorFilter(drawable, (!TextUtils.isEmpty(mPresenter.getColorAppItems())) ? Color.parseColor(mPresenter.getColorAppItems()) : defaultColor);
        input.getButton().setBackground(drawable);

        // The event id wins even when an episode id is also set.
        if (eventId != null) {
            mGroupId = eventId;
        } else {
            mGroupId = episodeId;
        }

        // First page request, the same path a scroll load takes, asking for 20 items.
        onLoadMore(0, 20);

        // chat id changed: reload the messages of the new chat
        RxBus.subscribe(2, this, o -> {
            Timber.d("SUBJECT_EVENT_CHAT_ID - subscribe");
            if (o instanceof String) {
                // Old messages are cleared first, so getMaxDate below sees an empty adapter; live
                // listening and a first page load then start for the new group.
                mMessagesAdapter.clear();
                mGroupId = (String)o;

                Date maxDate = mPresenter.getMaxDate(mMessagesAdapter);
                mPresenter.listenMessage(mGroupId, maxDate);
                onLoadMore(0, 20);
            }
        });

        // chat members received: rebuild the user map and refresh message authors
        RxBus.subscribe(13, this, o -> {
            Timber.d("SUBJECT_CHAT_MEMBER - subscribe");
            // The payload cast is unchecked; a null payload yields an empty map and member list,
            // so no author is replaced below.
            List<Recipient> listRecipients = (List<Recipient>) o;
            List<User> listMembers = new ArrayList<>();
            Map<String, User> usersMap = new HashMap<>();
            if (listRecipients != null) {
                for (Recipient recipient : listRecipients) {
                    User newUser = new User(recipient.getId());
                    newUser.setFirstName(recipient.getFirstName());
                    newUser.setLastName(recipient.getLastName());
                    newUser.setPhoto(recipient.getPhoto());
                    newUser.setStorage(true);
                    listMembers.add(newUser);
                    usersMap.put(recipient.getId(), newUser);
                }
            }

            // Stored before the loop, which reads it back through getmUserMap.
            setUserMap(usersMap);
            // The new member list goes with the group id and group name to checkChatExist.
            mPresenter.checkChatExist(mGroupId, eventGroupName, listMembers);

            List<MessagesListAdapter.Wrapper> arrayList = mMessagesAdapter.getItems();
            if (arrayList != null) {
                for (Object o1 : arrayList) {

                    // Null wrappers are skipped; date headers fail the Message check and are left
                    // alone.
                    MessagesListAdapter.Wrapper wrapper = (MessagesListAdapter.Wrapper) o1;
                    if (wrapper == null) {
                        continue;
                    }
                    if (wrapper.item instanceof Message) {
                        Message message = (Message) wrapper.item;

                        User userNew = (User) getmUserMap().get(message.getUser().getId());
                        if (userNew != null) {
                            message.setUser(userNew);
                        }
                    }
                }
                mMessagesAdapter.notifyDataSetChanged();
            }
            mMessagesAdapter.notifyDataSetChanged();
        });

        mPresenter.onGetAllUsers(false);

    }

    @Override
    public void updateImagePathMessage(String id, String imageUrl) {
        // The local message is updated only if present, but the Firestore write at the end runs
        // either way.
        Message message = (Message) mMessagesAdapter.getMessageById(id);
        if (message != null) {
            message.setContent(imageUrl);
            mMessagesAdapter.update(message, true);
        }
        mPresenter.updateMessageImageURLFirestore(mGroupId, id, imageUrl);
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    public void updateListUsers(List<Recipient> listUsers) {
        // A null list is ignored, keeping the previous map and mMembers, unlike the RxBus member
        // handler, which replaces them.
        if (listUsers != null) {
            Map<String, User> usersMap = new HashMap<>();
            // mMembers is replaced, not merged with the previous members.
            mMembers = new ArrayList<>();
            for (Recipient user : listUsers) {
                User newUser = new User(user.getId());
                newUser.setFirstName(user.getFirstName());
                newUser.setLastName(user.getLastName());
                newUser.setPhoto(user.getPhoto());
                newUser.setStorage(true);
                mMembers.add(newUser);
                usersMap.put(user.getId(), newUser);
            }
            setUserMap(usersMap);

            List<MessagesListAdapter.Wrapper> arrayList = mMessagesAdapter.getItems();
            if (arrayList != null) {
                for (Object o1 : arrayList) {

                    MessagesListAdapter.Wrapper wrapper = (MessagesListAdapter.Wrapper) o1;
                    if (wrapper == null) {
                        continue;
                    }
                    if (wrapper.item instanceof Message) {
                        Message message = (Message) wrapper.item;

                        User userNew = (User) getmUserMap().get(message.getUser().getId());
                        if (userNew != null) {
                            message.setUser(userNew);
                        }
                    }
                }
                mMessagesAdapter.notifyDataSetChanged();
            }
            mMessagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateMessages(Message message,boolean sort) {
        mMessagesAdapter.update(message,false);
    }

    @Override
    public boolean hasContentFor(Message message, byte type) {

        // content types: 2 = video, 3 = voice, 9 = system text
        boolean isExist = true;
        switch (type) {
            case 2:
                if (message.getVideo() == null ||
                        message.getVideo().getUrl() == null ||
                        message.getVideo().getUrl().isEmpty() ||
                        Long.compare(message.getType(), 4L) != 0) {
                    isExist = false;
                }
                return isExist;

            case 3:

                if (message.getVoice() == null ||
                        message.getVoice().getUrl() == null ||
                        message.getVoice().getUrl().isEmpty() ||
                        Long.compare(message.getType(), 2L) != 0) {
                    isExist = false;
                }
                return isExist;

            case 9:
                if (message.getContent() == null ||
                        Long.compare(message.getType(), 9L) != 0) {
                    isExist = false;
                }
                return isExist;

            // Any other content type is refused.
            default:
                return false;

        }
    }

    @Override
    public void onMessageClick(Message message) {
        if (message != null) {
            // An image URL that is non-blank after trimming takes precedence and opens the image
            // dialog; otherwise a non-empty video URL opens fullscreen playback, and anything else
            // is ignored.
            if (message.getImageUrl() != null && !message.getImageUrl().trim().equals("")) {
                DisplayImageDialog.newInstance(message.getImageUrl()).show(getFragmentManager(), "DisplayImageDialog");
            } else if (message.getVideo() != null && message.getVideo().getUrl() != null && !message.getVideo().getUrl().isEmpty()) {
                FullscreenVideoDialog.newInstance(message.getVideo().getUrl()).show(getFragmentManager(), "FullscreenVideoDialog");
            }
        }
    }
}
