/*
 * View contract for the last welcome page; it adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.welcome.last;

import ch.galvonix.insta.ui.base.MvpView;

public interface LastMvpView extends MvpView {
}
