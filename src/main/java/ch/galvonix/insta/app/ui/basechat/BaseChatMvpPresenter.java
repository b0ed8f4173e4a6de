package ch.galvonix.insta.app.ui.basechat;

import android.content.Context;

import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the chat screen; the fragment hands it message maps and file paths to upload.
 */
public interface BaseChatMvpPresenter<V extends BaseChatMvpView> extends MvpPresenter<V> {

    void checkChatExist(String str, String str2, List<User> list);

    boolean firebaseIsValidate();

    Date getMaxDate(MessagesListAdapter<Message> messagesListAdapter);

    void getMessage(String str, Date date, int i);

    Date getMinDate(MessagesListAdapter<Message> messagesListAdapter);

    void listenMessage(String str, Date date);

    void onGetAllUsers(boolean z);

    void onPause(String str);

    /**
     * The map holds content, sender_id, type, time_stamp and, for type 2, duration, as
     * BaseChatFragment.sendMessage builds it.
     */
    void sendMessage(String str, Map<String, Object> map);

    void sendNotification(String str, String str2, int i);

    void updateInfo(String str, String str2, List<Integer> list);

    void updateLastMessage(String groupId, Map<String, Object> map);

    void updateMember(String groupId, Map<String, Object> map);

    void updateMessageImageURLFirestore(String str, String str2, String str3);

    /**
     * Media types as BaseChatFragment passes them: 1 for images, 2 for recorded audio and
     * converted files, 4 for other picked files.
     */
    void uploadFileToStorage(Context context, int mediaType, String path);
}
