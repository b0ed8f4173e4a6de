package ch.galvonix.insta.ui.chatdetail.info;

import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface ChatInfoMvpView extends MvpView {

    /*
     * Collects The Ids Of Active Members While Listening To The Group.
     * Once listenFinish Is Called, Their Info Is Requested And
     * Passed Back Through updateInfoUsers.
     * */
    void addMember(String userId, boolean isActive);

    /**
     * Called when listening ends, and asks for info on the collected ids.
     */
    void listenFinish();

    /**
     * Receives full member info. Inactive users and the current user are filtered out before
     * display.
     */
    void updateInfoUsers(List<User> usersList);

    void onDeleteGroupFinish();

    void onLeaveGroupFinish();

    void removeMember(String userId);

    void onLeaveOutGroupFinish();

}
