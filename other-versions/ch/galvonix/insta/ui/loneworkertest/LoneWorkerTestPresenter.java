/*
 * Prepares and sends the lone worker sensor test data for its view. initSensorTest reads the
 * stored user setting's template, keeps the active items of the types it shows, and appends a GPS
 * item when the template's flag asks for one. It then pushes the template id and list to the view.
 * The other two methods pass work to the DataManager: one saves results directly, and the other
 * sends the confirmation on the io scheduler and answers the view on the ui scheduler.
 */
package ch.galvonix.insta.ui.loneworkertest;

import android.text.TextUtils;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.network.model.LWSensorRequest;
import ch.galvonix.insta.data.network.model.entity.LWDataModel;
import ch.galvonix.insta.data.network.model.entity.LWInstruction;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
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

import timber.log.Timber;

public class LoneWorkerTestPresenter<V extends LoneWorkerTestMvpView> extends BasePresenter<V>
        implements LoneWorkerTestMvpPresenter<V> {

    private static final String TAG = "LoneWorkerPresenter";

    @Inject
    public LoneWorkerTestPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void initSensorTest() {
        Timber.d("initSensorTest");
        UserSetting userSetting = getDataManager().getUserSettingPref();
        // If there is no stored setting, no template, or no item list, the method returns without
        // calling the view at all.
        if (userSetting == null) return;
        if (userSetting.getTemplate() == null) return;
        List<LWTemplateItemModel> lwTemplateItemModelList = userSetting.getTemplate().getItems();


        if (lwTemplateItemModelList == null) {
            return;
        }
        List<LWTemplateItemModel> list = new ArrayList<>();
        // Worked example: items with type 1 status 1, type 4, type 7 status 1, type 2 status 0 and
        // type 3 status 1 give [7, 1, 3]. Type 7 moves to the front, type 4 is skipped, and the
        // inactive type 2 is dropped. Each active type 7 item is inserted at index 0, so several
        // of them end up in reverse order. A type 7 item with any other status is dropped.
        for (LWTemplateItemModel item : lwTemplateItemModelList) {
            if (item.getType() == 7 && item.getStatus() == 1) {
                list.add(0, item);
            } else if (item.getType() == 0
                    || item.getType() == 4
                    || item.getType() == 5
                    || item.getType() == 6
                    || item.getType() == 8 ) {
                continue;
            } else {
                if (item.getStatus() == 1) {
                    list.add(item);
                }
            }
        }
        if (userSetting.getTemplate().getFlagGpsTest() == 1) {
            LWDataModel data = new LWDataModel();
            // Type 99 is the type SensorAdapter draws with the GPS icon and title. This item gets
            // a fresh data object and goes after every template item. The template's instruction
            // text is stored as its GPS instruction only when that text is not empty.
            LWTemplateItemModel itemModel = new LWTemplateItemModel(99);
            if (!TextUtils.isEmpty(userSetting.getTemplate().getInstruction())) {
                LWInstruction instruction = new LWInstruction();
                instruction.setGps(userSetting.getTemplate().getInstruction());
                itemModel.setInstructions(instruction);
            }
            itemModel.setData(data);
            list.add(itemModel);
        }
        getMvpView().updateSensorSetting(userSetting.getTemplate().getId(), list);
    }

    @Override
    public void onSaveTestResultCache(List<Sensor> itemList) {
        getDataManager().saveSensorList(itemList);
    }

    /**
     * Sends the sensor test confirmation to the server.
     */
    @Override
    public void onSendConfirmTestSensor(LWSensorRequest userSensorRequest, boolean confirmed) {
        // Without a connection, the view shows the localized no-internet text and no request is
        // made.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        // The view is updated (which returns the result and closes it) only once the server has
        // the confirmation; on failure it stays open, so the result can be sent again.

        getCompositeDisposable().add(getDataManager().putUserSensor(userSensorRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // A result that arrives after the view has detached is ignored, so the view is
                    // never called on a closed screen.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().updateSendConfirm(confirmed);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Only ANError failures reach handleApiError. Any other error ends here
                    // without a message to the view.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
