/*
 * Declares what the lone-worker tab view may ask of its presenter: reading and storing the
 * lone-worker, pause and alert-permission-skip flags, sending lone-worker settings and pause
 * requests to the server, and running a countdown of the remaining pause time.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import android.content.Context;

import ch.galvonix.insta.data.network.model.LWInfoRequest;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface TabLWMvpPresenter<V extends TabLWMvpView> extends MvpPresenter<V> {

    void checkDailySensorRequireTest(Context context);

    boolean getActiveLoneWorker();

    LoneworkerPauseDetails getLoneworkerPauseDetails();

    UserSetting getUserSetting();

    /**
     * Countdown updates reach the view through onRemainingPauseTimeChanged until
     * stopPauseCountdown is called or the pause runs out.
     */
    void initializePauseCountdown(LoneworkerPauseDetails loneworkerPauseDetails);

    boolean isLoneworkerPaused();

    boolean isSkipSystemAlertPermission();

    void sendLoneWorkerUserInfo(Context context, LWInfoRequest lwUserInfo);

    void sendLoneworkerPauseRequest(Context context, boolean isPause);

    void setActiveLoneWorker(boolean enabled);

    void setLoneworkerProtectionPaused(boolean isPause);

    void setSkipSystemAlertPermission(boolean skipSystemAlertPermission);

    void stopPauseCountdown();

}
