/*
 * Declares what the SOS tab asks of its presenter: sending the SOS request, reading user and
 * emergency-call settings, and reading or setting the pending Find Me flag that blocks a repeat
 * SOS.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface TabSOSMvpPresenter<V extends TabSOSMvpView> extends MvpPresenter<V> {
    void sendLoneWorkerSOS(Context context, LWSensorActionRequest request);

    UserSetting getUserSetting();

    String getEmergencyCallPhoneNumber();

    Boolean isEmergencyCallEnabled();

    boolean hasFindMe();

    boolean isPendingFindme();

    void setPendingFindme(boolean pendingFindMe);
}
