/*
 * Passes values from the data manager to the view, and downloads a log file. The request runs on
 * the io scheduler and the result comes back on the ui scheduler. The view must be attached before
 * onViewInitialized or downloadLogFile is called, because both call getMvpView directly.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import android.content.Context;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LogDownloadRequest;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AlarmPostLogDetailPresenter<V extends AlarmPostLogDetailMvpView> extends BasePresenter<V> implements AlarmPostLogDetailMvpPresenter<V> {

    @Inject
    public AlarmPostLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public Feature getFeatureVisibility() {
        return getDataManager().getFeatureVisibility();
    }

    @Override
    public void onViewInitialized() {
        // Passes the label feature straight to the view, which builds its tabs from it.
        getMvpView().onFeatureView(getDataManager().getLabelFeature());
    }

    @Override
    public void downloadLogFile(Context context, String episodeId, String type) {
        String path = context.getFilesDir().getAbsolutePath();
        // Example: episodeId "42" and type "csv" give Log42.csv inside the app's internal files
        // directory.
        String fileName = "Log" + episodeId + "." + type;
        boolean isFileExist = FileUtils.isFileExist(path + "/" + fileName);
        if (isFileExist) {
            FileUtils.removeFile(context, "Log");
        }

        getMvpView().showLoading();
        // The subscription is tracked in the shared CompositeDisposable. The request runs on io,
        // and both callbacks run on ui.
        getCompositeDisposable().add(getDataManager().downloadLogFile(new LogDownloadRequest(episodeId, path, fileName, type))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // Only the exact string "success" leads to sharing; any other response calls
                    // removeFile and shows nothing more to the user.
                    if (response.equals("success")) {
                        getMvpView().onLogDownloadFinish(episodeId, fileName, path);
                    } else {
                        FileUtils.removeFile(context, "Log");
                    }
                }, throwable -> {
                    // removeFile runs before the attachment check, so it runs even after the view
                    // has gone. Only ANError reaches handleApiError; any other error only hides
                    // the loading indicator.
                    FileUtils.removeFile(context, "Log");

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

}
