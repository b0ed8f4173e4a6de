/*
 * Presenter contract for the arm/disarm user activity, limited to back-navigation handling.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ArmDisarmUserMvpPresenter<V extends ArmDisarmUserMvpView> extends MvpPresenter<V> {
    void popFragment(ArmDisarmUserActivity activity);
}
