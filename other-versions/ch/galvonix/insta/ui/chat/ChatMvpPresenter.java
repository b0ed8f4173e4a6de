/*
 * Presenter contract used by the chat list: it checks Firebase readiness, receives the shared
 * conversation list, and loads the user directory and event info by conversation id.
 */
package ch.galvonix.insta.ui.chat;

import ch.galvonix.insta.data.chat.model.Conversation;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface ChatMvpPresenter<V extends ChatMvpView> extends MvpPresenter<V> {

  boolean firebaseIsValidate();

  void initFirebase(List<Conversation> groups);

  void onGetAllUsers(boolean isNeedGetCurrentUser);

  void onGetChatGroup(List<Conversation> groupList);

  void onGetEventInfoCache(String conversationId, String eventId);
}
