/*
 * Presents the settings tab: it sends setting changes to the server, reloads the user setting, and
 * builds the sensor test list from the cached template. changeUserSetting and getUserInfo run
 * their network calls on the io scheduler, deliver results on the ui scheduler, and add each
 * subscription to the shared CompositeDisposable. Their handlers check that the view is attached
 * before hiding the loading indicator, showing messages or handing over results. A successful
 * change triggers getUserInfo, which merges cached template and lone-worker fields into the server
 * copy, saves it and pushes it to the view. initSensorTest reads only the cached setting and
 * passes it through getSensor.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.Sensor;
import ch.galvonix.insta.app.data.network.model.AppSettingRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWDataModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabSettingPresenter<V extends TabSettingMvpView> extends BasePresenter<V>
        implements TabSettingMvpPresenter<V> {

    private static final String TAG = "TabLWPresenter";

    @Inject
    public TabSettingPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Builds the test list from the template items in three steps. It filters and orders them,
     * appends an extra entry for each template flag equal to 1, then copies the stored result and
     * timestamp for each entry's type from the data manager. Example: items [A manual, B, C
     * manual] give [C, A, B], because each manual item is inserted at index 0, ahead of earlier
     * ones. Entries with no stored sensor keep their own result.
     */
    private List<LWTemplateItemModel> getSensor(UserSetting userSetting, List<LWTemplateItemModel> items) {

        List<LWTemplateItemModel> data = new ArrayList<>();
        for (LWTemplateItemModel item : items) {
            // type 7 is always listed first; types 0, 4 and 5 are left out
            if (item.getType() == LWType.MANUAL) {
                data.add(0, item);
            } else if (item.getType() != LWType.UN_KNOW &&
                    item.getType() != LWType.FIND_ME &&
                    item.getType() != LWType.PRE_ALARM) {
                data.add(item);
            }
        }
        // The four optional entries are appended in this fixed order, GPS flag first. Each is
        // added only when its flag is exactly 1 and gets an empty data model and status 1.
        if (userSetting.getTemplate().getFlagGpsTest() == 1) {
            LWDataModel sensorData = new LWDataModel();
            LWTemplateItemModel gpsTest = new LWTemplateItemModel(99);
            gpsTest.setData(sensorData);
            gpsTest.setStatus(1);
            data.add(gpsTest);
        }
        if (userSetting.getTemplate().getSpeakerTest() == 1) {
            LWDataModel sensorData = new LWDataModel();
            LWTemplateItemModel gpsTest = new LWTemplateItemModel(9);
            gpsTest.setData(sensorData);
            gpsTest.setStatus(1);
            data.add(gpsTest);
        }
        if (userSetting.getTemplate().getConnectionTest() == 1) {
            LWDataModel sensorData = new LWDataModel();
            LWTemplateItemModel gpsTest = new LWTemplateItemModel(10);
            gpsTest.setData(sensorData);
            gpsTest.setStatus(1);
            data.add(gpsTest);
        }
        if (userSetting.getTemplate().getSosButtonTest() == 1) {
            LWDataModel sensorData = new LWDataModel();
            LWTemplateItemModel gpsTest = new LWTemplateItemModel(11);
            gpsTest.setData(sensorData);
            gpsTest.setStatus(1);
            data.add(gpsTest);
        }

        // Runs after the optional entries are appended, so they also pick up stored results.
        for (LWTemplateItemModel item : data) {
            Sensor sensor = getDataManager().getSensorByType(item.getType());
            if (sensor != null) {
                item.setResult(sensor.getResult());
                item.setTimestamp(sensor.getTimestamp());
            }
        }
        return data;
    }

    /**
     * On success, loading stays visible here: getUserInfo(false) does not show it again but hides
     * it when the reload finishes. On failure it is hidden directly. Errors that are not ANError
     * only hide the indicator and show nothing else.
     */
    @Override
    public void changeUserSetting(AppSettingRequest request) {

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().sendAppSetting(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showMessage(L.Companion.get(R.string.success_change_setting));
                    getUserInfo(false);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public LocationProvider getLocationProvider() {
        return getDataManager().getLocationProvider();
    }

    /**
     * Buckets the value using float thresholds widened to double. For example, 0.2 and 0.3 give
     * very sensitive, 0.5 and 0.7 give regular, and 0.8 gives less sensitive.
     */
    @Override
    public String getSensitivityDescription(double sensitivity) {
        if (sensitivity < 0.301f) {
            return L.Companion.get(R.string.sensitivity_very_sensitive);
        }
        if (sensitivity > 0.701f) {
            return L.Companion.get(R.string.sensitivity_less_sensitive);
        }
        return L.Companion.get(R.string.sensitivity_regular);
    }

    /**
     * Passing false lets a caller that already shows the indicator keep it. On success the
     * indicator is hidden. The server setting then takes the template, lone-worker permission and
     * flag, and charging permission from the cached copy, so those cached values survive the
     * reload. The merged setting is saved even if the view has gone, but pushed to the view only
     * while it is attached.
     */
    @Override
    public void getUserInfo(boolean showLoading) {

        if (showLoading) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().getUserSetting()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userSetting -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }

                    UserSetting userSettingCached = getDataManager().getUserSettingPref();
                    userSetting.setTemplate(userSettingCached.getTemplate());
                    userSetting.setPermissionLoneWorker(userSettingCached.getPermissionLoneWorker());
                    userSetting.setFlagLoneWorker(userSettingCached.getFlagLoneWorker());
                    userSetting.setPermissionDisableLwOnChargingGranted(userSettingCached.isPermissionDisableLwOnChargingGranted());

                    getDataManager().setUserSetting(userSetting);
                    if (isViewAttached()) {
                        getMvpView().updateSettingSuccess(userSetting);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    /**
     * Returns the cached copy without any network call.
     */
    @Override
    public UserSetting getUserSetting() {
        return getDataManager().getUserSettingPref();
    }

    /**
     * Does nothing if there is no cached setting, template or item list. Otherwise it passes the
     * template id and the list built by getSensor to the view.
     */
    @Override
    public void initSensorTest() {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        if (userSetting != null && userSetting.getTemplate() != null) {
            List<LWTemplateItemModel> data = userSetting.getTemplate().getItems();
            if (data != null) {
                // init sensor
                List<LWTemplateItemModel> items = getSensor(userSetting, data);
                getMvpView().updateSettingSensor(userSetting.getTemplate().getId(), items);
            }
        }
    }
}
