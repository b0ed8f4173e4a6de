/*
 * Base chat screen that turns camera, gallery, voice and conversion results into storage uploads
 * and sends typed, encrypted messages through the presenter. setPresenter must run before setUp
 * and before the lifecycle callbacks, because they use the presenter without a null check.
 * onActivityResult chooses the upload type from the request code and the media kind, and
 * onViewCreated prepares the compressor and a conversion callback. sendMessage builds a message
 * map, hands it to the presenter, then sends a notification whose body swaps media content for a
 * localized label.
 */
package ch.galvonix.insta.app.ui.basechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.app.ui.base.listener.PickMediaListener;
import ch.galvonix.insta.app.utils.AESHelper;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileCompressor;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.MediaUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.Timestamp;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BaseChatFragment extends BaseFragment implements BaseChatMvpView,
        MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener, MessageInput.InputListener,
        MessageInput.AttachmentsListener, MessageInput.VoiceListener, MessageHolders.ContentChecker<Message>,
        PickMediaListener {

    /**
     * Both loaders use the activity as Glide's lifecycle owner, so requireActivity throws if an
     * image is requested while the fragment is detached; the payload argument is ignored.
     */
    class ChatImageLoader implements ImageLoader {
        ChatImageLoader() {
        }

        public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
            // One chatkit drawable serves as both the placeholder and the error image, and
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
            GlideApp.with(BaseChatFragment.this.requireActivity()).load(url).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder( R.drawable.com_stfalcon_chatkit_image_demo).error(R.drawable.com_stfalcon_chatkit_image_demo).into(imageView);
        }

        public void loadImageAvatar(ImageView imageView, @Nullable String url, @Nullable Object payload) {
            GlideApp.with(BaseChatFragment.this.requireActivity()).load(url).placeholder( R.drawable.com_stfalcon_chatkit_main_ic_account).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.com_stfalcon_chatkit_main_ic_account).fitCenter().into(imageView);
        }
    }


    protected static final byte CONTENT_TYPE_SYSTEM = 9;
    protected static final byte CONTENT_TYPE_VIDEO = 2;
    protected static final byte CONTENT_TYPE_VOICE = 3;
    public static final String TAG = "BaseChatFragment";
    private BaseChatMvpPresenter<BaseChatMvpView> mPresenter;
    protected MessagesListAdapter<Message> mMessagesAdapter;
    protected ImageLoader mImageLoader;
    /**
     * Starts as an empty map so getmUserMap is non-null until setUserMap swaps in the caller's own
     * map object.
     */
    private Map<String, User> mUserMap = new HashMap<>();
    protected String mSenderId;
    protected String mGroupId;
    protected List<User> mMembers;
    protected String mGroupAdmin;
    protected long mGroupType;


    @Override
    public void deleteMessages(Message message) {
        mMessagesAdapter.delete(message);
    }


    public Map<String, User> getmUserMap() {
        return mUserMap;
    }

    @Override
    protected void initLocalization() {

    }

    /**
     * With RESULT_OK, code 1 compresses and uploads the captured photo as type 1, code 2 uploads
     * the picked item as type 1 or 4, and code 4 uploads the recorded audio as type 2.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On any other result, request codes 1 and 2 still set the ignore-camera flag.
        if (resultCode == Activity.RESULT_OK) {
            // If mPhotoFile is null, no later branch matches code 1 either, so nothing is uploaded
            // and the flag is not set.
            if (requestCode == 1 && mPhotoFile != null) {
                Singleton.INSTANCE.setIgnoreCameraFunction(true);
                try {
                    // The compressed copy replaces mPhotoFile and its path is uploaded; on
                    // IOException nothing is uploaded.
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    mPresenter.uploadFileToStorage(getContext(), 1, mPhotoFile.getAbsolutePath());
                } catch (IOException e) {
                    Log.e(TAG, Objects.requireNonNull(e.getMessage()));
                }
            } else if (requestCode == 2) {
                Uri coverUri = intent.getData();
                Context context = getContext();
                // A null context means the fragment is no longer attached; then, or for a URI
                // MediaUtil rejects, the result is dropped.
                if (context != null && MediaUtil.isValidMediaUri(coverUri)) {
                    try {
                        // Example: an image URI is copied with getImageFileByUri and sent as type
                        // 1, while any other accepted URI goes through getFileByUri and is sent as
                        // type 4.
                        if (MediaUtil.isValidImageUri(coverUri)) {
                            mPhotoFile = FileUtils.getImageFileByUri(context, coverUri);
                            mPresenter.uploadFileToStorage(getContext(), 1, mPhotoFile.getAbsolutePath());
                        } else {
                            mPhotoFile = FileUtils.getFileByUri(context, coverUri);
                            mPresenter.uploadFileToStorage(getContext(), 4, mPhotoFile.getAbsolutePath());
                        }
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            } else if (requestCode == 4) {
                // mAudioFilePath must already hold the recording's path; wrapping it in File turns
                // a relative path into an absolute one.
                mPresenter.uploadFileToStorage(getContext(), 2, new File(mAudioFilePath).getAbsolutePath());
            }
        } else if (requestCode == 1) {
            Singleton.INSTANCE.setIgnoreCameraFunction(true);
        } else if (requestCode == 2) {
            Singleton.INSTANCE.setIgnoreCameraFunction(true);
        }
        // Set on every result, whatever the request or result code.
        MvpApp.isSetDynamicIconLauncher = true;
    }

    public void onAddAttachments() {
        selectImage();
    }

    public void onAddVoice() {
        CommonUtils.requestRecordPermission(getActivity(), this.recordListener);
    }

    public void onDestroyView() {
        // The presenter's onDetach runs both here and in onDetach, so it must cope with being
        // called twice.
        this.mPresenter.onDetach();
        super.onDestroyView();
    }

    public void onDetach() {
        this.mPresenter.onDetach();
        super.onDetach();
    }

    public void onPause() {
        super.onPause();
        // This clears the flag that onActivityResult sets for codes 1 and 2, so the flag lasts
        // only until the next pause.
        Singleton.INSTANCE.setIgnoreCameraFunction(false);
    }

    public void onSelectionChanged(int count) {
    }

    /**
     * Every input is sent as a type 0 text message, and returning true lets MessageInput clear the
     * field.
     */
    public boolean onSubmit(CharSequence input) {
        sendMessage(0, input.toString());
        return true;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityResult code 1 dereferences mCompressor, so it only works after the view has
        // been created.
        mCompressor = new FileCompressor(requireContext());
        iConvertCallback = new IConvertCallback() {
            @Override
            public void onSuccess(File file) {
                // A converted file is uploaded as type 2, the same type used for recorded audio.
                getPresenter(BaseChatFragment.this).uploadFileToStorage(BaseChatFragment.this.getContext(), 2, file.getAbsolutePath());
            }

            @Override
            public void onFailure(Exception e) {
                Timber.e("IConvertCallback - onFailure");
            }
        };
    }

    public void sendMessage(int type, String content, Integer... extra) {
        Timber.d("sendMessage");
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("content", AESHelper.encrypt(content));
            // mSenderId must be a decimal number; a null or non-numeric id makes parseLong throw,
            // and the catch below drops the message.
            map.put("sender_id", Long.parseLong(this.mSenderId));
            map.put("type", type);
            map.put("time_stamp", new Timestamp(new Date()));
            if (type == 2) {
                // Without extra[0] this throws ArrayIndexOutOfBoundsException, which is swallowed,
                // so nothing is sent.
                Integer duration = extra[0];
                if (duration != null) {
                    map.put("duration", duration);
                }
            }
            // If the send throws, no notification is sent.
            mPresenter.sendMessage(mGroupId, map);
            // Example: sendMessage(1, url) stores the encrypted url but notifies with the
            // localized photo label, while type 0 text is notified as typed.
            if (type == 1) {
                content = L.Companion.get(R.string.photo);
            } else if (type == 2) {
                content = L.Companion.get(R.string.voice);
            } else if (type == 4) {
                content = L.Companion.get(R.string.video);
            }
            mPresenter.sendNotification(mGroupId, content, type);
        } catch (Exception e) {
            Timber.d("sendMessage - Exception");
        }
    }

    public void setPresenter(BaseChatMvpPresenter<BaseChatMvpView> presenter) {
        mPresenter = presenter;
    }

    protected void setUp(View view) {
        mImageLoader = new ChatImageLoader();
        // mSenderId is read from the presenter here and later parsed as a long in sendMessage.
        mSenderId = mPresenter.getCurrentUserId();
    }

    public void setUserMap(Map<String, User> userMap) {
        this.mUserMap = userMap;
    }

    static BaseChatMvpPresenter getPresenter(BaseChatFragment baseChatFragment) {
        return baseChatFragment.mPresenter;
    }
}
