/*
 * Declares the calls a lone worker test screen makes on its presenter: load the list of sensors to
 * test, cache sensor results locally, and send the test confirmation to the server.
 */
package ch.galvonix.insta.ui.loneworkertest;

import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.network.model.LWSensorRequest;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface LoneWorkerTestMvpPresenter<V extends LoneWorkerTestMvpView> extends MvpPresenter<V> {
    void initSensorTest();

    void onSaveTestResultCache(List<Sensor> itemList);

    void onSendConfirmTestSensor(LWSensorRequest userSensorRequest, boolean confirmed);
}
