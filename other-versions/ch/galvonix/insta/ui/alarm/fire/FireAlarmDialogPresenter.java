/*
 * Drives the fire alarm dialog by turning countdown completion, cancel and ad hoc choices into
 * data manager calls and pushing the results back to the view. Each network method shows loading,
 * runs its request on the io scheduler and switches to the ui scheduler. On either outcome it
 * returns early if the view has detached, otherwise it hides loading and reports success or error.
 * Subscriptions go into the shared composite disposable. The ad hoc methods only assemble a
 * FireAlarmRequest and hand it to the view, while fireAlarm posts a request for an event id.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import ch.galvonix.insta.common.UserPermission;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.FileRequest;
import ch.galvonix.insta.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.data.network.model.InputItemResponse;
import ch.galvonix.insta.data.network.model.InputResponse;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.entity.ExcludeGroupsUsers;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.TaskUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class FireAlarmDialogPresenter<V extends FireAlarmDialogMvpView> extends BasePresenter<V> implements FireAlarmDialogMvpPresenter<V> {
    public static final String TAG = "FireAlarmDialogPresenter";

    /**
     * Receives the data manager, scheduler provider and composite disposable, which the base
     * presenter keeps and exposes through the getters used below.
     */
    @Inject
    public FireAlarmDialogPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Runs once the countdown ends and leaves all branching on permissions and message to
     * handleFireAlarmNew.
     */
    @Override
    public void onFinishCountdown(String eventId, String message, int permissions) {
        Timber.d("onFinishCountdown");
        handleFireAlarmNew(eventId, message, permissions);
    }

    /**
     * Returns at once when no view is attached, so a detached dialog never gets a loading
     * indicator. Any failure ends with handleFireAlarmError, and handleApiError runs first for
     * ANError failures only.
     */
    @Override
    public void fireAlarm(FireAlarmRequest request, String eventId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
                getCompositeDisposable().add(getDataManager().fireAlarm(request, eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The result can arrive after the dialog is gone, so every callback rechecks
                    // attachment before touching the view.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().displayFireAlarmSuccessfully();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                    getMvpView().handleFireAlarmError();
                }));
    }

    /**
     * Pass-through read from the data manager, like getLabelFeature and getLanguage below.
     */
    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        return getDataManager().getEpisodePostActivation();
    }

    /**
     * Asks the view to cancel the alarm first and then to dismiss the dialog.
     */
    @Override
    public void onCancelAlarm() {
        getMvpView().cancelAlarm();
        getMvpView().dismissDialog();
    }

    /**
     * Passes the response to updateView before hiding loading. Failures other than ANError are
     * shown as the localized internet connection timeout text.
     */
    @Override
    public void getEventTask(String eventId) {
        Timber.e("getEventTask eventId = " + eventId);
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getEventTask(eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Timber.e("getEventTask - subscribe");
                    getMvpView().updateView(response);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        getMvpView().onError(Language.getText(TextIds.TIMEOUT_INTERNET_CONNECTION.toString()));
                    }
                }));
    }

    /**
     * Needs API level N because the success path uses java.util.stream.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getSpecialInput() {
        Timber.e("getSpecialInput");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getSpecialInputOM()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Timber.e("getSpecialInput - subscribe");
                    // Only the first entry is read. Its item names reach the view only when that
                    // entry exists and has data: items named A and B give [A, B]. Otherwise the
                    // view gets null, not an empty list.
                    if (!response.isEmpty() && !response.first().getData().isEmpty()) {
                        InputResponse inputResponse = response.first();
                        List<String> data = inputResponse.getData().stream().map(InputItemResponse::getName).collect(Collectors.toList());
                        getMvpView().updateSpecialInput(data);
                    } else {
                        getMvpView().updateSpecialInput(null);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        getMvpView().onError(Language.getText(TextIds.TIMEOUT_INTERNET_CONNECTION.toString()));
                    }
                }));
    }

    @Override
    public LabelFeature getLabelFeature() {
        return getDataManager().getLabelFeature();
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    /**
     * Builds an ad hoc request without sending it, setting each field only when its input is
     * non-null and non-empty. Tasks come from the taskData string, and itemTasks only decides
     * whether they are added, so an empty itemTasks drops tasks even when taskData has content.
     * The request reaches fireAlarmProcess only while a view is attached.
     */
    @Override
    public void onAdHocFireAlarm(String appMessage, List<User> users, List<Group> groups, List<ItemTask> itemTasks, Location location, String taskData, int permissions) {
        Timber.d("onAdHocFireAlarm");
        FireAlarmRequest fireAlarmRequest = new FireAlarmRequest();
        if (!TextUtils.isEmpty(appMessage)) {
            fireAlarmRequest.setAppMessage(appMessage);
        }
        if (users != null && !users.isEmpty()) {
            fireAlarmRequest.setUsers(users);
        }
        if (groups != null && !groups.isEmpty()) {
            fireAlarmRequest.setGroups(groups);
        }
        if (location != null) {
            fireAlarmRequest.setLocation(location);
        }
        if (itemTasks != null && !itemTasks.isEmpty()) {
            fireAlarmRequest.setTasks(TaskUtils.getTaskRequest(taskData));
        }

        if (isViewAttached()) {
            getMvpView().fireAlarmProcess(fireAlarmRequest);
        }
    }

    /**
     * Same assembly as onAdHocFireAlarm, except users and groups arrive as ad hoc response objects
     * and are stored through setUserNew and setGroupNew.
     */
    @Override
    public void onAdHocFireAlarmAAA(String appMessage, List<AdHocUserResponse> adHocUserResponses, List<AdHocGroupsResponse> adHocGroupsResponses, List<ItemTask> itemTasks, Location location, String taskData, int permissions) {
        Timber.d("onAdHocFireAlarmAAA");
        FireAlarmRequest fireAlarmRequest = new FireAlarmRequest();
        if (!TextUtils.isEmpty(appMessage)) {
            fireAlarmRequest.setAppMessage(appMessage);
        }
        if (adHocUserResponses != null && !adHocUserResponses.isEmpty()) {
            fireAlarmRequest.setUserNew(adHocUserResponses);
        }
        if (adHocGroupsResponses != null && !adHocGroupsResponses.isEmpty()) {
            fireAlarmRequest.setGroupNew(adHocGroupsResponses);
        }
        if (location != null) {
            fireAlarmRequest.setLocation(location);
        }
        if (itemTasks != null && !itemTasks.isEmpty()) {
            fireAlarmRequest.setTasks(TaskUtils.getTaskRequest(taskData));
        }

        if (isViewAttached()) {
            getMvpView().fireAlarmProcess(fireAlarmRequest);
        }
    }

    @Override
    public void removeTaskItemAttachment(ItemTask itemTask) {
        TaskUtils.removeTaskItemAttachment(itemTask);
    }

    /**
     * Loading is shown first and hidden on every path. A missing file sends nothing and never
     * calls uploadFinish.
     */
    @Override
    public void uploadFile(File file, ItemTask itemTask, String typeFile) {
        getMvpView().showLoading();
        if (file.exists()) {
            FileRequest fileRequest = new FileRequest(file);
            getCompositeDisposable().add(getDataManager().postFile(fileRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }

                        // The type is set before serialization, so it ends up inside the JSON tree
                        // stored on the task.
                        response.setType(typeFile);

                        JsonElement value = new Gson().toJsonTree(response);
                        // Mutates the caller's itemTask in place. uploadFinish follows only on
                        // success.
                        itemTask.setValue(value);
                        getMvpView().uploadFinish();
                        getMvpView().hideLoading();
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            // An ANError with no response and error code zero skips
                            // handleApiError. That case, like any non-ANError failure, only hides
                            // loading.
                            if (anError.getResponse() != null || anError.getErrorCode() != 0) {
                                handleApiError(anError);
                            }
                        }
                    }));
        } else {
            getMvpView().hideLoading();
        }
    }

    /**
     * With either the AD_HOC_MESSAGE or AD_HOC_USER permission, fetches this event's group users
     * and other groups. Otherwise the message decides between the ad hoc screen and a plain alarm.
     */
    protected void handleFireAlarmNew(String eventId, String message, int permissions) {
        Timber.d("handleFireAlarmNew");
        if (CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, permissions) || CommonUtils.checkPermission(UserPermission.AD_HOC_USER, permissions)) {
            // Both requests run in parallel on io. zipWith waits for one result from each and
            // merges them into ExcludeGroupsUsers. If either request fails, the error callback
            // runs once and ends in handleFireAlarmError.
            getCompositeDisposable().add(getDataManager().getGroupUser(eventId)
                    .subscribeOn(getSchedulerProvider().io())
                    .zipWith(getDataManager().getOtherGroup(eventId).subscribeOn(getSchedulerProvider().io()), ExcludeGroupsUsers::new)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(users -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().displayAdHocGroupUser(users.getUsers(), users.getGroups());
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                        getMvpView().handleFireAlarmError();
                    }));
        } else {
            // A non-empty message still opens the ad hoc screen, but with null users and groups. A
            // null or empty message goes straight to alarmEvent.
            if (!TextUtils.isEmpty(message)) {
                getMvpView().displayAdHoc(null, null);
            } else {
                getMvpView().alarmEvent();
            }
        }
    }
}
