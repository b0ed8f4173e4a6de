/*
 * View contract for the flow log detail screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import ch.galvonix.insta.ui.base.MvpView;

public interface FlowLogDetailMvpView extends MvpView {
}
