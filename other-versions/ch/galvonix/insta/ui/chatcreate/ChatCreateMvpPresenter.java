/*
 * Declares the presenter operations for creating a group chat: building a group, the individual
 * Firestore write steps, a readiness check and a membership lookup by id.
 */
package ch.galvonix.insta.ui.chatcreate;

import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;
import java.util.Map;

public interface ChatCreateMvpPresenter<V extends ChatCreateMvpView> extends MvpPresenter<V> {
    void init(String chatId, String chatName, List<User> users);

    boolean isValidateFirebase();

    void sendMessage(String id, Map<String, Object> data);

    void updateLastMessage(String id, Map<String, Object> data);

    void updateMember(String id, Map<String, Object> newPostRef);

    void updateInfo(String id, String chatName, List<Integer> memberIds);

    /**
     * True when any user in the list has the given id.
     */
    boolean hasExist(List<User> mSelectUser, String id);
}
