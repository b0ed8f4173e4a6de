/*
 * View contract for the flow-detail screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface FlowDetailMvpView extends MvpView {
}
