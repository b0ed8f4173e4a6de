/*
 * View contract for the document screen; adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.documentdetail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface DocumentDetailMvpView extends MvpView {
}
