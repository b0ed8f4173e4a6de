/*
 * Adds nothing to the base chat presenter contract except narrowing the view type to
 * TabChatsMvpView.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;

public interface TabChatsMvpPresenter<V extends TabChatsMvpView> extends BaseChatMvpPresenter<V> {

}
