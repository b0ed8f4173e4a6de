/*
 * Marker view type for the chat creation screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.chatcreate;

import ch.galvonix.insta.ui.base.MvpView;

public interface ChatCreateMvpView extends MvpView {
}
