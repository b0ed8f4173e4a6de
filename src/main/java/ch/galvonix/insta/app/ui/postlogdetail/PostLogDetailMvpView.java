/*
 * View contract for the log detail screen; it adds no methods.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface PostLogDetailMvpView extends MvpView {
}
