/*
 * Declares what the chat-creation screen calls on its presenter: a check for a user id in a list,
 * and the steps that write a new group chat's first message, members, info and last-message
 * summary.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;
import java.util.Map;

public interface ChatCreateMvpPresenter<V extends ChatCreateMvpView> extends MvpPresenter<V> {

    boolean hasExist(List<User> users, String userId);

    void init(String chatId, String chatName, List<User> users);

    boolean isValidateFirebase();

    void sendMessage(String chatId, Map<String, Object> message);

    void updateInfo(String chatId, String chatName, List<Integer> listener);

    void updateMember(String chatId, Map<String, Object> message);

    void updateLastMessage(String chatId, Map<String, Object> message);
}
