/*
 * Callbacks through which the presenter hands fetched recipients to the screen and reports that
 * adding finished.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface AddMemberMvpView extends MvpView {
    void updateListUsers(List<Recipient> recipients);

    void addMemberFinish();
}
