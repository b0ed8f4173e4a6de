/*
 * Gathers every document the server returns, page by page, along with the locally saved document
 * records, and hands both lists to DocumentsCleanerUtil.removeUnusedDocuments. onStartCommand
 * first loads the saved records. cleanDocuments then requests each server page only after the
 * previous one has arrived and adds it to allDocuments. After the last page is processed, the
 * service stops itself. Both loads run on the io scheduler and deliver results on the main thread,
 * and failures are only logged.
 */
package ch.galvonix.insta.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.data.network.model.DocumentsPageRequest;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.utils.DocumentsCleanerUtil;
import ch.galvonix.insta.domain.common.api.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public class DocumentsCleanerService extends Service {

    private final static String TAG = "DocumentsCleaner";

    @Inject
    DataManager dataManager;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Collects the server documents from every page fetched so far, and is read only once the last
     * page has arrived.
     */
    private final List<DocumentFile> allDocuments = new CopyOnWriteArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, DocumentsCleanerService.class);
        context.startService(starter);
    }

    private void cleanDocuments(final List<DocumentFile> savedDocuments, final int index) {

        // Pages are addressed by offset: with a page limit of N, index 2 requests items 2N to
        // 3N-1.
        int start = AppConstants.DOCUMENTS_PAGE_LIMIT * index;

        getAllPossibleDocuments(new DocumentsPageRequest(start, AppConstants.DOCUMENTS_PAGE_LIMIT), documentItems -> {

            allDocuments.addAll(documentItems);
            // If we got 25 items -> go to the next page
            if (documentItems.size() >= AppConstants.DOCUMENTS_PAGE_LIMIT)
                cleanDocuments(savedDocuments,index + 1);

            else {
                // A page with fewer items than the limit, including an empty one, marks the end.
                // Only then does the cleanup run. If the last real page is exactly full, one more
                // empty page is fetched first.
                DocumentsCleanerUtil.removeUnusedDocuments(getApplicationContext(), dataManager, allDocuments, savedDocuments);
                stopSelf();
            }
        });
    }

    private void executeCleanupRoutine() {
        // Saved records are loaded before any server page, and the same list is passed through
        // every recursive page call.
        getAllSavedDocuments(savedDocuments -> cleanDocuments(savedDocuments, 0));
    }

    private void getAllPossibleDocuments(DocumentsPageRequest pageRequest, Consumer<List<DocumentFile>> response) {
        // On failure only a log line is written, and the response consumer never runs, so paging
        // and the cleanup go no further.
        compositeDisposable.add(dataManager.getAllDocumentsApiCall(pageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response, throwable -> Log.e(TAG, "Failed to receive documents: " + throwable.getMessage())));
    }

    private void getAllSavedDocuments(Consumer<List<DocumentFile>> response) {
        compositeDisposable.add(dataManager.getAllDocumentFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response, throwable -> Log.e(TAG, "Failed to load saved documents: " + throwable.getMessage())));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose the composite disposable, stopping every pending request
        compositeDisposable.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        executeCleanupRoutine();

        // With START_NOT_STICKY, the system does not restart the service with a null intent after
        // its process is killed.
        return START_NOT_STICKY;
    }
}
