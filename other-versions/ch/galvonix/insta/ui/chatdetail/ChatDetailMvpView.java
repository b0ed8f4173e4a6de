/*
 * View contract for the chat detail screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.chatdetail;

import ch.galvonix.insta.ui.base.MvpView;

public interface ChatDetailMvpView extends MvpView {
}
