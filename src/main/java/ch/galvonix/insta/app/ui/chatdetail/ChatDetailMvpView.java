/*
 * View contract for the chat detail screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.chatdetail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface ChatDetailMvpView extends MvpView {

}
