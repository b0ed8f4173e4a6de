/*
 * Declares the actions a chat info screen can ask of its presenter: loading member profiles,
 * deleting or leaving a group, removing a member, and watching membership changes.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface ChatInfoMvpPresenter<V extends ChatInfoMvpView> extends MvpPresenter<V> {
    void getInfoUserListAPI(List<String> listUserIds);

    void onDeleteGroup(String chatId);

    void onLeaveGroup(String chatId, List<Integer> listener);

    void onListenMember(String chatId);

    void onLeaveOutGroup(String chatId, String userId, List<Integer> listListener);
}
