/*
 * Presenter contract for the chat detail screen; it adds back navigation for its activity.
 */
package ch.galvonix.insta.app.ui.chatdetail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ChatDetailMvpPresenter<V extends ChatDetailMvpView> extends MvpPresenter<V> {

    void popFragment(ChatDetailActivity context);
}
