/*
 * View contract for the log detail screen; it declares no methods beyond MvpView.
 */
package ch.galvonix.insta.ui.postlogdetail;

import ch.galvonix.insta.ui.base.MvpView;

public interface PostLogDetailMvpView extends MvpView {
}
