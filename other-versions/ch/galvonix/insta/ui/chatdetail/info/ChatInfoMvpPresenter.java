/*
 * Declares the calls the chat info fragment makes on its presenter: listening to a group's
 * members, fetching their details, and deleting, leaving or removing a member.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface ChatInfoMvpPresenter<V extends ChatInfoMvpView> extends MvpPresenter<V> {

    /*
     * Get Information Of The Users With The Given Ids
     * */
    void getInfoUserListAPI(List<String> listUserIds);

    void onListenMember(String chatGroupId);

    void onDeleteGroup(String chatGroupId);

    /**
     * The fragment passes the remaining members' ids, parsed as integers.
     */
    void onLeaveGroup(String chatGroupId, List<Integer> listUserIdServer);

    void onLeaveOutGroup(String chatGroupId, String userIdDelete, List<Integer> listUserIdServer);

}
