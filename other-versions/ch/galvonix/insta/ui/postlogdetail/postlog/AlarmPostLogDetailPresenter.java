/*
 * Feeds the detail screen from the data manager: labels at start-up, feature flags on request, and
 * log downloads. A download writes into the app's files directory on the io scheduler and reports
 * back on the ui scheduler. Its subscription is added to the shared disposable set.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

import android.content.Context;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LogDownloadRequest;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AlarmPostLogDetailPresenter<V extends AlarmPostLogDetailMvpView> extends BasePresenter<V> implements AlarmPostLogDetailMvpPresenter<V> {

    @Inject
    public AlarmPostLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewInitialized() {
        // Calls the view straight back with the label data, so the tabs are built within this
        // call.
        getMvpView().onFeatureView(getDataManager().getLabelFeature());
    }

    @Override
    public Feature getFeatureVisibility() {
        return getDataManager().getFeatureVisibility();
    }


    @Override
    public void downloadLogFile(Context context, String episodeId, String extension) {
        String path = context.getFilesDir().getAbsolutePath();
        // The name joins prefix, id and extension. For example, episode 42 with pdf gives
        // Log42.pdf.
        String fileName = "Log" + episodeId + "." + extension;
        if (FileUtils.isFileExist(path + "/" + fileName))
            FileUtils.removeFile(context, "Log");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().downloadLogFile(new LogDownloadRequest(episodeId, path, fileName, extension))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    getMvpView().hideLoading();
                    // Only the exact result "success" leads to sharing. Any other string leads to
                    // the removeFile cleanup instead.
                    if (s.equals("success"))
                        getMvpView().onLogDownloadFinish(episodeId, fileName, path);
                    else FileUtils.removeFile(context, "Log");
                }, throwable -> {
                    // Cleanup runs even when the view is gone. Hiding the loading state and error
                    // handling happen only while the view is still attached.
                    FileUtils.removeFile(context, "Log");
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError failures go to handleApiError. Other failures just end the
                    // loading state.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
