/*
 * Runs the settings tab by reading and writing user settings through DataManager. getUserInfo
 * fetches settings, merges in locally held fields, stores the result and passes it to the view.
 * changeUserSetting sends a request and, on success, chains into getUserInfo. initSensorTest uses
 * getSensor to build the ordered sensor list from the stored template. Subscriptions are added to
 * the CompositeDisposable held by BasePresenter.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.network.model.AppSettingRequest;
import ch.galvonix.insta.data.network.model.entity.LWDataModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabSettingPresenter<V extends TabSettingMvpView> extends BasePresenter<V>
        implements TabSettingMvpPresenter<V> {

    private static final String TAG = "TabLWPresenter";

    @Inject
    public TabSettingPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds the sensor list shown for testing. Each type 7 item is inserted at the front, types
     * 0, 4 and 5 are dropped, and the rest keep their order. For example, types [2, 7, 0, 3, 7]
     * become [7, 7, 2, 3], with the later 7 first. A type 99 item is appended when the template's
     * GPS test flag is 1. Every item then takes its result and timestamp from the stored sensor of
     * its type, if one exists.
     */
    private List<LWTemplateItemModel> getSensor(UserSetting setting, List<LWTemplateItemModel> items) {
        List<LWTemplateItemModel> list = new ArrayList<>();

        for(LWTemplateItemModel item: items) {
            switch (item.getType()) {
                case 7:
                    list.add(0, item);
                    break;
                case 0:
                case 4:
                case 5:
                    break;

                default:
                    list.add(item);
                    break;
            }
        }
        if (setting.getTemplate().getFlagGpsTest() == 1) {
            // It has empty data and status 1, and the loop below gives it stored results like any
            // other item.
            LWTemplateItemModel item = new LWTemplateItemModel(99);
            LWDataModel data = new LWDataModel();
            item.setData(data);
            item.setStatus(1);
            list.add(item);
        }

        for (LWTemplateItemModel item: list) {
            Sensor info = getDataManager().getSensorByType(item.getType());
            if (info != null) {
                item.setResult(info.getResult());
                item.setTimestamp(info.getTimestamp());
            }
        }
        return list;
    }

    @Override
    public void changeUserSetting(AppSettingRequest request) {
        // Loading is not hidden on success here; it stays up until the follow-up
        // getUserInfo(false) call hides it.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().sendAppSetting(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showMessage(Language.getText(TextIds.ALERT_TITLE_UPDATED_SUCCESSFUL.toString()));
                    // Passes false so the loading indicator already showing is not shown a second
                    // time.
                    getUserInfo(false);
                }, throwable ->{
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    // Errors other than ANError only hide the loading indicator and are not
                    // reported further.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public LocationProvider getLocationProvider() {
        return getDataManager().getLocationProvider();
    }

    @Override
    public String getSensitivityDescription(double value) {
        // Lower values map to the maximum-sensitivity text and higher values to the minimum. For
        // example, 0.2 gives the MAX text, 0.5 NORMAL and 0.8 MIN.
        if (value < 0.301f) {
            return Language.getText(TextIds.NOMOVING_SENSITIVITY_MAX.toString());
        } else if (value > 0.701f) {
            return Language.getText(TextIds.NOMOVING_SENSITIVITY_MIN.toString());
        } else {
            return Language.getText(TextIds.NOMOVING_SENSITIVITY_NORMAL.toString());
        }
    }

    @Override
    public void getUserInfo(boolean isShowLoading) {
        if (isShowLoading) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().getUserSetting()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // The template, the lone-worker permission and flag, and the charging
                    // permission are copied from the stored setting onto the response before it is
                    // saved. Those fields therefore keep their stored values rather than whatever
                    // the response holds.
                    UserSetting setting = getDataManager().getUserSettingPref();
                    response.setTemplate(setting.getTemplate());
                    response.setPermissionLoneWorker(setting.getPermissionLoneWorker());
                    response.setFlagLoneWorker(setting.getFlagLoneWorker());
                    response.setPermissionDisableLwOnChargingGranted(setting.isPermissionDisableLwOnChargingGranted());
                    getDataManager().setUserSetting(response);
                    getMvpView().updateSettingSuccess(response);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public UserSetting getUserSetting() {
        return getDataManager().getUserSettingPref();
    }

    @Override
    public void initSensorTest() {
        UserSetting setting = getDataManager().getUserSettingPref();
        // If there is no stored setting, template or item list, nothing is sent to the view.
        if (setting != null && setting.getTemplate() != null && setting.getTemplate().getItems() != null) {
            List<LWTemplateItemModel> list = getSensor(setting, setting.getTemplate().getItems());
            getMvpView().updateSettingSensor(setting.getTemplate().getId(), list);
        }
    }
}
