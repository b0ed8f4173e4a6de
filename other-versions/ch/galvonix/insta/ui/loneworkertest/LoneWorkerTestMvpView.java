/*
 * Declares the callbacks through which the presenter gives the screen its template id and sensor
 * items, and the confirmed flag once sending succeeds.
 */
package ch.galvonix.insta.ui.loneworkertest;

import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface LoneWorkerTestMvpView extends MvpView {
    void updateSensorSetting(int templateId, List<LWTemplateItemModel> sensorList);

    void updateSendConfirm(boolean confirmed);
}
