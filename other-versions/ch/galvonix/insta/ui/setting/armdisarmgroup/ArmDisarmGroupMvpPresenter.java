/*
 * Presenter contract for the arm/disarm group screen, adding one back-navigation step on the
 * activity.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ArmDisarmGroupMvpPresenter<V extends ArmDisarmGroupMvpView> extends MvpPresenter<V> {
    void popFragment(ArmDisarmGroupActivity mvpView);
}
