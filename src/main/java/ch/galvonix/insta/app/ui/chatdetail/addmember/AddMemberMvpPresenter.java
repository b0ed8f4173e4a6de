/*
 * Presenter contract for adding members: it loads user pages, checks ids against a list and saves
 * the chosen users to a group.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface AddMemberMvpPresenter<V extends AddMemberMvpView> extends MvpPresenter<V> {
    /**
     * listener carries the ids already in the group and is extended with the new users' ids.
     */
    void addMembers(String chatGroupId, List<User> users, List<Integer> listener);

    boolean hasExist(List<User> users, String userId);

    void onGetAllUsers(int limit, int offset, boolean isLoading);
}
