/*
 * Adds to the base presenter contract the back-navigation step that the chat detail screen
 * delegates.
 */
package ch.galvonix.insta.ui.chatdetail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ChatDetailMvpPresenter<V extends ChatDetailMvpView> extends MvpPresenter<V> {
  void popFragment(ChatDetailActivity activity);
}
