/*
 * View contract notified by the presenter once the password change succeeds.
 */
package ch.galvonix.insta.app.ui.changepassword;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {
    void changePasswordSuccess();
}
