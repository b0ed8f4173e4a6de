/*
 * Operations the chat fragment calls on its presenter: Firebase setup over the conversation list,
 * account validity, event details and user loading.
 */
package ch.galvonix.insta.app.ui.chat;

import ch.galvonix.insta.app.data.chat.model.Conversation;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface ChatMvpPresenter<V extends ChatMvpView> extends MvpPresenter<V> {

    void initFirebase(List<Conversation> conversations);

    void onGetChatGroup(List<Conversation> conversations);

    boolean firebaseIsValidate();
    /**
     * ChatFragment passes the conversation id for both arguments.
     */
    void onGetEventInfoCache(String idEvent, String conversationId);
    void onGetAllUsers(boolean showDialog);
}
