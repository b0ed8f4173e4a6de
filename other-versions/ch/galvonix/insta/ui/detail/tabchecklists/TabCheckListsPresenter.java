/*
 * Builds checklist trees for a detail tab and loads single checklist details, acting as presenter
 * between the data layer and the view. Structures come either from the network (onGetStructureAPI)
 * or from locally stored folder and document rows decoded from JSON (onGetStructureCache). Both
 * paths index folders and documents by id and pass each root folder to retrieveFolderCheckList,
 * whose TreeNode result goes to the view's setCheckList. The shared isEmpty field records whether
 * any root produced children, and bus event 28 is published with true when none did. The two
 * detail methods fetch one check's content from the API, show loading around the call, and turn
 * API errors into view messages or a logout.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.util.Log;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.data.network.model.ChecklistDetailRequest;
import ch.galvonix.insta.data.network.model.StructureRequest;
import ch.galvonix.insta.data.network.model.StructureResponse;
import ch.galvonix.insta.data.network.model.entity.Document;
import ch.galvonix.insta.data.network.model.entity.Folder;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabCheckListsPresenter<V extends TabCheckListsMvpView> extends BasePresenter<V> implements TabCheckListsMvpPresenter<V> {

    public static final String TAG = "TabCheckListsPresenter";

    /**
     * Set to true when a structure load starts and cleared once any root tree has at least one
     * child; read at the end of a load to decide whether to publish event 28. Both structure
     * loaders write it.
     */
    boolean isEmpty;

    @Inject
    public TabCheckListsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Recursively builds the tree for the folder with this key: sub-folders first, in getFolderIds
     * order, then checklist entries. A sub-folder node with no children is dropped, so only
     * branches that lead to at least one check remain. For example, folder A with an empty
     * sub-folder B and one non-document entry C yields A with the single child C. The key, and
     * every sub-folder id reached from it, must be present in folderHashMap.
     */
    private TreeNode<Dir> retrieveFolderCheckList(String key, HashMap<String, Folder> folderHashMap,
                                                  HashMap<String, Document> documentHashMap) {

        Folder folder = folderHashMap.get(key);
        TreeNode<Dir> folderTreeNode = new TreeNode<>(new Dir(folderHashMap.get(key).getName()));
        if (!folder.getFolderIds().isEmpty()) {
            for (String subFolderId : folder.getFolderIds()) {
                TreeNode<Dir> subFolderTreeNode = retrieveFolderCheckList(subFolderId, folderHashMap, documentHashMap);
                if (!(subFolderTreeNode.getContent() instanceof Dir &&
                        (subFolderTreeNode.getChildList() == null || subFolderTreeNode.getChildList().isEmpty()))) {
                    folderTreeNode.addChild(subFolderTreeNode);
                }
            }
        }
        if (!folder.getDocumentIds().isEmpty()) {
            for (String subDocumentId : folder.getDocumentIds()) {
                // Document ids not found in the map, and entries whose isDocument() is true, are
                // skipped; only the rest become Check leaves.
                if (documentHashMap.get(subDocumentId) != null &&
                        !documentHashMap.get(subDocumentId).isDocument()) {
                    // Each Check carries the entry's id, name, protection flag and hash, plus the
                    // id of the folder that holds it.
                    folderTreeNode.addChild(new TreeNode<>(new Check(documentHashMap.get(subDocumentId).getId(),
                            documentHashMap.get(subDocumentId).getName(),
                            documentHashMap.get(subDocumentId).isFlagProtected(),
                            documentHashMap.get(subDocumentId).getHash(), folder.getId())));
                }
            }
        }
        return folderTreeNode;
    }

    /**
     * Get checkList structure
     *
     * @param setIds
     */
    @Override
    public void onGetStructureAPI(List<String> setIds) {
        // The request runs on the io scheduler and results are handled on the ui scheduler; the
        // subscription is added to the shared composite.
        getCompositeDisposable().add(getDataManager()
                .getStructureApiCall(new StructureRequest(setIds))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(structureResponses -> {
                    // An empty response list leaves isEmpty unchanged and publishes nothing.
                    if (!structureResponses.isEmpty()) {
                        isEmpty = true;
                        for (StructureResponse structureResponse : structureResponses) {
                            List<Folder> folderList = structureResponse.getFolders();
                            List<Document> documentList = structureResponse.getDocuments();

                            // Keyed by id, so a repeated id keeps the last folder in the list.
                            HashMap<String, Folder> folderHashMap = new HashMap<>();
                            if (folderList != null && !folderList.isEmpty()) {
                                for (Folder folder : folderList) {
                                    folderHashMap.put(folder.getId(), folder);
                                }
                            }
                            HashMap<String, Document> documentHashMap = new HashMap<>();
                            if (documentList != null && !documentList.isEmpty()) {
                                for (Document document : documentList) {
                                    documentHashMap.put(document.getId(), document);
                                }
                            }

                            // Every folder flagged as root yields its own tree and its own
                            // setCheckList call, so several roots or several responses hand the
                            // view several trees, in HashMap iteration order.
                            for (Map.Entry<String, Folder> folderEntry : folderHashMap.entrySet()) {
                                if (folderEntry.getValue().isRoot()) {
                                    TreeNode<Dir> root = retrieveFolderCheckList(folderEntry.getKey(), folderHashMap, documentHashMap);
                                    getMvpView().setCheckList(root);
                                    if (root.getChildList() != null && !root.getChildList().isEmpty()) {
                                        isEmpty = false;
                                    }
                                }
                            }
                        }

                        // Checked only after every response is processed; still true means no root
                        // in any response had a child.
                        if (isEmpty) {
                            RxBus.publish(28, true);
                        }
                    }
                }, throwable -> {
                    // Errors arriving after the view detached are ignored; only ANError failures
                    // reach handleApiError, and other throwables just hide loading.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    /**
     * Get checkList cache
     *
     * @param setIds
     */
    @Override
    public void onGetStructureCache(List<String> setIds) {
        // Cached rows hold folder and document JSON; this Gson reads only fields marked with
        // @Expose.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        isEmpty = true;
        // Number of set ids whose cached structure has not been delivered yet.
        final int[] pending = {setIds.size()};
        for (String setId : setIds) {
            // For each set id, the folder and document queries are zipped so the tree is built
            // only when both lists are available; the zip function returns a map under the keys
            // folders and documents.
            getCompositeDisposable().add(Observable.zip(getDataManager().getAllFoldersBySetId(setId),
                    getDataManager().getAllDocumentsBySetId(setId),
                    (folders, documents) -> {

                        HashMap<String, Folder> folderHashMap = new HashMap<>();
                        if (!folders.isEmpty()) {
                            for (ch.galvonix.insta.data.db.model.Folder folderDb : folders) {
                                folderHashMap.put(folderDb.getId(), gson.fromJson(folderDb.getJsonObject(), Folder.class));
                            }
                        }
                        HashMap<String, Document> documentHashMap = new HashMap<>();
                        if (!documents.isEmpty()) {
                            for (ch.galvonix.insta.data.db.model.Document documentDb : documents) {
                                documentHashMap.put(documentDb.getId(), gson.fromJson(documentDb.getJsonObject(), Document.class));
                            }
                        }

                        HashMap<String, HashMap> response = new HashMap<>();
                        response.put("folders", folderHashMap);
                        response.put("documents", documentHashMap);
                        return response;
                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(result -> {
                        // The result is read back through raw casts, so these keys must match
                        // those written in the zip function above.
                        if (result instanceof HashMap) {
                            HashMap map = (HashMap) result;
                            HashMap folders = (HashMap) map.get("folders");
                            HashMap documents = (HashMap) map.get("documents");

                            for (Object entryObject : folders.entrySet()) {
                                Map.Entry entry = (Map.Entry) entryObject;
                                Folder folder = (Folder) entry.getValue();
                                if (folder.isRoot()) {
                                    TreeNode<Dir> root = retrieveFolderCheckList((String) entry.getKey(), folders, documents);
                                    getMvpView().setCheckList(root);
                                    if (root.getChildList() != null && !root.getChildList().isEmpty()) {
                                        isEmpty = false;
                                    }
                                }
                            }
                        }
                        // Example: with three set ids the counter goes 3, 2, 1, 0, and event 28 is
                        // published only after the third result, and only if no root in any of the
                        // three sets had children.
                        if (--pending[0] == 0 && isEmpty) {
                            RxBus.publish(28, true);
                        }
                    }));
        }
        // With no set ids no subscription is created and the counter is never decremented, so the
        // event is published here directly.
        if (setIds.isEmpty()) {
            RxBus.publish(28, true);
        }
    }

    /**
     * Get checkList details
     *
     * @param check
     * @param setId
     */
    @Override
    public void onGetChecklistDetailAPI(Check check, String setId) {
        // Loading is shown before the request and hidden on success or, when the view is still
        // attached, on error.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().getChecklistDetailApiCall(new ChecklistDetailRequest(check.getId(), setId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(detailResponse -> {
                    getMvpView().setCheckListDetail(check, detailResponse);
                    getMvpView().hideLoading();
                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;

                        // Without an error body there is nothing to parse, so the localized
                        // generic message is shown.
                        if (error.getErrorBody() == null) {
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                            return;
                        }

                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        ApiError apiError;
                        try {
                            apiError = gson.fromJson(error.getErrorBody(), ApiError.class);
                            if (apiError == null || apiError.getMessage() == null) {
                                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                                return;
                            }

                            // Error code 403 in the parsed body is delegated to handleApiError;
                            // any other code shows the server message through onErrorCheckList.
                            if (apiError.getErrorCode() == 403) {
                                handleApiError(error);
                            } else {
                                getMvpView().onErrorCheckList(apiError.getMessage());
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            Log.e(TAG, "handleApiError", e);
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                        }
                    }
                }));
    }

    /**
     * Get checkList data details
     *
     * @param check
     * @param setId
     */
    @Override
    public void onGetChecklistDataDetailAPI(Check check, String setId, String remoteImageHash) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getCheckListDataApiCall(new ChecklistDataRequest(setId, check.getId(), remoteImageHash))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(checklistData -> {
                    // The view receives the data before the attach check; only hideLoading is
                    // skipped when the view has detached.
                    getMvpView().setCheckListDetail(check, checklistData);
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;

                        if (error.getErrorBody() == null) {
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                            return;
                        }

                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        ApiError apiError;
                        try {
                            apiError = gson.fromJson(error.getErrorBody(), ApiError.class);
                            if (apiError == null || apiError.getMessage() == null) {
                                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                                return;
                            }

                            // Here a 403 logs the user out and opens the token-expired screen
                            // directly instead of going through handleApiError.
                            if (apiError.getErrorCode() == 403) {
                                setUserAsLoggedOut();
                                getMvpView().openActivityOnTokenExpire();
                            } else {
                                getMvpView().onErrorCheckList(apiError.getMessage());
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            Log.e(TAG, "handleApiError", e);
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                        }
                    }
                }));
    }
}
