/*
 * Builds checklist trees for an event-detail tab and loads the content of one checklist. Structure
 * comes either from a single API call or, per checklist set id, from cached folder and document
 * rows. Both paths index folders and documents by id, turn each root folder into a tree of Dir and
 * Check nodes through retrieveFolderCheckList, and pass each tree to the view. The shared isEmpty
 * flag tracks whether any root tree had children; if none did, SUBJECT_DETAIL_DETACH_CHECKLIST is
 * published on RxBus. The two detail methods fetch one checklist with a password, show loading
 * around the request, and turn error bodies into view messages or a logout.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.data.network.model.ChecklistDetailRequest;
import ch.galvonix.insta.app.data.network.model.StructureRequest;
import ch.galvonix.insta.app.data.network.model.StructureResponse;
import ch.galvonix.insta.app.data.network.model.entity.Document;
import ch.galvonix.insta.app.data.network.model.entity.Folder;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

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

public class TabCheckListsPresenter <V extends TabCheckListsMvpView> extends BasePresenter<V> implements TabCheckListsMvpPresenter<V> {

    public static final String TAG = "TabCheckListsPresenter";
    /**
     * This is set to true at the start of each load. It is cleared once any root folder yields a
     * tree with children. If it is still true at the check, SUBJECT_DETAIL_DETACH_CHECKLIST is published on RxBus.
     */
    boolean isEmpty;

    @Inject
    public TabCheckListsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetStructureAPI(List<String> checklistSetIds) {
        // Requests the structure for all given set ids at once; the network call runs on the io
        // scheduler and results are handled on the ui scheduler. If the response list is empty, no
        // tree is set on the view, isEmpty is left unchanged and nothing is published.
        getCompositeDisposable().add(getDataManager().getStructureApiCall(new StructureRequest(checklistSetIds))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(structureResponsesList -> {
                    if (!structureResponsesList.isEmpty()) {
                        // One flag covers every response, so the detach event fires only when none
                        // of the responses produced a root with children.
                        isEmpty = true;
                        for (int i = 0; i < structureResponsesList.size(); i++) {
                            StructureResponse structureResponse = structureResponsesList.get(i);
                            List<Folder> folderList = structureResponse.getFolders();
                            List<Document> documentList = structureResponse.getDocuments();

                            // Ids are indexed so that the recursive tree build can look up
                            // children in constant time; on duplicate ids the later entry replaces
                            // the earlier one.
                            HashMap<String, Folder> folders = new HashMap<>();
                            if (folderList != null && !folderList.isEmpty()) {
                                for (Folder folder : folderList) {
                                    folders.put(folder.getId(), folder);
                                }
                            }

                            HashMap<String, Document> documents = new HashMap<>();
                            if (documentList != null && !documentList.isEmpty()) {
                                for (Document document : documentList) {
                                    documents.put(document.getId(), document);
                                }
                            }

                            // find root folder and create list
                            for (Map.Entry<String, Folder> entry : folders.entrySet()) {
                                // Each root folder gives its own setCheckList call, so the view
                                // may receive several trees per response, in HashMap iteration
                                // order rather than list order.
                                if (entry.getValue().isRoot()) {
                                    TreeNode<Dir> dirTreeNode = retrieveFolderCheckList(entry.getKey(), folders, documents);
                                    getMvpView().setCheckList(dirTreeNode);
                                    // Empty subfolders have already been pruned, so a root whose
                                    // subfolders were all empty and that has no checks still
                                    // counts as empty.
                                    if (dirTreeNode.getChildList() != null && !dirTreeNode.getChildList().isEmpty())
                                        isEmpty = false;
                                }
                            }
                        }

                        if (isEmpty) {
                            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, true);
                        }
                    }
                }, throwable -> {
                    // A view detached while the request was running receives no update.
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
    public void onGetStructureCache(List<String> checklistSetIds) {
        // This Gson reads only fields annotated with @Expose from the cached JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Unlike the API path, the flag is reset even when the id list is empty.
        isEmpty = true;
        // A one-element array lets the lambdas change a shared counter. Each result or error for a
        // set calls publishIfCacheEmpty, so with 3 ids the counter goes 3, 2, 1, 0, and only the
        // last completion can publish.
        final int[] pending = {checklistSetIds.size()};
        for (String s : checklistSetIds) {
            // Pairs the folder rows and document rows of set s; the combiner runs before observeOn
            // moves work to the ui scheduler.
            getCompositeDisposable().add(Observable.zip(
                    getDataManager().getAllFoldersBySetId(s),
                    getDataManager().getAllDocumentsBySetId(s),
                    (folderList, documentList) -> {
                        HashMap<String, Folder> folders = new HashMap<>();
                        if (!folderList.isEmpty()) {
                            for (ch.galvonix.insta.app.data.db.model.Folder folder : folderList) {
                                // Each cached row holds a JSON copy of the network entity, which
                                // is parsed back into a Folder and keyed by the row's id.
                                folders.put(folder.getId(), gson.fromJson(folder.getJsonObject(), Folder.class));
                            }
                        }

                        HashMap<String, Document> documents = new HashMap<>();
                        if (!documentList.isEmpty()) {
                            for (ch.galvonix.insta.app.data.db.model.Document document : documentList) {
                                documents.put(document.getId(), gson.fromJson(document.getJsonObject(), Document.class));
                            }
                        }

                        // zip returns a single value, so both maps travel together under the keys
                        // "folders" and "documents".
                        HashMap<String, HashMap> jsonObject = new HashMap<>();
                        jsonObject.put("folders", folders);
                        jsonObject.put("documents", documents);
                        return jsonObject;
                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(jsonObject -> {
                        if (jsonObject instanceof HashMap) {
                            HashMap<String, HashMap> jsonObj = jsonObject;
                            HashMap<String, Folder> folders = jsonObj.get("folders");
                            HashMap<String, Document> documents = jsonObj.get("documents");

                            // Same root scan as the API path, applied to this set's maps only.
                            for (Map.Entry entry : folders.entrySet()) {
                                if (folders.get(entry.getKey()).isRoot()) {
                                    TreeNode<Dir> dirTreeNode = retrieveFolderCheckList((String) entry.getKey(), folders, documents);
                                    getMvpView().setCheckList(dirTreeNode);
                                    if (dirTreeNode.getChildList() != null && !dirTreeNode.getChildList().isEmpty())
                                        isEmpty = false;
                                }
                            }
                        }
                        // Runs after the trees are set, so isEmpty already reflects this set when
                        // the counter is checked.
                        publishIfCacheEmpty(pending);
                    }, throwable -> {
                        Log.e(TAG, "onGetStructureCache", throwable);
                        // A failed set still counts as finished, so the remaining sets can still
                        // trigger the detach event.
                        publishIfCacheEmpty(pending);
                    }));
        }
        // With no ids no subscription exists and publishIfCacheEmpty never runs, so the event is
        // published here directly.
        if (checklistSetIds.isEmpty()) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, true);
        }
    }

    /**
     * Pre-decrements the counter; only the call that brings it from 1 to 0 can publish, and only
     * if no set has cleared isEmpty.
     */
    private void publishIfCacheEmpty(int[] pending) {
        if (--pending[0] == 0 && isEmpty) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, true);
        }
    }

    /**
     * Builds the node for folder id recursively: first its subfolders (depth first), then its
     * checks. The id must exist in folders, otherwise dereferencing the missing Folder throws
     * NullPointerException. Folder ids must form a tree, since a cycle would recurse until the
     * stack overflows.
     */
    private  TreeNode<Dir> retrieveFolderCheckList(String id, HashMap<String, Folder> folders, HashMap<String, Document> documents) {
        Folder folderObj = folders.get(id);
        TreeNode<Dir> treeNode = new TreeNode<>(new Dir(folders.get(id).getName()));
        if (!folderObj.getFolderIds().isEmpty()) {
            for (String folderId : folderObj.getFolderIds()) {
                TreeNode<Dir> subFolder = retrieveFolderCheckList(folderId, folders, documents);
                // empty sub folders are skipped
                if (subFolder.getContent() instanceof Dir && (subFolder.getChildList() == null || subFolder.getChildList().isEmpty())) {

                } else {
                    treeNode.addChild(subFolder);
                }
            }
        }

        if (!folderObj.getDocumentIds().isEmpty()) {
            for (String documentId : folderObj.getDocumentIds()) {
                // Document ids missing from the map are skipped silently.
                if (documents.get(documentId) != null) {
                    Document doc = documents.get(documentId);

                    // Only entries whose isDocument() is false become Check leaves; the others are
                    // left out of the checklist tree.
                    if (!doc.isDocument()) {
                        // The parent folder id is stored with the check along with its id, name,
                        // protection flag and hash.
                        TreeNode<Check> child = new TreeNode<>(new Check(doc.getId(), doc.getName(), doc.isFlagProtected(), doc.getHash(), folderObj.getId()));
                        treeNode.addChild(child);
                    }
                }
            }
        }
        return treeNode;
    }


    @Override
    public void onGetChecklistDetailAPI(Check checkList, String password) {
        // Loading is shown before the request and hidden on success or error, but only while the
        // view is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getChecklistDetailApiCall(new ChecklistDetailRequest(checkList.getId(), password))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(checklistDetailResponseList -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().setCheckListDetail(checkList, checklistDetailResponseList);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // Without an error body the generic localized some_error text is shown.
                        if (anError.getErrorBody() == null) {
                            getMvpView().onError(L.Companion.get(R.string.some_error));
                        } else {
                            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                            try {
                                // The body is parsed as ApiError; a null result or a missing
                                // message also falls back to the generic text.
                                ApiError apiError = gson.fromJson(anError.getErrorBody(), ApiError.class);
                                if (apiError == null || apiError.getMessage() == null) {
                                    getMvpView().onError(L.Companion.get(R.string.some_error));
                                } else {
                                    // A 403 code goes to the base presenter's handleApiError; any
                                    // other code shows the server's message through
                                    // onErrorCheckList.
                                    switch (apiError.getErrorCode()) {
                                        case 403:
                                            handleApiError(anError);
                                            break;
                                        default:
                                            getMvpView().onErrorCheckList(apiError.getMessage());
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                Log.e(TAG, "handleApiError", e);
                                getMvpView().onError(L.Companion.get(R.string.some_error));
                            } catch (NullPointerException npe) {
                                Log.e(TAG, "handleApiError", npe);
                                getMvpView().onError(L.Companion.get(R.string.some_error));
                            }
                        }
                    }
                }));
    }

    /**
     * Same flow as onGetChecklistDetailAPI but scoped to an episode; on a 403 code it marks the
     * user as logged out and asks the view to open the token-expiry screen itself.
     */
    @Override
    public void onGetChecklistDataDetailAPI(Check checkList, String episodeId, String password) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getCheckListDataApiCall(new ChecklistDataRequest(episodeId, checkList.getId(), password))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(checklistDetailResponseList -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().setCheckListDetail(checkList, checklistDetailResponseList);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        if (anError.getErrorBody() == null) {
                            getMvpView().onError(L.Companion.get(R.string.some_error));
                        } else {
                            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                            try {
                                ApiError apiError = gson.fromJson(anError.getErrorBody(), ApiError.class);
                                if (apiError == null || apiError.getMessage() == null) {
                                    getMvpView().onError(L.Companion.get(R.string.some_error));
                                } else {
                                    switch (apiError.getErrorCode()) {
                                        case 403:
                                            setUserAsLoggedOut();
                                            getMvpView().openActivityOnTokenExpire();
                                            break;
                                        default:
                                            getMvpView().onErrorCheckList(apiError.getMessage());
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                Log.e(TAG, "handleApiError", e);
                                getMvpView().onError(L.Companion.get(R.string.some_error));
                            } catch (NullPointerException npe) {
                                Log.e(TAG, "handleApiError", npe);
                                getMvpView().onError(L.Companion.get(R.string.some_error));
                            }
                        }
                    }
                }));
    }

}
