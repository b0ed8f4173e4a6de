/*
 * Presenter contract for chat screens. BaseChatFragment calls sendMessage, sendNotification,
 * uploadFileToStorage and onDetach on it.
 */
package ch.galvonix.insta.ui.basechat;

import android.content.Context;

import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.base.MvpPresenter;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface BaseChatMvpPresenter<V extends BaseChatMvpView> extends MvpPresenter<V> {

    void onGetAllUsers(boolean isGroup);

    boolean firebaseIsValidate();

    Date getMaxDate(MessagesListAdapter<Message> mMessagesAdapter);

    Date getMinDate(MessagesListAdapter<Message> mMessagesAdapter);

    void checkChatExist(String recipientId, String chatType, List<User> members);

    void listenMessage(String groupId, Date timestamp);

    void getMessage(String groupId, Date timestamp, int v);

    /**
     * The map holds content, sender_id, type, time_stamp and, for type 2, an optional duration, as
     * BaseChatFragment builds it.
     */
    void sendMessage(String groupId, Map<String, Object> map);

    /**
     * mess is the notification text: a localized label for types 1, 2 and 4, otherwise the message
     * text.
     */
    void sendNotification(String groupId, String mess, int type);

    void updateInfo(String groupId, String groupName, List<Integer> members);

    void updateMember(String groupId, Map<String, Object> map);

    void updateLastMessage(String groupId, Map<String, Object> map);

    void updateMessageImageURLFirestore(String groupId, String messageId, String url);

    /**
     * Here mess is a content type code; the fragment passes 1 for images, 2 for audio and 4 for
     * other media.
     */
    void uploadFileToStorage(Context context, int mess, String path);

    void onPause(String groupId);
}
