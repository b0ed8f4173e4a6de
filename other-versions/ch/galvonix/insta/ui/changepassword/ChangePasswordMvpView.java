/*
 * Declares the view callback the presenter invokes after a successful password change.
 */
package ch.galvonix.insta.ui.changepassword;

import ch.galvonix.insta.ui.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {
    void changePasswordSuccess();
}
