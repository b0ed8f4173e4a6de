/*
 * Presenter contract for the SOS tab: it reads the stored user settings and sends a lone-worker
 * SOS request using a given context.
 */
package ch.galvonix.insta.ui.lonworker.tabsos;

import android.content.Context;

import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface TabSOSMvpPresenter<V extends TabSOSMvpView> extends MvpPresenter<V> {
    UserSetting getUserSetting();

    void sendLoneWorkerSOS(Context ctx, LWSensorActionRequest request);
}
