/*
 * View contract for the help screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface HelpSupportMvpView extends MvpView {
}
