/*
 * Drives the fire-alarm dialog by turning user actions into DataManager calls and pushing the
 * results back into the attached view. Each network call subscribes on the io scheduler, observes
 * on the ui scheduler and is added to the shared CompositeDisposable. Its callbacks return early
 * once the view has detached. When the countdown ends, onFinishCountdown goes through
 * handleFireAlarmNew, which either alerts at once or loads users and groups for ad-hoc selection.
 * The two ad-hoc builders assemble a FireAlarmRequest and hand it to the view through
 * fireAlarmProcess, while fireAlarm sends a request for an event.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.FileRequest;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.data.network.model.InputItemResponse;
import ch.galvonix.insta.app.data.network.model.InputResponse;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.entity.ExcludeGroupsUsers;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.TaskUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class FireAlarmDialogPresenter<V extends FireAlarmDialogMvpView> extends BasePresenter<V> implements FireAlarmDialogMvpPresenter<V> {
    public static final String TAG = "FireAlarmDialogPresenter";

    /**
     * The three dependencies go to BasePresenter, and later code reaches them through
     * getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public FireAlarmDialogPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void fireAlarm(FireAlarmRequest request, String eventId) {
        // With no view there is nothing to show progress or results on, so the request is not sent
        // at all.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // Adding the subscription to the shared CompositeDisposable lets it be disposed together
        // with the presenter's other pending calls.
        getCompositeDisposable().add(getDataManager()
                .fireAlarm(request, eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(fireAlarmResponse -> {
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
                            // This runs for every failure, ANError included after handleApiError,
                            // so the view always receives the alarm-specific error callback.
                            getMvpView().handleFireAlarmError();
                        }
                ));
    }

    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        // This reads straight from DataManager, with no network call and no view interaction.
        return getDataManager().getEpisodePostActivation();
    }

    @Override
    public void getEventTask(String eventId) {
        // Logged at error level only for tracing; it does not signal a failure.
        Timber.e("getEventTask eventId = "+eventId);
        // getMvpView() is used here before any attach check, so this must only be called while the
        // view is attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getEventTask(eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(itemTasks -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            Timber.e("getEventTask - subscribe");
                            // The view gets the task list before the loader is hidden.
                            getMvpView().updateView(itemTasks);
                            getMvpView().hideLoading();
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            } else {
                                getMvpView().onError(L.Companion.get(R.string.task_send_failed));
                            }
                        }
                ));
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
     * Requires API 24 because the success path uses java.util.stream to map the input items.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getSpecialInput() {
        Timber.e("getSpecialInput");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getSpecialInputOM()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(inputResponses -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            Timber.e("getSpecialInput - subscribe");

                            // Only the first InputResponse is used. For example, a first response
                            // whose data holds items named "A" and "B" gives the view ["A", "B"].
                            // An empty result list and an empty data list both give the view null.
                            if (!inputResponses.isEmpty()) {
                                InputResponse input = inputResponses.first();
                                if (!input.getData().isEmpty()) {
                                    List<String> specialInput = input.getData().stream().map(InputItemResponse::getName).collect(Collectors.toList());
                                    getMvpView().updateSpecialInput(specialInput);
                                } else {
                                    getMvpView().updateSpecialInput(null);
                                }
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
                                getMvpView().onError(L.Companion.get(R.string.task_send_failed));
                            }
                        }
                ));
    }

    /**
     * Decides what follows the countdown from the permissions in flagGroup. With neither
     * AD_HOC_MESSAGE nor AD_HOC_USER, nothing is loaded: a non-empty userUidParam opens the ad-hoc
     * view with null users and groups, and otherwise alarmEvent is called. With either permission,
     * the users and other groups are fetched and shown for selection, and any failure ends in
     * handleFireAlarmError.
     */
    protected void handleFireAlarmNew(String eventUid, String userUidParam, int flagGroup) {
        Timber.d("handleFireAlarmNew");

        if (!CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, flagGroup) && !CommonUtils.checkPermission(UserPermission.AD_HOC_USER, flagGroup)) {
            if (!TextUtils.isEmpty(userUidParam)) {
                getMvpView().displayAdHoc(null, null);
            } else {
                getMvpView().alarmEvent();
            }
        } else {
            // Load the event's users and the other groups together for the ad-hoc selection
            getCompositeDisposable().add(getDataManager()
                    .getGroupUser(eventUid)
                    .subscribeOn(getSchedulerProvider().io())
                    .zipWith(getDataManager()
                                .getOtherGroup(eventUid)
                                .subscribeOn(getSchedulerProvider().io()), ExcludeGroupsUsers::new)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(excludeGroupsUsers -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                getMvpView().displayAdHocGroupUser(excludeGroupsUsers.getUsers(), excludeGroupsUsers.getGroups());
                            }, throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (throwable instanceof ANError) {
                                    handleApiError((ANError) throwable);
                                }
                                getMvpView().handleFireAlarmError();
                            }
                    ));
        }
    }

    /**
     * Builds a request from only the parts that were supplied: an empty message, null or empty
     * lists and a null location stay unset. No network call happens here, because the finished
     * request is handed to the view.
     */
    @Override
    public void onAdHocFireAlarm(String message, List<User> users, List<Group> groups, List<ItemTask> tasks, Location location, String userUidParam, int flagGroup) {
        Timber.d("onAdHocFireAlarm");
        FireAlarmRequest request = new FireAlarmRequest();
        if (!TextUtils.isEmpty(message)) {
            request.setAppMessage(message);
        }

        if (users != null && !users.isEmpty()) {
            request.setUsers(users);
        }

        if (groups != null && !groups.isEmpty()) {
            request.setGroups(groups);
        }

        if (location != null) {
            request.setLocation(location);
        }

        // The tasks list only decides whether tasks are attached at all. The attached task request
        // itself comes from TaskUtils.getTaskRequest for userUidParam.
        if (tasks != null && !tasks.isEmpty()) {
            request.setTasks(TaskUtils.getTaskRequest(userUidParam));
        }

        if (isViewAttached()) {
            getMvpView().fireAlarmProcess(request);
        }
    }

    /**
     * Assembles the request the same way as onAdHocFireAlarm, but the recipients are
     * AdHocUserResponse and AdHocGroupsResponse lists, stored through setUserNew and setGroupNew
     * rather than setUsers and setGroups.
     */
    @Override
    public void onAdHocFireAlarmAAA(String message, List<AdHocUserResponse> usersAAA, List<AdHocGroupsResponse> groupsAaa, List<ItemTask> tasks, Location location, String userUidParam, int flagGroup) {
        Timber.d("onAdHocFireAlarmAAA");
        FireAlarmRequest request = new FireAlarmRequest();
        if (!TextUtils.isEmpty(message)) {
            request.setAppMessage(message);
        }

        if (usersAAA != null && !usersAAA.isEmpty()) {
            request.setUserNew(usersAAA);
        }

        if (groupsAaa != null && !groupsAaa.isEmpty()) {
            request.setGroupNew(groupsAaa);
        }

        if (location != null) {
            request.setLocation(location);
        }

        if (tasks != null && !tasks.isEmpty()) {
            request.setTasks(TaskUtils.getTaskRequest(userUidParam));
        }

        if (isViewAttached()) {
            getMvpView().fireAlarmProcess(request);
        }
    }

    /**
     * The alarm is cancelled before the dialog is dismissed, and like getEventTask this expects an
     * attached view.
     */
    @Override
    public void onCancelAlarm() {
        getMvpView().cancelAlarm();
        getMvpView().dismissDialog();
    }

    @Override
    public void onFinishCountdown(String eventUid, String userUidParam, int flagGroup) {
        Timber.d("onFinishCountdown");
        // When the countdown reaches zero, control passes on with the same event, user and
        // permission flags.
        handleFireAlarmNew(eventUid, userUidParam, flagGroup);
    }

    @Override
    public void removeTaskItemAttachment(ItemTask task) {
        // This delegates entirely to TaskUtils, with no network call and no view update.
        TaskUtils.removeTaskItemAttachment(task);
    }

    /**
     * Uploads an image and, on success, stores the returned file descriptor, tagged with typeKey,
     * as itemTask's value in JSON-tree form. A file that does not exist is never uploaded and only
     * clears the loading indicator.
     */
    @Override
    public void uploadFile(File imgFile, ItemTask itemTask, String typeKey) {
        getMvpView().showLoading();
        if (imgFile.exists()) {
            getCompositeDisposable().add(getDataManager()
                    .postFile(new FileRequest(imgFile))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(taskFile -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // The type is set before serializing so that the JSON tree stored
                                // on itemTask carries typeKey.
                                taskFile.setType(typeKey);
                                itemTask.setValue(new Gson().toJsonTree(taskFile));
                                // The view is told the upload finished before the loader is
                                // hidden, and by then itemTask already holds the new value.
                                getMvpView().uploadFinish();
                                getMvpView().hideLoading();
                            }, throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (throwable instanceof ANError) {
                                    ANError error = (ANError) throwable;
                                    // An ANError is reported only when it carries a response or a
                                    // non-zero error code. For example, an ANError with no
                                    // response and code 0 ends with just the loader hidden. Other
                                    // throwables are not reported either.
                                    if (error.getResponse() != null || error.getErrorCode() != 0) {
                                        handleApiError(error);
                                    }
                                }
                            }
                    ));
        } else {
            getMvpView().hideLoading();
        }
    }
}
