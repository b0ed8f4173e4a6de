/*
 * View contract for the last welcome page; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.welcome.last;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface LastMvpView extends MvpView {

}
