/*
 * View callbacks for the add-member screen: one receives a page of users, the other follows a
 * completed save.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import ch.galvonix.insta.app.data.network.model.EventsUsersResponse;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface AddMemberMvpView extends MvpView {
    void updateListUsers(EventsUsersResponse response);

    void addMemberFinish();
}
