/*
 * Chat tab presenter contract; it adds nothing to BaseChatMvpPresenter.
 */
package ch.galvonix.insta.ui.detail.tabchats;

import ch.galvonix.insta.ui.basechat.BaseChatMvpPresenter;

public interface TabChatsMvpPresenter<V extends TabChatsMvpView> extends BaseChatMvpPresenter<V> {
}
