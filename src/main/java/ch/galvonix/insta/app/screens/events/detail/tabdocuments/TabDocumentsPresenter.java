/*
 * Builds the folder and document trees for a documents tab from either the structure API or the
 * local cache, and passes each root folder's tree to the view through setDocument. The API path
 * indexes each response's folders and documents by id, builds the tree with
 * retrieveFolderDocument, then stores both maps as JSON rows through saveDataForCache; the cache
 * path reads those rows back with the same Gson settings and builds the tree the same way. Both
 * loads share the isEmpty field and publish SUBJECT_DETAIL_DETACH_DOCUMENT on RxBus when no root
 * folder produced any children. showDocument downloads a PDF into the app files directory, opens
 * it and records it, or maps the API error to a message. Rx work subscribes on the io scheduler,
 * delivers on the ui scheduler, and is held in the shared CompositeDisposable.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import android.content.Context;
import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.DocumentRequest;
import ch.galvonix.insta.app.data.network.model.StructureRequest;
import ch.galvonix.insta.app.data.network.model.StructureResponse;
import ch.galvonix.insta.app.data.network.model.entity.Document;
import ch.galvonix.insta.app.data.network.model.entity.Folder;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Doc;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabDocumentsPresenter<V extends TabDocumentsMvpView> extends BasePresenter<V>
        implements TabDocumentsMvpPresenter<V> {
    public static final String TAG = "TabDocumentsPresenter";
    /**
     * Cleared once any root folder yields a non-empty tree. While it stays true after a load,
     * SUBJECT_DETAIL_DETACH_DOCUMENT is published with true.
     */
    boolean isEmpty;

    /**
     * Dagger calls this through TabDocumentsPresenter_Factory; all three dependencies go straight
     * to BasePresenter.
     */
    @Inject
    public TabDocumentsPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    //load folder structure data
    private TreeNode<Dir> retrieveFolderDocument(String id,
                                                 HashMap<String, Folder> folder,
                                                 HashMap<String, Document> document) {


        // Recursive: id must be a key of folder, or the getName call on the next line throws on
        // null. Child folders are added first, then documents, each in the order of the folder's
        // id lists.
        Folder folderObj = folder.get(id);
        TreeNode<Dir> folderNode = new TreeNode<>(new Dir(folder.get(id).getName()));

        // getFolderIds and getDocumentIds must not be null; an empty list adds nothing.
        if (!folderObj.getFolderIds().isEmpty()) {

            for (String idFolderChild : folderObj.getFolderIds()) {
                TreeNode<Dir> node = retrieveFolderDocument(idFolderChild, folder, document);

                // Drops a subfolder whose subtree ended with no children, so chains of folders
                // with no documents vanish: if A holds only an empty B, B is skipped, A then has
                // no children and is skipped by its own parent.
                if (node.getContent() instanceof Dir && (node.getChildList() == null || node.getChildList().isEmpty())) {
                    continue;
                }

                folderNode.addChild(node);
            }

        }

        if (!folderObj.getDocumentIds().isEmpty()) {
            for (String idDocumentChild : folderObj.getDocumentIds()) {

                // Only ids that are in the map and flagged as documents become leaves; unknown ids
                // are skipped without error.
                if ((document.get(idDocumentChild) != null && document.get(idDocumentChild).isDocument())) {
                    folderNode.addChild(new TreeNode<>(new Doc(document.get(idDocumentChild).getId(),
                            document.get(idDocumentChild).getName(),
                            document.get(idDocumentChild).isFlagProtected(),
                            document.get(idDocumentChild).getHash())));
                }
            }
        }

        // An empty node is still returned; callers decide whether to show or prune it.
        return folderNode;

    }

    @Override
    public void onGetStructureAPI(List<String> pathIDs) {

        // A single request carries every path id; the response is a list with one
        // StructureResponse per set, and each is handled on its own.
        getCompositeDisposable().add(getDataManager().getStructureApiCall(new StructureRequest(pathIDs))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // If the view detached while the request ran, the result is dropped
                            // and nothing is cached.
                            if (!isViewAttached())
                                return;

                            getMvpView().hideLoading();

                            // An empty response list neither resets isEmpty nor publishes the
                            // detach event.
                            if (!response.isEmpty()) {
                                isEmpty = true;

                                for (StructureResponse structureData : response) {

                                    List<Folder> folders = structureData.getFolders();
                                    List<Document> documents = structureData.getDocuments();
                                    HashMap<String, Folder> folderMap = new HashMap<>();

                                    if (folders != null && !folders.isEmpty()) {

                                        for (Folder v : folders) {
                                            folderMap.put(v.getId(), v);
                                        }

                                    }

                                    HashMap<String, Document> documentMap = new HashMap<>();
                                    if (documents != null && !documents.isEmpty()) {

                                        for (Document v : documents) {
                                            documentMap.put(v.getId(), v);
                                        }

                                    }

                                    // Iterates a HashMap, so roots reach setDocument in hash
                                    // order, not server order; each root's tree is sent even when
                                    // empty.
                                    for (Map.Entry<String, Folder> val : folderMap.entrySet()) {

                                        if (val.getValue().isRoot()) {
                                            TreeNode<Dir> document = retrieveFolderDocument(val.getKey(), folderMap, documentMap);
                                            getMvpView().setDocument(document);

                                            if (document.getChildList() != null && !document.getChildList().isEmpty())
                                                isEmpty = false;

                                        }

                                    }

                                    // Caches the full maps, including folders pruned from the
                                    // tree, under this set's id.
                                    saveDataForCache(structureData.getSetId(), folderMap, documentMap);
                                }

                                // Published at most once per load, after all sets are processed.
                                if (isEmpty) {
                                    RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, true);
                                }

                            }


                        },
                        throwable -> {
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();

                            // Errors other than ANError only hide the loading indicator.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }
                ));

    }

    @Override
    public void onGetStructureCache(List<String> pathIDs) {
        // Reads only @Expose fields, matching how saveDataForCache wrote the JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        isEmpty = true;
        // One-element array so the lambdas can decrement it; each set's subscription decrements
        // once, and only the emission that reaches zero may publish, e.g. three sets count 3, 2,
        // 1, 0.
        final int[] pending = {pathIDs.size()};
        for (String setIds : pathIDs) {

            // zip pairs the folder and document queries of one set and combines them into a single
            // result.
            getCompositeDisposable().add(
                    Observable.zip(
                            getDataManager().getAllFoldersBySetId(setIds),
                            getDataManager().getAllDocumentsBySetId(setIds),
                            (folders, documents) -> {

                                HashMap<String, Folder> folderMap = new HashMap<>();


                                if (!folders.isEmpty()) {
                                    for (ch.galvonix.insta.app.data.db.model.Folder val : folders) {
                                        folderMap.put(val.getId(), gson.fromJson(val.getJsonObject(), Folder.class));
                                    }
                                }

                                HashMap<String, Document> documentMap = new HashMap<>();
                                if (!documents.isEmpty()) {
                                    for (ch.galvonix.insta.app.data.db.model.Document val : documents) {
                                        documentMap.put(val.getId(), gson.fromJson(val.getJsonObject(), Document.class));
                                    }
                                }

                                // Both maps travel in one untyped map; the keys here must match
                                // the casts in the subscriber.
                                HashMap<String, Object> result = new HashMap<>();
                                result.put("folders", folderMap);
                                result.put("documents", documentMap);

                                return result;
                            })
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(result -> {

                                if (result instanceof HashMap) {

                                    HashMap<String, Object> data = result;

                                    HashMap<String, Folder> folderHashMap = (HashMap<String, Folder>) data.get("folders");
                                    HashMap<String, Document> documentHashMap = (HashMap<String, Document>) data.get("documents");


                                    for (Map.Entry<String, Folder> val : folderHashMap.entrySet()) {

                                        if (val.getValue().isRoot()) {
                                            TreeNode<Dir> document = retrieveFolderDocument(val.getKey(), folderHashMap, documentHashMap);
                                            getMvpView().setDocument(document);

                                            if (document.getChildList() != null && !document.getChildList().isEmpty())
                                                isEmpty = false;
                                        }

                                    }

                                }

                                // The counter drops only when a zipped result arrives.
                                if (--pending[0] == 0 && isEmpty) {
                                    RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, true);
                                }

                            })
            );
        }

        // With no set ids no subscription exists to reach zero, so the event is published
        // directly.
        if (pathIDs.isEmpty()) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, true);
        }

    }

    public void saveDataForCache(String id, Map<String, Folder> folders, Map<String, Document> documents) {
        List<ch.galvonix.insta.app.data.db.model.Folder> folderRoom = new ArrayList<>();
        List<ch.galvonix.insta.app.data.db.model.Document> documentRoom = new ArrayList<>();

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        for (Map.Entry<String, Folder> val : folders.entrySet()) {
            folderRoom.add(new ch.galvonix.insta.app.data.db.model.Folder(id, val.getKey(), gson.toJson(val.getValue())));
        }

        for (Map.Entry<String, Document> val : documents.entrySet()) {
            documentRoom.add(new ch.galvonix.insta.app.data.db.model.Document(id, val.getKey(), gson.toJson(val.getValue())));
        }

        getCompositeDisposable().add(getDataManager().saveFolderList(folderRoom)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    // A null result counts as failure.
                    if (Boolean.TRUE.equals(aBoolean)) {
                        Log.d(TAG, "Cache folder success");
                    } else {
                        Log.d(TAG, "Cache folder fail");
                    }


                }));

        getCompositeDisposable().add(getDataManager().saveDocumentList(documentRoom)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    if (Boolean.TRUE.equals(aBoolean)) {
                        Log.d(TAG, "Cache document success");
                    } else {
                        Log.d(TAG, "Cache document fail");
                    }
                }));
    }

    public void saveDownloadedDocumentInfo(DocumentFile documentFile) {
        // Delegates straight to DataManager; nothing is subscribed or awaited here.
        getDataManager().saveDocumentFile(documentFile);
    }

    @Override
    public void showDocument(Context context, DocumentFile documentFile, String password) {

        // Connectivity is required even for a file already on disk, since a download request is
        // always sent.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.insta_lbl_network));
            return;
        }

        String path = context.getFilesDir().getAbsolutePath();

        String dirPath = context.getFilesDir().getAbsolutePath();
        // The name ties the file to the document id and content hash, e.g. id 42 with hash ab
        // gives 42_ab.pdf, so changed content gets a new name.
        String fileName = documentFile.getId() + "_" + documentFile.getHash() + ".pdf";

        //If file exist
        if (FileUtils.isFileExist(dirPath + "/" + fileName)) {
            // When the file already exists the request carries an empty path; otherwise stored
            // files for this id are removed and the files directory is sent.
            path = "";
        } else {
            //If file not exist
            FileUtils.removeFile(context, documentFile.getId());
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().downloadDocument(new DocumentRequest(documentFile.getId(), path, fileName, password))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    getMvpView().hideLoading();

                    // Only the literal response "success" opens the file, reports success and
                    // records it; any other response just hides loading.
                    if (response.equals("success")) {
                        getMvpView().openDocument(dirPath + "/" + fileName, password);
                        getMvpView().onSuccessDocument();
                        saveDownloadedDocumentInfo(documentFile);
                    }
                }, throwable -> {
                    // Removes this id's files before the view check, so cleanup happens even with
                    // no view attached.
                    FileUtils.removeFile(context, documentFile.getId());
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;

                        // No error body means no detail to show, so the general message is used.
                        if (anError.getErrorBody() == null) {
                            getMvpView().onError(L.Companion.get(R.string.insta_lbl_msg_general));
                            return;
                        }

                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                        try {

                            ApiError apiError = gson.fromJson(anError.getErrorBody(), ApiError.class);
                            if (apiError != null && apiError.getMessage() != null) {
                                // A 403 with a message goes to the shared base handler; any other
                                // code shows the server's message through onErrorDocument.
                                if (apiError.getErrorCode() == 403) {
                                    handleApiError((ANError) throwable);
                                    return;
                                }
                                getMvpView().onErrorDocument(apiError.getMessage());
                            } else {
                                getMvpView().onError(L.Companion.get(R.string.insta_lbl_msg_general));
                            }

                        } catch (JsonSyntaxException | NullPointerException e) {
                            // A malformed body or a null during parsing falls back to the general
                            // message.
                            Log.e(TAG, "handleApiError", e);

                            getMvpView().onError(L.Companion.get(R.string.insta_lbl_msg_general));
                        }

                    }
                }));

    }

}
