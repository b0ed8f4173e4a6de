/*
 * View contract for the document detail screen; it declares nothing beyond MvpView.
 */
package ch.galvonix.insta.ui.documentdetail;

import ch.galvonix.insta.ui.base.MvpView;

public interface DocumentDetailMvpView extends MvpView {
}
