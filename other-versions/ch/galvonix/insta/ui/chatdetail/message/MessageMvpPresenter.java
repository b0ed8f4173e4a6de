/*
 * Adds profile fetching for a list of user ids, and watching of a group's members, to the base
 * chat presenter.
 */
package ch.galvonix.insta.ui.chatdetail.message;

import ch.galvonix.insta.ui.basechat.BaseChatMvpPresenter;

import java.util.List;

public interface MessageMvpPresenter<V extends MessageMvpView> extends BaseChatMvpPresenter<V> {
    void getInfoUserListAPI(List<String> uid);
    void onListenMember(String id);
}
