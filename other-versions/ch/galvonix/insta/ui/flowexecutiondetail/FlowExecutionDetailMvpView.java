/*
 * View contract for the flow execution detail screen; it declares nothing beyond MvpView.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import ch.galvonix.insta.ui.base.MvpView;

public interface FlowExecutionDetailMvpView extends MvpView {

}
