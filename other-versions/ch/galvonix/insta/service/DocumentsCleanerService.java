/*
 * Deletes locally kept documents that the server no longer lists, running as a short-lived started
 * service. Each start reads the saved documents from the DataManager, then requests the server's
 * document list page by page and gathers every page in allDocuments. When the last page arrives,
 * both lists go to DocumentsCleanerUtil.removeUnusedDocuments and the service stops itself. All
 * requests run on an io thread, deliver results on the main thread and are held in one
 * CompositeDisposable that onDestroy disposes.
 */
package ch.galvonix.insta.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.data.network.model.DocumentsPageRequest;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.utils.DocumentsCleanerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public class DocumentsCleanerService extends Service {

    private static final String TAG = "DocumentsCleaner";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    DataManager dataManager;

    /**
     * Accumulates pages across the recursive cleanDocuments calls.
     */
    private final List<DocumentFile> allDocuments = new CopyOnWriteArrayList<>();
    // Loads pages of 25 until a short page arrives, then removes the unused documents
    private void cleanDocuments(List<DocumentFile> savedDocuments, int index) {
        // The offset is index times 25, so index 2 asks for items 50 to 74; with 60 server
        // documents the pages hold 25, 25 and 10, and the third ends the loop, while exactly 50
        // documents need a third, empty page to end it.
        getAllPossibleDocuments(new DocumentsPageRequest(index * 25, 25), documentResponses -> {
           allDocuments.addAll(documentResponses);
           if (documentResponses.size() >= 25) {
               cleanDocuments(savedDocuments, index + 1);
           } else {
               DocumentsCleanerUtil.removeUnusedDocuments(
                       getApplicationContext(),
                       this.dataManager,
                       allDocuments,
                       savedDocuments
               );
               stopSelf();
           }
        });
    }

    private void executeCleanupRoutine() {
        // Saved documents are loaded once and passed unchanged through every page step, starting
        // at index 0.
        getAllSavedDocuments(documentFiles -> cleanDocuments(documentFiles, 0));
    }

    /**
     * An error is only logged, so no further page is requested and that run's cleanup is not
     * reached.
     */
    private void getAllPossibleDocuments(DocumentsPageRequest pageRequest, Consumer<List<DocumentFile>> consumer) {
        this.compositeDisposable.add(dataManager.getAllDocumentsApiCall(pageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Log.e(TAG, "Failed to receive documents: " + throwable.getMessage())));
    }

    private void getAllSavedDocuments(Consumer<List<DocumentFile>> consumer) {
        this.compositeDisposable.add(dataManager.getAllDocumentFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Log.e(TAG, "Failed to load saved documents: " + throwable.getMessage())));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DocumentsCleanerService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DaggerServiceComponent.builder()
                .applicationComponent(MvpApp.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight, so no callback runs after the service is
        // gone.
        compositeDisposable.dispose();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executeCleanupRoutine();
        // START_NOT_STICKY means a killed process does not rerun the cleanup until start is called
        // again.
        return START_NOT_STICKY;
    }
}
