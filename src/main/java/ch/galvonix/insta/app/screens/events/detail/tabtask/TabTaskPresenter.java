/*
 * Loads the task tab's data and uploads files for it, reporting back through the attached view.
 * getEpisodeTask fetches the episode's tasks on the io scheduler, then hands them to
 * onEpisodeSuccessfully, which fetches the special input list and calls updateTaskView with both;
 * uploadFile posts a file and writes the response into the given task item. Every request is added
 * to the shared composite disposable, and every callback returns early once the view is detached,
 * so late results never touch a view that is gone. Each flow shows the loading indicator first and
 * hides it when the flow ends, unless the view has detached by then.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import android.os.Build;

import androidx.annotation.RequiresApi;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.FileRequest;
import ch.galvonix.insta.app.data.network.model.InputItemResponse;
import ch.galvonix.insta.app.data.network.model.InputResponse;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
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

public class TabTaskPresenter<V extends TabTaskMvpView> extends BasePresenter<V> implements TabTaskMvpPresenter<V> {
    public static final String TAG = "TabTaskPresenter";

    @Inject
    public TabTaskPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Needs API 24 because the special values are collected with a stream. A failed special-input
     * request still renders the tasks, just with a null special list, so showing the tasks never
     * depends on this second call.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onEpisodeSuccessfully(List<Task> taskList) {
        Timber.d("onEpisodeSuccessfully");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getSpecialInputOM()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(inputResponses -> {
                            // Handle the data.
                            if (!isViewAttached()) {
                                return;
                            }
                            Timber.e("getSpecialInputOM - subscribe");
                            // Special values come only from the first response; an empty outer
                            // list and empty inner data both map to null, not an empty list.
                            // Example: a first response whose data holds items named Size and
                            // Color yields the list [Size, Color].
                            if (!inputResponses.isEmpty()) {
                                InputResponse inputResponse = inputResponses.first();
                                if (!inputResponse.getData().isEmpty()) {
                                    List<String> specialListValue = inputResponse.getData().stream().map(InputItemResponse::getName).collect(Collectors.toList());
                                    getMvpView().updateTaskView(taskList, specialListValue);
                                } else {
                                    getMvpView().updateTaskView(taskList, null);
                                }
                            } else {
                                getMvpView().updateTaskView(taskList, null);
                            }
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        },
                        throwable -> {
                            // Handle the error.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().updateTaskView(taskList, null);
                            // Network errors go to the shared API error handling; any other
                            // failure shows the localized task_send_failed message.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            } else {
                                getMvpView().onError(L.Companion.get(R.string.task_send_failed));
                            }
                        }));
    }

    /**
     * Marked for API 24 only because it calls onEpisodeSuccessfully.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getEpisodeTask(String episodeId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getEpisodeTask(episodeId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(taskList -> {
                            // Handle the data.
                            if (!isViewAttached()) {
                                return;
                            }
                            // Loading stays shown here; onEpisodeSuccessfully shows it again and
                            // hides it after the second request finishes.
                            onEpisodeSuccessfully(taskList);
                        },
                        throwable -> {
                            // Handle the error.
                            if (!isViewAttached()) {
                                return;
                            }
                            // A failed task load clears the shared post values held by TaskUtils.
                            // Failures that are not network errors only hide the loading
                            // indicator, with no message.
                            TaskUtils.getPostValue().clear();
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));
    }

    /**
     * The file must be non-null, since exists is called on it; a missing file ends the flow at
     * once by hiding the loading indicator, with no request and no error shown.
     */
    @Override
    public void uploadFile(File file, final ItemTask itemTask, final String type) {
        getMvpView().showLoading();
        if (file.exists()) {
            getCompositeDisposable().add(getDataManager()
                    .postFile(new FileRequest(file))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(uploadRes -> {
                                // Handle the data.
                                if (!isViewAttached()) {
                                    return;
                                }
                                // The type is set before serializing so it ends up inside the JSON
                                // tree stored as the task item's value; the item is changed in
                                // place, and uploadFinish then tells the view the item holds its
                                // new value.
                                uploadRes.setType(type);
                                itemTask.setValue(new Gson().toJsonTree(uploadRes));
                                getMvpView().uploadFinish();
                                getMvpView().hideLoading();
                            },
                            throwable -> {
                                // Handle the error.
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    // API error handling runs only when the failure carries a
                                    // response or a nonzero error code; a failure with neither
                                    // only hides the loading indicator.
                                    if (anError.getResponse() != null || anError.getErrorCode() != 0) {
                                        handleApiError(anError);
                                    }
                                }
                            }));
        } else {
            getMvpView().hideLoading();
        }
    }
}
