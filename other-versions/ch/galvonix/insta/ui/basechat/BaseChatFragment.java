/*
 * Base fragment for chat screens that turns ChatKit input events and activity results into
 * presenter calls. Submitted text goes through sendMessage, which encrypts the content, sends the
 * message map and then sends a notification. Picked, compressed or recorded files go to
 * uploadFileToStorage with a numeric content type. setPresenter must be called before setUp and
 * before any callback, because each of them uses mPresenter and setUp reads the sender id from it.
 * mGroupId names the chat that messages and notifications go to.
 */
package ch.galvonix.insta.ui.basechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.ui.base.listener.PickMediaListener;
import ch.galvonix.insta.utils.AESHelper;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileCompressor;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.MediaUtil;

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

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BaseChatFragment extends BaseFragment implements
        BaseChatMvpView, MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener,
        MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.VoiceListener,
        MessageHolders.ContentChecker<Message>, PickMediaListener {

    public static final String TAG = "BaseChatFragment";
    protected static final byte CONTENT_TYPE_VIDEO = 2;
    protected static final byte CONTENT_TYPE_VOICE = 3;
    protected static final byte CONTENT_TYPE_SYSTEM = 9;

    protected ImageLoader mImageLoader;
    protected MessagesListAdapter<Message> mMessagesAdapter;
    protected String mGroupId;
    protected String mGroupAdmin;
    protected List<User> mMembers;

    // Determine chat type
    protected long mGroupType;

    // Author
    protected String mSenderId;

    /**
     * Null until setPresenter runs; the lifecycle callbacks here use it without a null check.
     */
    private BaseChatMvpPresenter<BaseChatMvpView> mPresenter;
    /**
     * Starts empty; setUserMap replaces the whole reference, and getmUserMap returns that same
     * instance.
     */
    private Map<String, User> mUserMap = new HashMap<>();

    @Override
    public void deleteMessages(Message message) {
        mMessagesAdapter.delete(message);
    }

    public Map<String, User> getmUserMap() {
        return mUserMap;
    }

    /**
     * Request code 1 uploads the compressed mPhotoFile as type 1. Code 2 uploads the picked file
     * as type 1 for an image or type 4 otherwise. Code 4 uploads mAudioFilePath as type 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && mPhotoFile != null) {
                // The flag is set on both success and cancel for codes 1 and 2; onPause clears it
                // again.
                Singleton.INSTANCE.setIgnoreCameraFunction(true);

                try {
                    // Compressing replaces mPhotoFile; an IOException is only logged, and nothing
                    // is uploaded.
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    mPresenter.uploadFileToStorage(getContext(), 1, mPhotoFile.getAbsolutePath());
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            } else if (requestCode == 2) {
                // An OK result for code 2 must carry an Intent, because data is read without a
                // null check.
                Uri imageUri = data.getData();
                Context context = getContext();

                // A detached fragment, or a URI that fails the media check, is ignored without
                // feedback.
                if (context != null && MediaUtil.isValidMediaUri(imageUri)) {
                    int contentType = 1;

                    try {
                        if (MediaUtil.isValidImageUri(imageUri)) {
                            // File is image
                            mPhotoFile = FileUtils.getImageFileByUri(context, imageUri);
                        } else {
                            mPhotoFile =FileUtils.getFileByUri(context, imageUri);
                            contentType = 4;
                        }

                        mPresenter.uploadFileToStorage(getContext(), contentType, mPhotoFile.getAbsolutePath());
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            } else if (requestCode == 4) {
                String audioFilePath = new File(mAudioFilePath).getAbsolutePath();
                mPresenter.uploadFileToStorage(getContext(), 2, audioFilePath);
            }
        } else {
            if (requestCode == 1) {
                Singleton.INSTANCE.setIgnoreCameraFunction(true);
            } else if (requestCode == 2) {
                Singleton.INSTANCE.setIgnoreCameraFunction(true);
            }
        }
    }

    @Override
    public void onAddAttachments() {
        selectImage();
    }

    @Override
    public void onAddVoice() {
        // Voice input first requests record permission, and recordListener receives the outcome.
        CommonUtils.requestRecordPermission(getActivity(), recordListener);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached here and again in onDetach, so its onDetach can run twice for
        // one fragment.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mPresenter.onDetach();
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag on pause undoes the true value set in onActivityResult.
        Singleton.INSTANCE.setIgnoreCameraFunction(false);
    }

    @Override
    public void onSelectionChanged(int count) {
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Submitted text always goes out as type 0, and true is returned for every submission.
        sendMessage(0, input.toString());
        return true;
    }

    @Override
    public void onViewCreated( @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCompressor = new FileCompressor(requireContext());

        // A converted file is uploaded as type 2, the same code onActivityResult uses for audio;
        // failures are only logged.
        iConvertCallback = new IConvertCallback() {
            @Override
            public void onSuccess(File file) {
                mPresenter.uploadFileToStorage(getContext(), 2, file.getAbsolutePath());
            }

            @Override
            public void onFailure(Exception e) {
                Timber.e("IConvertCallback - onFailure");
            }
        };
    }

    @Override
    public void sendMessage(int type, String content, Integer... extra) {
        Timber.d("sendMessage");

        Map<String, Object> map = new HashMap<>();

        try {
            map.put("content", AESHelper.encrypt(content));
            map.put("sender_id", Long.parseLong(mSenderId));
            map.put("type", type);
            map.put("time_stamp", new Timestamp(new Date()));

            // For type 2 at least one extra must be passed; with none, extra[0] throws and the
            // catch below drops the message.
            if (type == 2 && extra[0] != null)
                map.put("duration", extra[0]);

            // send message to firebase
            mPresenter.sendMessage(mGroupId, map);

            // Send message to other
            String mess;
            // Types 1, 2 and 4 notify with a localized label. Any other type notifies with the
            // plain, unencrypted text, so type 0 with hi sends the notification hi.
            if (type == 1) {
                mess = Language.getText(TextIds.PHOTO.toString());
            } else if (type == 2) {
                mess = Language.getText(TextIds.AUDIO.toString());
            } else if (type == 4) {
                mess = Language.getText(TextIds.VIDEO.toString());
            } else {
                mess = content;
            }
            mPresenter.sendNotification(mGroupId, mess, type);
        } catch (Exception e) {
            Timber.d("sendMessage - Exception");
        }
    }

    public void setPresenter(BaseChatMvpPresenter<BaseChatMvpView> presenter) {
        mPresenter = presenter;
    }

    /**
     * setUp reads the current user's id from the presenter, so setPresenter must run first.
     */
    @Override
    protected void setUp(View view) {
        // ImageLoader
        this.mImageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                GlideApp.with(requireActivity()).load(url).fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_person)
                        .error(R.drawable.ic_person)
                        .into(imageView);
            }

            @Override
            public void loadImageAvatar(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                GlideApp.with(requireActivity()).load(url).placeholder(R.drawable.ic_user)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_user)
                        .fitCenter()
                        .into(imageView);
            }
        };

        // Get id of current user
        mSenderId = mPresenter.getCurrentUserId();
    }

    /**
     * Stores the given map itself, so later changes the caller makes show through getmUserMap.
     */
    public void setUserMap(Map<String, User> userMap) {
        this.mUserMap = userMap;
    }

    @Override
    protected void initLocalization() {

    }
}
