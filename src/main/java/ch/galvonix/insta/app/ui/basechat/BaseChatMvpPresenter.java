/*
 * Contract between the chat screen and its presenter, covering loading and live listening for a
 * group's messages, sending messages and notifications, updates to group info and members, and
 * file uploads. BaseChatFragment calls sendMessage with a map of content, sender_id, type,
 * time_stamp and an optional duration, then sendNotification with a body that is either the text
 * or a localized media label.
 */
package ch.galvonix.insta.app.ui.basechat;

import android.content.Context;

import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface BaseChatMvpPresenter<V extends BaseChatMvpView> extends MvpPresenter<V> {

    void checkChatExist(String groupId, String chatName, List<User> userList);

    boolean firebaseIsValidate();

    Date getMaxDate(MessagesListAdapter<Message> messagesListAdapter);

    void getMessage(String groupId, Date maxDate, int numberLoadMessage);

    Date getMinDate(MessagesListAdapter<Message> messagesListAdapter);

    void listenMessage(String groupId, Date date);

    void onGetAllUsers(boolean showLoading);

    void onPause(String groupId);

    void sendMessage(String groupId, Map<String, Object> message);

    void sendNotification(String groupId, String body, int messageType);

    void updateInfo(String groupId, String name, List<Integer> listener);

    void updateLastMessage(String groupId, Map<String, Object> lastMessage);

    void updateMember(String groupId, Map<String, Object> member);

    void updateMessageImageURLFirestore(String groupId, String messageId, String url);

    /**
     * BaseChatFragment passes messageType 1 for images, 2 for audio and converted files, and 4 for
     * other picked media.
     */
    void uploadFileToStorage(Context context, int messageType, String filePath);
}
