/*
 * View contract for chat creation; adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface ChatCreateMvpView extends MvpView {
}
