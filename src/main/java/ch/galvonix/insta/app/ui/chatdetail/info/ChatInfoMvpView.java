/*
 * Callbacks the presenter uses to push member profiles, membership additions and removals, and the
 * completion of delete, leave and listen operations back to the screen.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ChatInfoMvpView extends MvpView {
    void updateInfoUsers(List<User> users);

    void onDeleteGroupFinish();

    void onLeaveGroupFinish();

    void addMember(String userId, boolean isActive);

    void removeMember(String userId);

    void listenFinish();

    void onLeaveOutGroupFinish();
}
