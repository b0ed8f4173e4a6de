/*
 * Backs the sensor-warning screen with the stored user setting and the network. It reads the
 * lone-worker template from the DataManager to decide whether find-me is enabled and whether
 * sensor testing is needed. It also sends a sensor action request off the UI thread and reports
 * the outcome to the attached view.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SensorWarningPresenter<V extends SensorWarningMvpView> extends BasePresenter<V>
implements SensorWarningMvpPresenter<V> {

    @Inject
    public SensorWarningPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        return getDataManager().getEpisodePostActivation();
    }

    @Override
    public boolean hasFindMe(Context context) {
        Timber.d("hasFindMe");
        // With no saved setting or no template, find-me is treated as off.
        UserSetting userSetting = getDataManager().getUserSettingPref();
        LWTemplateModel lwTemplateModel = userSetting != null ? userSetting.getTemplate() : null;
        if ( lwTemplateModel != null) {
            List<LWTemplateItemModel> lwTemplateItemModelList = lwTemplateModel.getItems();

            // Type 4 is the find-me item; status 1 means it is enabled.
            for(LWTemplateItemModel lwTemplateItemModel : lwTemplateItemModelList) {
                if(lwTemplateItemModel.getType() == 4
                        && lwTemplateItemModel.getStatus() == 1) {
                    ((MvpApp) context.getApplicationContext()).setFindMe(true);
                    // An enabled item with no tone still returns true, just without calling
                    // gotoFindMe; only the first matching item is considered.
                    if (lwTemplateItemModel.getData() != null && !TextUtils.isEmpty(lwTemplateItemModel.getData().getFindMeTone())) {
                        getMvpView().gotoFindMe(lwTemplateItemModel.getData().getFindMeTone());
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void sendLoneWorkerInfo(int actionType, LWSensorActionRequest lwSensorActionRequest) {
        // When offline, the view gets the localized no-connection error and no request is made, so
        // sendLoneWorkerSuccess is not called for this attempt.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        // The subscription is held in the shared CompositeDisposable; the request runs on the io
        // scheduler and its result is delivered on the ui scheduler.
        getCompositeDisposable().add(getDataManager()
                .putSensorAction(lwSensorActionRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The view may have detached while the request was in flight, so both outcomes
                    // are dropped in that case.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().sendLoneWorkerSuccess();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Only ANError failures reach handleApiError; any other throwable is ignored.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public boolean checkTestRequired(int actionType) {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        if (userSetting != null) {
            LWTemplateModel templateModel = userSetting.getTemplate();
            // Returns true when either the start or the daily sensor-testing flag is 1; for
            // example, start 0 and daily 1 gives true. No setting or no template gives false.
            if (templateModel != null
                    && (templateModel.getFlagSensorTestingStart() == 1 || templateModel.getFlagSensorTestingDaily() == 1)) {
                return true;
            }
        }
        return false;
    }

}
