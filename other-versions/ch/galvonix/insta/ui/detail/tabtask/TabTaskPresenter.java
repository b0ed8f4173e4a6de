/*
 * Loads an episode's tasks, then loads a list of input items whose names become chips, and gives
 * both to the view in a single updateTaskView call. The first request's success starts the second,
 * and the second hides the loading indicator, so loading stays visible across both requests. Each
 * subscription works on the io scheduler, delivers on the ui scheduler, and is added to the shared
 * composite disposable. Each callback returns early if the view has detached by then. uploadFile
 * posts a file and stores the server's response as JSON on the given task item before it signals
 * uploadFinish.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import android.os.Build;

import androidx.annotation.RequiresApi;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.FileRequest;
import ch.galvonix.insta.data.network.model.InputItemResponse;
import ch.galvonix.insta.data.network.model.InputResponse;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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
    public TabTaskPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Called from the episode-task success path with the loaded tasks. While the view is attached,
     * it ends in exactly one updateTaskView call, either with chip names or with null chips. Needs
     * API 24 because the mapping uses java.util.stream.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onEpisodeSuccessfully(List<Task> task){
        Timber.d("onEpisodeSuccessfully");
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().getSpecialInputOM()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(onDataSet -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Timber.e("getSpecialInputOM - subscribe");
                    // Only the first element of the result is read. An empty result, or a first
                    // element with no data, gives null chips rather than an empty list, so the
                    // view must accept null. For example, data items named A and B give chips [A,
                    // B].
                    if(!onDataSet.isEmpty()){
                        InputResponse inputResponse = onDataSet.first();
                        if(!inputResponse.getData().isEmpty()){
                            List<String> lstChips = inputResponse.getData()
                                    .stream().map(InputItemResponse::getName)
                                    .collect(Collectors.toList());
                            getMvpView().updateTaskView(task, lstChips);
                        }else{
                            getMvpView().updateTaskView(task, null);
                        }
                    }else{
                        getMvpView().updateTaskView(task, null);
                    }

                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // On failure the tasks are still shown without chips, so the episode data that
                    // was already loaded is not lost.
                    getMvpView().hideLoading();
                    getMvpView().updateTaskView(task, null);
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    } else {
                        // Any failure that is not a network error is reported with the localized
                        // connection-timeout text.
                        getMvpView().onError(Language.getText(TextIds.TIMEOUT_INTERNET_CONNECTION.toString()));
                    }
                }));
    }

    /**
     * Fetches tasks for the given episode state. On success it goes on to onEpisodeSuccessfully
     * rather than updating the view, so the view gets the tasks only together with the chip
     * result. Loading is not hidden on this success path because the request that follows hides
     * it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getEpisodeTask(String episodeState) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getEpisodeTask(episodeState)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(onDataSet -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    onEpisodeSuccessfully(onDataSet);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // On failure both lists are sent as null, which clears the view. Unlike the
                    // chip request, failures that are not ANError show no message.
                    getMvpView().updateTaskView(null, null);
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }

    /**
     * Shows loading, then posts the file only if it exists on disk. A missing file just hides
     * loading, with no error and no uploadFinish.
     */
    @Override
    public void uploadFile(File file, ItemTask task, String type) {
        getMvpView().showLoading();
        if(file.exists()){
            getCompositeDisposable().add(getDataManager().postFile(new FileRequest(file))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The response is tagged with the caller's type, turned by Gson into a
                        // JSON tree, and stored as the item's value. This changes the caller's
                        // ItemTask in place before uploadFinish lets the view read it.
                        response.setType(type);
                        task.setValue(new Gson().toJsonTree(response));
                        getMvpView().uploadFinish();
                        getMvpView().hideLoading();
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            // An ANError with code 0 and no response is dropped silently. Only
                            // errors that carry a code or a response reach handleApiError, and
                            // failures that are not ANError show nothing.
                            if (error.getErrorCode() != 0 || error.getResponse() != null) {
                                handleApiError(error);
                            }
                        }
                    }));
        } else {
            getMvpView().hideLoading();
        }
    }
}
