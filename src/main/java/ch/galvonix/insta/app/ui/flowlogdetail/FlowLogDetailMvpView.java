/*
 * View type for the flow-log detail screen; it adds no methods to MvpView.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface FlowLogDetailMvpView extends MvpView {
}
