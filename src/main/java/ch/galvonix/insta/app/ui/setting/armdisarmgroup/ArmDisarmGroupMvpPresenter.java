/*
 * Presenter contract for the activity. It adds one operation, which either pops the activity's
 * fragment stack or closes the activity.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ArmDisarmGroupMvpPresenter<V extends ArmDisarmGroupMvpView> extends MvpPresenter<V> {
    void popFragment(ArmDisarmGroupActivity activity);
}
