/*
 * View contract for the flow detail screen; it adds nothing beyond MvpView.
 */
package ch.galvonix.insta.ui.flowdetail;

import ch.galvonix.insta.ui.base.MvpView;

public interface FlowDetailMvpView extends MvpView {
}
