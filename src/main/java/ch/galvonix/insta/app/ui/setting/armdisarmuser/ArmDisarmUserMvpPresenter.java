/*
 * Presenter contract for the arm/disarm user screen, adding back-navigation handling.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ArmDisarmUserMvpPresenter<V extends ArmDisarmUserMvpView> extends MvpPresenter<V> {
    void popFragment(ArmDisarmUserActivity activity);
}
