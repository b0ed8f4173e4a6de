package ch.galvonix.insta.app.ui.chatdetail.info;

import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks driven by the presenter. addMember and removeMember arrive one change at a time while
 * members are being listened to.
 */
public interface ChatInfoMvpView extends MvpView {
    void updateInfoUsers(List<User> listUser);

    void onDeleteGroupFinish();

    void onLeaveGroupFinish();

    void addMember(String id, boolean active);

    void removeMember(String id);

    void listenFinish();

    void onLeaveOutGroupFinish();
}
