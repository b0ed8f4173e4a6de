/*
 * Operations the add-member screen calls on its presenter: fetching all users, writing the
 * selected users into a group, and checking whether a list already contains an id.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface AddMemberMvpPresenter<V extends AddMemberMvpView> extends MvpPresenter<V> {

    void onGetAllUsers(boolean isGetListApi);

    void addMembers(String groupUid, List<User> selectUser, List<Integer> members);

    boolean hasExist(List<User> users, String id);
}
