/*
 * Shows one group chat. setUp reads the group id, name, admin, type and members from the arguments
 * that newInstance builds, creates the message adapter, then starts the presenter's live message
 * listener, a first page load, a chat existence check and the member listener. The presenter
 * answers through the MessageMvpView methods to insert, update and delete messages and to report
 * members. Ids queued by addMember are resolved in one API call after each member snapshot, and
 * updateInfoUsers then rewrites the sender of every loaded message. RxBus events close the screen
 * when the current user leaves and open the chat info panel. setUp dereferences mPresenter, which
 * is assigned only by the injection in onCreateView.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.Image;
import ch.galvonix.insta.app.entity.Video;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.app.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.app.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.app.ui.basechat.media.IncomingVideoMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.IncomingVoiceMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.OutcomingVoiceMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.OutgoingVideoMessageViewHolder;
import ch.galvonix.insta.app.ui.basechat.media.SystemTextMessageViewHolder;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoFragment;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.MediaUtil;
import ch.galvonix.insta.app.utils.ScreenUtils;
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

public class MessageFragment
        extends BaseChatFragment
        implements
        MessageMvpView,
        MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener,
        MessageInput.InputListener, MessageInput.AttachmentsListener,
        MessageHolders.ContentChecker<Message>, MessagesListAdapter.OnMessageClickListener<Message> {

    public static final String TAG = "MessageFragment";

    @BindView(R.id.messagesList)
    MessagesList mMessagesList;

    @BindView(R.id.input)
    MessageInput mInput;

    @Inject
    MessageMvpPresenter<MessageMvpView> mPresenter;

    /**
     * Member ids reported by addMember and not yet resolved into User objects. listenFinish sends
     * them to getInfoUserListAPI and updateInfoUsers clears them; being a list, it keeps an id as
     * often as it is reported.
     */
    protected List<String> mStoreUsers = new ArrayList<>();

    /**
     * Last active flag reported for each user id; a later report for the same id overwrites it.
     * updateInfoUsers copies these flags onto the fetched users.
     */
    private final Map<String, Boolean> mUserActiveMap = new HashMap<>();
    /**
     * Read from the arguments in setUp; used as the action bar title, passed to checkChatExist and
     * returned by getGroupName.
     */
    private String mGroupName;

    /**
     * The argument keys are string resources, so setUp must read them through the same resources.
     * The member list is cast to ArrayList, so the caller must pass an ArrayList; any other List
     * implementation throws ClassCastException here.
     */
    public static MessageFragment newInstance(Context context, String groupId, String groupName, String groupAdmin,
                                              long groupType, List<User> members) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.arg_group_id), groupId);
        args.putString(context.getString(R.string.arg_group_name), groupName);
        args.putString(context.getString(R.string.arg_group_admin), groupAdmin);
        args.putLong(context.getString(R.string.arg_group_type), groupType);
        args.putParcelableArrayList(context.getString(R.string.arg_group_members), (ArrayList<User>) members);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // content types: 3 = voice (message type 2), 2 = video (message type 4), 9 = system text (message type 9)
    @Override
    public boolean hasContentFor(Message message, byte type) {
        // Each custom type needs both a non-empty media URL and the matching message type code.
        // Example: a type 4 message whose video URL is "" returns false for CONTENT_TYPE_VIDEO and
        // gets no video holder. System text only needs non-null content, and any other content
        // type returns false.
        switch (type) {
            case CONTENT_TYPE_VOICE:
                return message.getVoice() != null && message.getVoice().getUrl() != null && !message.getVoice().getUrl().isEmpty() && message
                        .getType() == 2L;
            case CONTENT_TYPE_VIDEO:
                return message.getVideo() != null && message.getVideo().getUrl() != null && !message.getVideo().getUrl().isEmpty()
                        && message.getType() == 4L;
            case CONTENT_TYPE_SYSTEM:
                return message.getContent() != null && message.getType() == 9L;

            default:
                return false;
        }
    }

    /**
     * Image URLs are checked first, so a message with both an image URL and a video opens only the
     * image dialog. A blank or whitespace-only image URL counts as absent; a null message, or one
     * with neither medium, does nothing.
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

    /**
     * When an info fragment is already present, its back-stack entry is popped inclusively before
     * the new one is added, so opening chat info again does not pile up another entry. The
     * transaction is created before the pop but committed after it.
     */
    private void goToChatInfo(int resContainerID) {
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        final Fragment fragmentInfo = fm.findFragmentByTag("ChatInfoFragment");

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (fragmentInfo != null) {
            fm.popBackStack("ChatInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Runs the pop now, so it has completed before the replace below is committed.
            fm.executePendingTransactions();
        }

        fragmentTransaction.addToBackStack("ChatInfoFragment");
        // Uses the current mMembers, which already reflects users added by updateInfoUsers and
        // entries dropped by removeMember.
        fragmentTransaction.replace(
                resContainerID,
                ChatInfoFragment.newInstance(
                        requireContext(),
                        mGroupId,
                        mGroupAdmin,
                        mGroupType,
                        mMembers
                ),
                "ChatInfoFragment"
        );
        fragmentTransaction.commit();
    }

    private void initAdapter() {
        // Every custom type is checked by this fragment's hasContentFor. System text uses the same
        // holder and layout for incoming and outgoing messages.
        MessageHolders holdersConfig = new MessageHolders()
                .registerContentType(
                        CONTENT_TYPE_SYSTEM,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_message_system_text,
                        SystemTextMessageViewHolder.class,
                        R.layout.item_message_system_text,
                        this)
                .registerContentType(
                        CONTENT_TYPE_VIDEO,
                        IncomingVideoMessageViewHolder.class,
                        R.layout.item_incoming_video_message,
                        OutgoingVideoMessageViewHolder.class,
                        R.layout.item_outcoming_video_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_VOICE,
                        IncomingVoiceMessageViewHolder.class,
                        R.layout.item_incoming_voice_message,
                        OutcomingVoiceMessageViewHolder.class,
                        R.layout.item_outcoming_voice_message,
                        this);
        // mSenderId must already be set, which setUp does just before this call; the adapter uses
        // it to separate the current user's messages from the rest.
        mMessagesAdapter = new MessagesListAdapter<>(mSenderId, holdersConfig, mImageLoader);
        mMessagesAdapter.enableSelectionMode(this);
        // Scrolling to older items calls onLoadMore below, which fetches the next older page.
        mMessagesAdapter.setLoadMoreListener(this);
        mMessagesAdapter.setOnMessageClickListener(this);

        mMessagesList.setAdapter(mMessagesAdapter);
    }

    private void initRightIcon() {
        // The info button and title appear only inside ChatDetailActivity and when the group type
        // is not 3; otherwise the right icon is hidden. Both branches cast the host to
        // BaseActivity, so it must extend it.
        if (getActivity() instanceof ChatDetailActivity && mGroupType != 3L) {
            ((BaseActivity) getActivity()).setTitleActionBar(mGroupName);
            ((BaseActivity) getActivity()).setEnableRightIcon(true);
            ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_info);
            // A tap opens chat info in the R.id.app_content_chat container.
            final View.OnClickListener rightIconClick = v -> goToChatInfo(R.id.app_content_chat);
            ((BaseActivity) requireActivity()).setRightIconClick(rightIconClick);
        } else {
            ((BaseActivity) requireActivity()).setEnableRightIcon(false);
        }
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_message, container, false);
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding and presenter attach run only when an application component exists;
        // the view is returned either way. Injection must come first, since mPresenter is null
        // until it runs.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Hands the same presenter to the base class as its BaseChatMvpPresenter.
            setPresenter((BaseChatMvpPresenter) mPresenter);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first makes MessagePresenter remove its member snapshot listener;
        // RxBus.unregister then drops the subscriptions made in setUp with this fragment as owner.
        mPresenter.onDetach();
        RxBus.unregister(this);
        super.onDestroyView();
    }

    public void onListenMessage() {
        // The adapter is emptied before the date is read, so the listener starts from whatever
        // getMaxDate returns for an empty list.
        mMessagesAdapter.clear();
        final Date min = mPresenter.getMaxDate(mMessagesAdapter);
        mPresenter.listenMessage(mGroupId, min);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Passes the oldest loaded date and the current item count; setUp calls this with 0 and
        // 100 to load the first page.
        final Date max = mPresenter.getMinDate(mMessagesAdapter);
        mPresenter.getMessage(mGroupId, max, totalItemsCount);
    }

    @Override
    public void onMediaPick(Object media) {
        // Images are compressed into mPhotoFile and uploaded as type 1. Any other media is cast to
        // Video and uploaded by path as type 4, the code hasContentFor treats as video. An
        // IOException is only logged, so nothing is uploaded and the user sees no message.
        if (media instanceof Image) {
            try {
                mPhotoFile = mCompressor.compressToFile(new File(MediaUtil.getPathFromUri(getContext(), ((Image) media).getUri())));
                mPresenter.uploadFileToStorage(getContext(), 1, mPhotoFile.getAbsolutePath());
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }
        } else {
            final String filePath = FileUtils.getRealPathVideoFromURI(requireContext(), ((Video) media).getUri());
            mPresenter.uploadFileToStorage(getContext(), 4, filePath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause(mGroupId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and right icon are set up again on every resume, but only outside landscape; in
        // landscape they stay as the host left them.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            initRightIcon();
        }
    }

    @Override
    public void onSelectionChanged(int count) {
    }

    @Override
    protected void setUp(View view) {
        // Message images load only for a non-empty URL, with the loading placeholder and no extra
        // headers. Avatars always load, even for a null URL, using the presenter's header map and
        // the default avatar placeholder.
        mImageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                if (!TextUtils.isEmpty(url)) {
                    CommonUtils.setImageUtils(url, imageView, R.drawable.ic_placeholder_loading, new HashMap<>());
                }
            }

            @Override
            public void loadImageAvatar(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                CommonUtils.setImageUtils(url, imageView, R.drawable.ic_default_avatar, mPresenter.getHeader());
            }
        };
        // Read before initAdapter, which passes it to the adapter.
        mSenderId = mPresenter.getCurrentUserId();

        initAdapter();
        mInput.setInputListener(this);
        mInput.setAttachmentsListener(this);
        mInput.setVoiceListener(this);

        Drawable drawable = mInput.getButton().getBackground();
        int color = requireContext().getResources().getColor(R.color.color_button_default);

        // Tints the send button with the presenter's app color when it is non-empty, otherwise
        // with color_button_default. The stored value must be a string Color.parseColor accepts,
        // such as "#RRGGBB".
        ViewUtils.setColorFilter(drawable,
                !TextUtils.isEmpty(mPresenter.getColorAppItems()) ? Color.parseColor(mPresenter.getColorAppItems()) : color);

        mInput.getButton().setBackground(drawable);

        // Without arguments no group fields are set and no listeners start; only the RxBus
        // subscriptions below are made.
        if (getArguments() != null) {
            mMembers = getArguments().getParcelableArrayList(getString(R.string.arg_group_members));
            // Keyed by user id, so duplicate ids keep the last User. The map is stored only when a
            // member list was passed.
            final Map<String, User> userMap = new HashMap<>();
            if (mMembers != null) {
                for (User user : mMembers) {
                    userMap.put(user.getId(), user);
                }
                setUserMap(userMap);
            }

            mGroupId = getArguments().getString(getString(R.string.arg_group_id));
            mGroupAdmin = getArguments().getString(getString(R.string.arg_group_admin));
            mGroupType = getArguments().getLong(getString(R.string.arg_group_type));

            mPresenter.onListenMember(mGroupId);

            mGroupName = getArguments().getString(getString(R.string.arg_group_name));
            // Message loading and the existence check run only for a non-empty group id. The first
            // page asks with an item count of 100.
            if (!TextUtils.isEmpty(mGroupId)) {
                onListenMessage();
                onLoadMore(0, 100);
                mPresenter.checkChatExist(mGroupId, mGroupName, mMembers);
            }
        }

        // SUBJECT_LEAVE_CHAT: the current user left or was removed from the group
        RxBus.subscribe(
                RxBus.SUBJECT_LEAVE_CHAT,
                this,
                o -> {
                    Toast.makeText(getContext(), L.Companion.get(R.string.delete_user_message), Toast.LENGTH_SHORT).show();
                    // Closes the whole hosting activity, not just this fragment.
                    requireActivity().finish();
                });

        // SUBJECT_CHAT_INFO: open the chat info in the given container
        RxBus.subscribe(RxBus.SUBJECT_CHAT_INFO, this, o -> {
            // The payload must be the Integer id of the target container; any other payload is
            // ignored.
            if (o instanceof Integer) {
                int resId = (int) o;
                goToChatInfo(resId);
            }
        });
    }

    @Override
    public void updateImagePathMessage(String messageId, String path) {
        final Message message = ((Message) mMessagesAdapter.getMessageById(messageId));
        // Only a message already loaded is updated locally; the presenter's remote update below
        // runs whether or not it was found.
        if (message != null) {
            message.setContent(path);
            mMessagesAdapter.update(message, true);
        }
        mPresenter.updateMessageImageURLFirestore(mGroupId, messageId, path);
    }

    @Override
    public void addMember(String userId, boolean isActive) {
        // The id is only queued here; the member joins mMembers once updateInfoUsers receives its
        // User.
        mUserActiveMap.put(userId, isActive);
        mStoreUsers.add(userId);
    }

    public String getGroupName() {
        return mGroupName;
    }

    @Override
    public void addToEndMessages(Message message) {
        // Ids already in the adapter are skipped. A known sender is replaced by the full User from
        // the user map.
        if (!mMessagesAdapter.checkExist(message.getId())) {
            final User user = getmUserMap().get(message.getUser().getId());
            if (user != null) {
                message.setUser(user);
            }
            final int itemCount = mMessagesAdapter.getItemCount();
            if (itemCount > 0) {
                // The last adapter item is either a date header or a Message; its date decides the
                // side. Example: last item at 10:00 and a message at 09:00 goes to addToEnd; a
                // message at 11:00 or exactly 10:00 goes to addToStart with scrolling. An empty
                // adapter always uses addToEnd.
                final Object objItems = ((MessagesListAdapter.Wrapper) mMessagesAdapter.getItems().get(itemCount - 1)).item;
                final Date date = objItems instanceof Date ? (Date) objItems : ((Message) objItems).getCreatedAt();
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
    public void addToStartMessages(Message message) {
        final Message msg = (Message) mMessagesAdapter.getMessageById(message.getId());
        // A message whose id is already loaded is ignored; new ones always go to the start with
        // scrolling.
        if (msg == null) {
            final User user = getmUserMap().get(message.getUser().getId());
            if (user != null) {
                message.setUser(user);
            }
            mMessagesAdapter.addToStart(message, true);
        }
    }

    @Override
    public void listenFinish() {
        // Runs after each member snapshot; no request is made when nothing is queued.
        if (!mStoreUsers.isEmpty()) {
            mPresenter.getInfoUserListAPI(mStoreUsers);
        }
    }

    @Override
    public void removeMember(String userId) {
        // Removes only the first entry with a matching id from mMembers.
        for (int i = 0; i < mMembers.size(); i++) {
            User user = mMembers.get(i);
            if (user.getId().equals(userId)) {
                mMembers.remove(i);
                break;
            }
        }
    }

    @Override
    public void updateInfoUsers(List<User> users) {
        // Pending ids are cleared before the fetched users are added to the member map and
        // mMembers; earlier entries stay.
        mStoreUsers.clear();
        for (User user : users) {
            // Copies the flag last recorded by addMember for each fetched id.
            user.setActive(mUserActiveMap.get(user.getId()));
        }
        // A new map and list are built and mMembers is replaced by the copy before the loop, so
        // lists obtained earlier from mMembers are not changed by the edits below.
        final Map<String, User> userMap = getmUserMap() != null ? new HashMap<>(getmUserMap()) : new HashMap<>();
        List<User> members = new ArrayList<>();
        if (mMembers != null) {
            members.addAll(mMembers);
        }
        this.mMembers = members;
        for (User user : users) {
            userMap.put(user.getId(), user);
            // Removing before adding replaces an existing entry with the same id and moves it to
            // the end. Example: members [a, b] with fetched b give [a, b'], with fetched c give
            // [a, b, c].
            removeMember(user.getId());
            mMembers.add(user);
        }
        setUserMap(userMap);
        // Reassigns senders on loaded messages so they show the fetched users.
        refreshMessage();
    }

    @Override
    public void updateListUsers(List<Recipient> recipientList) {

    }

    @Override
    public void updateMessages(Message message, boolean force) {
        mMessagesAdapter.update(message, false);
    }

    @Override
    public void deleteMessages(Message message) {
        mMessagesAdapter.delete(message);
    }

    private void refreshMessage() {
        // Walks every adapter item and replaces the sender of each Message with the user map entry
        // for its sender id; date headers, null wrappers and unknown senders are left alone. The
        // whole list is then redrawn.
        final List<MessagesListAdapter.Wrapper> items = mMessagesAdapter.getItems();
        if (items == null) return;
        for (MessagesListAdapter.Wrapper wrapper : items) {
            if (wrapper == null) {
                continue;
            }
            if (wrapper.item instanceof Message) {
                Message message = (Message) wrapper.item;
                User user = getmUserMap().get(message.getUser().getId());
                if (user != null) {
                    message.setUser(user);
                }
            }
        }
        mMessagesAdapter.notifyDataSetChanged();
    }
}
