/*
 * Presenter contract for the fragment: it receives the edited status to save, and results come
 * back through the view interface.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ArmDisarmGroupStatusMvpPresenter<V extends ArmDisarmGroupStatusMvpView> extends MvpPresenter<V> {

    void updateArmDisarmGroupStatus(ArmDisarmGroupStatus data);
}
