/*
 * View contract for the detail screen; adds nothing beyond MvpView.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface FlowExecutionDetailMvpView extends MvpView {


}
