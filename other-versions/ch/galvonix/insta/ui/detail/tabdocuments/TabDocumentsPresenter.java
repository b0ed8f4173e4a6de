/*
 * Loads the folder and document structure of one or more sets, either from the API or from the
 * local cache, and turns each root folder into a TreeNode tree that it hands to the view. It also
 * downloads a document as a PDF and opens it. The API path writes what it fetched into the cache
 * through saveDataForCache, which stores Gson JSON of only the Expose-annotated fields. The cache
 * path reads those JSON strings back with the same Gson settings. Both load paths share the
 * isEmpty flag, and RxBus event 27 is published with true when no root tree ends up with any
 * child. Every subscription goes into the shared CompositeDisposable, with work on the io
 * scheduler and results delivered on the ui scheduler.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import android.content.Context;
import android.util.Log;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.DocumentRequest;
import ch.galvonix.insta.data.network.model.StructureRequest;
import ch.galvonix.insta.data.network.model.StructureResponse;
import ch.galvonix.insta.data.network.model.entity.Document;
import ch.galvonix.insta.data.network.model.entity.Folder;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Doc;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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
     * Shared by both load paths and their async callbacks. Each path sets it to true before
     * building trees. Any root tree that has at least one child resets it to false.
     */
    boolean isEmpty;

    //Build the tree of a folder
    private TreeNode<Dir> retrieveFolderDocument(String folderId, HashMap<String, Folder> folderList, HashMap<String, Document> documentHashMap) {
        // Builds the tree recursively: sub-folder subtrees come first, then documents, each in the
        // order of the folder's id lists. The folderId must be a key in folderList, otherwise get
        // returns null and the getName call below throws.
        Folder folder = folderList.get(folderId);

        TreeNode<Dir> folderNode = new TreeNode<>(new Dir(folderList.get(folderId).getName()));

        //merge in folder, skipping empty sub-folders
        if (!folder.getFolderIds().isEmpty()) {
            for (String id : folder.getFolderIds()) {
                TreeNode<Dir> node = retrieveFolderDocument(id, folderList, documentHashMap);
                // Drops subtrees with no children, and the pruning carries upward. For a chain A
                // -> B -> C with no documents, C is empty, so B gets no child and is dropped too,
                // and A is left with no children.
                if (node.getContent() instanceof Dir && (node.getChildList() == null || node.getChildList().isEmpty()))
                    continue;
                folderNode.addChild(node);
            }
        }

        //merge in document
        if (!folder.getDocumentIds().isEmpty()) {
            for (String id : folder.getDocumentIds()) {
                // Ids missing from the map are skipped, as are entries whose isDocument is false.
                // A referenced id with no entry therefore adds no leaf.
                if (documentHashMap.get(id) != null && documentHashMap.get(id).isDocument()) {
                    TreeNode<Doc> node = new TreeNode<>(new Doc(documentHashMap.get(id).getId(),
                            documentHashMap.get(id).getName(),
                            documentHashMap.get(id).isFlagProtected(),
                            documentHashMap.get(id).getHash()));
                    folderNode.addChild(node);
                }
            }
        }

        return folderNode;
    }

    @Inject
    public TabDocumentsPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onGetStructureAPI(List<String> setIDs) {
        // Sends a single request covering all the set IDs. The response is a list of
        // StructureResponse objects, and each one is built and cached separately.
        getCompositeDisposable().add(getDataManager()
                .getStructureApiCall(new StructureRequest(setIDs))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(strucResponseArr -> {
                    // The response can arrive after the view has detached. In that case nothing is
                    // shown or cached.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // An empty response list builds no trees and publishes no event.
                    if (!strucResponseArr.isEmpty()) {
                        // Reset once per call rather than once per response. A single non-empty
                        // root in any response keeps the event from firing.
                        isEmpty = true;
                        for (StructureResponse strucResponse : strucResponseArr) {
                            List<Folder> folderTemArr = strucResponse.getFolders();
                            List<Document> documentTemArr = strucResponse.getDocuments();
                            // Indexed by id so the recursion can look up children. If two entries
                            // share an id, the later one overwrites the earlier.
                            HashMap<String, Folder> folders = new HashMap<>();

                            if (folderTemArr != null && !folderTemArr.isEmpty()) {
                                for (Folder folder : folderTemArr) {
                                    folders.put(folder.getId(), folder);
                                }
                            }

                            HashMap<String, Document> documents = new HashMap<>();
                            if (documentTemArr != null && !documentTemArr.isEmpty()) {
                                for (Document document : documentTemArr) {
                                    documents.put(document.getId(), document);
                                }
                            }

                            // Every root folder gets its own setDocument call, so a response with
                            // two roots calls the view twice. HashMap iteration leaves the order
                            // of the roots unspecified.
                            for (Map.Entry<String, Folder> entry : folders.entrySet()) {
                                if (entry.getValue().isRoot()) {
                                    TreeNode<Dir> folderDocument = retrieveFolderDocument(entry.getKey(), folders, documents);
                                    getMvpView().setDocument(folderDocument);
                                    if (folderDocument.getChildList() != null && !folderDocument.getChildList().isEmpty()) {
                                        isEmpty = false;
                                    }
                                }
                            }

                            //save data for cache
                            saveDataForCache(strucResponse.getSetId(), folders, documents);
                        }
                        // Checked only after every response has been processed, so the event fires
                        // at most once per call.
                        if (isEmpty) {
                            RxBus.publish(27, true);
                        }
                    }
                }, (throwable) -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Errors other than ANError only hide the loading indicator.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onGetStructureCache(List<String> setIDs) {
        // Uses the same Expose-only settings that saveDataForCache used to write the JSON, so the
        // same fields round-trip.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        isEmpty = true;
        // Held in a one-element array so the lambdas can decrement it. It counts the sets that
        // have not finished yet. With three set IDs, the event can fire only after the third
        // callback runs.
        final int[] remaining = {setIDs.size()};
        for (String setId : setIDs) {
            getCompositeDisposable().add(
                    Observable.zip(
                            getDataManager().getAllFoldersBySetId(setId),
                            getDataManager().getAllDocumentsBySetId(setId),
                            (folderArr, documentArr) -> {
                                // Runs on the io scheduler once both queries for the same setId
                                // have emitted. It deserializes each cached row back into a
                                // network entity, keyed by the row's id.
                                HashMap<String, Folder> folders = new HashMap<>();
                                if (!folderArr.isEmpty()) {
                                    for (ch.galvonix.insta.data.db.model.Folder folder : folderArr) {
                                        folders.put(folder.getId(),
                                                gson.fromJson(folder.getJsonObject(), Folder.class));
                                    }
                                }

                                HashMap<String, Document> documents = new HashMap<>();
                                if (!documentArr.isEmpty()) {
                                    for (ch.galvonix.insta.data.db.model.Document document : documentArr) {
                                        documents.put(document.getId(), gson.fromJson(document.getJsonObject(), Document.class));
                                    }
                                }

                                // Carries both maps through the single zip result under fixed
                                // keys. The subscriber below unpacks them with those same keys and
                                // unchecked casts.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("folders", folders);
                                map.put("documents", documents);

                                return map;
                            })
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(o -> {
                                if (o instanceof HashMap) {
                                    HashMap<String, Object> map = ((HashMap<String, Object>) o);
                                    HashMap<String, Folder> folders = ((HashMap<String, Folder>) map.get("folders"));
                                    HashMap<String, Document> documents = ((HashMap<String, Document>) map.get("documents"));

                                    for (Map.Entry<String, Folder> entry : folders.entrySet()) {
                                        if (entry.getValue().isRoot()) {
                                            TreeNode<Dir> folderDocument = retrieveFolderDocument(entry.getKey(), folders, documents);
                                            getMvpView().setDocument(folderDocument);
                                            if (folderDocument.getChildList() != null && !folderDocument.getChildList().isEmpty()) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                }
                                // Decremented on every callback, whether or not the result was a
                                // map, so each set counts exactly once.
                                remaining[0]--;
                                // Fires only after the last set has finished and no set produced a
                                // non-empty root tree.
                                if (remaining[0] == 0 && isEmpty) {
                                    RxBus.publish(27, true);
                                }
                            }));
        }

        // With no set IDs the loop subscribes to nothing and the counter never changes, so the
        // event is published directly here.
        if (setIDs.isEmpty()) {
            RxBus.publish(27, true);
        }
    }

    /**
     * Turns each folder and document into a cache row of setId, map key and JSON. The two lists
     * are saved as independent async writes, and their results are only logged.
     */
    public void saveDataForCache(String setId, Map<String, Folder> folders, Map<String, Document> documents) {
        List<ch.galvonix.insta.data.db.model.Folder> folderArr = new ArrayList<>();
        List<ch.galvonix.insta.data.db.model.Document> documentArr = new ArrayList<>();

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        for (Map.Entry<String, Folder> entry : folders.entrySet()) {
            folderArr.add(new ch.galvonix.insta.data.db.model.Folder(setId, entry.getKey(), gson.toJson(entry.getValue())));
        }

        for (Map.Entry<String, Document> entry : documents.entrySet()) {
            documentArr.add(new ch.galvonix.insta.data.db.model.Document(setId, entry.getKey(), gson.toJson(entry.getValue())));
        }

        getCompositeDisposable().add(getDataManager().saveFolderList(folderArr)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    Log.d(TAG, Boolean.TRUE.equals(aBoolean) ? "Cache folder success" : "Cache folder fail");
                }));

        getCompositeDisposable().add(getDataManager().saveDocumentList(documentArr)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    Log.d(TAG, Boolean.TRUE.equals(aBoolean) ? "Cache document success" : "Cache document fail");
                }));
    }

    /**
     * Called only after a download returns "success", and it records which file is now on disk.
     */
    public void saveDownloadedDocumentInfo(DocumentFile documentFile) {
        getDataManager().saveDocumentFile(documentFile);
    }

    @Override
    public void showDocument(Context context, DocumentFile documentFile, String timeStamp) {
        // The network check runs before the file-exists check, so a PDF already on disk is still
        // not opened while offline.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        final String fDir = context.getFilesDir().getAbsolutePath();
        final String dir = context.getFilesDir().getAbsolutePath();
        // The file name ties the file to the document's id and hash. For example, id "42" with
        // hash "ab" gives "42_ab.pdf" inside the app's files directory.
        final String name = documentFile.getId() + "_" + documentFile.getHash() + ".pdf";
        String tempDir = fDir;

        // When the file exists, the request is sent with an empty directory instead of the files
        // directory. Otherwise removeFile is called with the document id before a fresh download.
        if (FileUtils.isFileExist(dir + "/" + name)) { //File is already exists in storage
            tempDir = "";
        } else {
            FileUtils.removeFile(context, documentFile.getId());
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .downloadDocument(new DocumentRequest(documentFile.getId(), tempDir, name, timeStamp))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Any result other than "success" just hides the loading indicator and opens
                    // nothing.
                    if (result.equals("success")) {
                        // Opens the path built from dir and name, whichever value of tempDir was
                        // sent.
                        getMvpView().openDocument(dir + "/" + name, timeStamp);
                        getMvpView().onSuccessDocument();
                        saveDownloadedDocumentInfo(documentFile);
                    }
                }, throwable -> {
                    // Runs before the attach check, so removeFile is called even when the view has
                    // gone.
                    FileUtils.removeFile(context, documentFile.getId());
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;

                        // An error with no body has nothing to parse, so it gets the generic
                        // message.
                        if (anError.getErrorBody() == null) {
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                            return;
                        }

                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        try {
                            ApiError apiError = gson.fromJson(anError.getErrorBody(), ApiError.class);
                            if (apiError == null || apiError.getMessage() == null) {
                                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                                return;
                            }

                            // A 403 error code goes to the shared handleApiError. Any other code
                            // shows the server's own message as a document error.
                            if (apiError.getErrorCode() == 403) {
                                handleApiError(anError);
                            } else {
                                getMvpView().onErrorDocument(apiError.getMessage());
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            Log.e(TAG, "handleApiError", e);
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                        }
                    }
                }));
    }
}
