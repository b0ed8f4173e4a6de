/*
 * Backs the sensor warning screen. Most methods read the stored UserSetting through the
 * DataManager and return a default when any link in the chain is missing; a few pass flags
 * straight through to the DataManager. sendLoneWorkerInfo is the one network path. With no
 * connection, it reports an error and caches the request type with a timestamp. Otherwise it sends
 * the sensor action on the io scheduler, handles the result on the ui scheduler, and may mark
 * find-me disarm as available and announce it on RxBus before telling the view. The subscription
 * is added to the CompositeDisposable handed to the base presenter.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import android.app.Activity;
import android.text.TextUtils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SensorWarningPresenter<V extends SensorWarningMvpView> extends BasePresenter<V>
        implements SensorWarningMvpPresenter<V> {

    @Inject
    public SensorWarningPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean checkTestRequired(int testingCount) {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        if (userSetting != null) {
            LWTemplateModel template = userSetting.getTemplate();
            if (template != null) {
                return template.getSensorTestingStopPreAlarm() == 1;
            }
        }
        return false;
    }

    @Override
    public Boolean isEmergencyCallEnabled() {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        if (userSetting != null && userSetting.getTemplate() != null) {
            return userSetting.getTemplate().getAllowEmergencyCall() == 1;
        }
        return false;
    }

    @Override
    public String getEmergencyCallPhoneNumber() {
        UserSetting userSetting = getDataManager().getUserSettingPref();

        // Returns null when any link from the settings to the emergency call settings is missing,
        // so callers must handle a null number.
        if (userSetting != null
                && userSetting.getTemplate() != null
                && userSetting.getTemplate().getSettings() != null
                && userSetting.getTemplate().getSettings().getEmergencyCallSettings() != null
        ) {
            return userSetting.getTemplate().getSettings().getEmergencyCallSettings().getPhone();
        }

        return null;
    }

    @Override
    public boolean hasFindMe() {
        Timber.d("hasFindMe");
        UserSetting userSetting = getDataManager().getUserSettingPref();
        LWTemplateModel template = userSetting != null ? userSetting.getTemplate() : null;
        if (template != null) {
            // The list is iterated directly, so the template must supply a non-null items list.
            // Example: items of FIND_ME with status 0 and then FIND_ME with status 1 return true
            // on the second one.
            List<LWTemplateItemModel> items = template.getItems();
            // An item of type FIND_ME with status 1 is an active find-me item
            for (LWTemplateItemModel i : items) {
                if (i.getType() == LWType.FIND_ME && i.getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String findMeSound() {
        Timber.d("findMeSound");
        UserSetting userSetting = getDataManager().getUserSettingPref();
        LWTemplateModel template = userSetting != null ? userSetting.getTemplate() : null;
        if (template != null) {
            List<LWTemplateItemModel> items = template.getItems();
            // Returns the tone of the first active find-me item whose tone is non-empty. Active
            // items with an empty tone or no data are skipped, and an empty string means none was
            // found.
            for (LWTemplateItemModel i : items) {
                if (i.getType() == LWType.FIND_ME && i.getStatus() == 1
                        && i.getData() != null) {
                    if (!TextUtils.isEmpty(i.getData().getFindMeTone())) {
                        return i.getData().getFindMeTone();
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void setPendingFindMe() {
        // The flag lives in the DataManager, so getPendingFindMe reports it even on a new
        // presenter instance.
        getDataManager().setPendingFindMe(true);
    }

    @Override
    public boolean getPendingFindMe() {
        return getDataManager().getPendingFindMe();
    }

    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        return getDataManager().getEpisodePostActivation();
    }

    @Override
    public void setIsWaitingForPrealarm(Boolean isWaitingForPrealarm) {
        getDataManager().setWaitingForPrealarm(isWaitingForPrealarm);
    }

    @Override
    public void sendLoneWorkerInfo(LWSensorActionRequest request) {
        Timber.d("sendLoneWorkerInfo");
        // The view is dereferenced before any attachment check, so this must be called while a
        // view is attached.
        if (!getMvpView().isNetworkConnected()) {
            Timber.d("sendLoneWorkerInfo -  no network, cashing request with type: " + request.getType());
            getMvpView().onError(L.Companion.get(R.string.str_key_network_fail_text));
            // Cache the alert with the current time in seconds so it can be sent later
            getDataManager().insertCachedAlert(new CachedAlert(request.getType(), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
            // Returning here means nothing is sent now. Only the request's type and the time are
            // kept in the cache.
            return;
        }
        Timber.d("[API] Send LW sensor event after PRE-ALARM: "
                + request.getType()
                + ", isFindMeExist: " + hasFindMe());
        // hasFindMe is read again inside each callback, so the find-me flags reflect the settings
        // when the response arrives, not when the request was sent.
        getCompositeDisposable().add(getDataManager().putSensorAction(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The find-me disarm flag and SUBJECT_SOS_ACTION_SENT are set before the attachment check, so
                    // they happen even when the view is gone.
                    if (hasFindMe()) {
                        getDataManager().setIsFindMeDisarmAvailable(true);
                        // SUBJECT_SOS_ACTION_SENT enables the find-me disarm action
                        RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                    }
                    // This check guards only the view callback; the DataManager flag and the RxBus
                    // event above happen either way.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().sendLoneWorkerSuccess();
                }, throwable -> {
                    // Errors that are not ANError cause no flag change and no view call.
                    if (throwable instanceof ANError){
                        ANError error = (ANError) throwable;
                        // Error code 0 or the detail connectionError mean the request failed
                        // without a server response, and then the find-me flags are left alone.
                        // Example: a 500 response enables find-me disarm, a dropped connection
                        // does not.
                        if (!(error.getErrorCode() == 0 || error.getErrorDetail().equals("connectionError"))){
                            if (hasFindMe()) {
                                getDataManager().setIsFindMeDisarmAvailable(true);
                                RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                            }
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // handleApiError comes from BasePresenter. It runs only while the view is
                        // attached, after the find-me flags have been handled.
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void sensorMovement(Activity activity, LWTemplateItemModel itemModel, String vehicle, String destination) {
        // Delegates entirely to LoneWorkerUtils and passes this presenter's DataManager along.
        LoneWorkerUtils.sensorMovement(activity, itemModel, vehicle, destination, getDataManager());
    }
}
