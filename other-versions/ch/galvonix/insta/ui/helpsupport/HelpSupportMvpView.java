/*
 * View type for the help/support screen; it adds no methods to MvpView.
 */
package ch.galvonix.insta.ui.helpsupport;

import ch.galvonix.insta.ui.base.MvpView;

public interface HelpSupportMvpView extends MvpView {
}
