/*
 * Adds member listening by group id and a batch user lookup by a list of ids to the base chat
 * presenter contract.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;

import java.util.List;

public interface MessageMvpPresenter<V extends MessageMvpView> extends BaseChatMvpPresenter<V> {
    void onListenMember(String groupId);

    void getInfoUserListAPI(List<String> ids);
}
