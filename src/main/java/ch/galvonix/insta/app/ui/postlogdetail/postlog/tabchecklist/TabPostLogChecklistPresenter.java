/*
 * Loads the checklists of an episode and shows them as a tree, with one node per user and one leaf
 * per check item, and fetches the detail of one item on request. Each call adds an RxJava
 * subscription to the shared CompositeDisposable. The work runs on the io scheduler and results
 * arrive on the ui scheduler, where each callback first checks that the view is still attached.
 * The network result is also written to a local cache as JSON of @Expose fields under the episode
 * id. getCheckListOfEpisodeCache reads that JSON back with the same Gson setup and feeds it
 * through the same tree builder.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.UserCheckList;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.data.network.model.entity.CheckItemUser;
import ch.galvonix.insta.app.data.network.model.entity.CheckListUser;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.bean.Checker;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabPostLogChecklistPresenter<V extends TabPostLogChecklistMvpView> extends BasePresenter<V>
        implements TabPostLogChecklistMvpPresenter<V> {

    private static final String TAG = "TabPostLogChecklistP";
    boolean isEmpty = true;

    @Inject
    public TabPostLogChecklistPresenter(DataManager dataManager,
                                        SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds one directory node per user, with one child per check item. A user whose item list is
     * null or empty gets no node, so the tree never shows empty directories. If no node is left,
     * true is published on SUBJECT_DETAIL_DETACH_CHECKLIST and the view is not called.
     */
    private void retrieveFolderCheckList(List<CheckListUser> lstcheckListUser) {
        // Nodes are collected first so the view is called at most once, with the full list.
        List<TreeNode> lstTreeNode = new ArrayList<>();
        if (lstcheckListUser != null && !lstcheckListUser.isEmpty()) {
            for (CheckListUser editDirBean : lstcheckListUser) {
                TreeNode dirNode = new TreeNode<>(new Checker(editDirBean.getUserName(), editDirBean.getPhoto())); // directory node (this user)
                List<CheckItemUser> checkitemLst = editDirBean.getCheckLists(); // get all checkitems of this directory
                if (checkitemLst != null && !checkitemLst.isEmpty()) {
                    for (CheckItemUser editCheckItemBean : checkitemLst) { // each checkitem of this directory
                        // Each leaf takes the owning user's id from the directory entry, the item
                        // id turned into a string, the item name and the protected flag; the last
                        // two fields are left as empty strings.
                        TreeNode fileNode = new TreeNode<>(new Check(editDirBean.getId(),
                                String.valueOf(editCheckItemBean.getId()), editCheckItemBean.getName(), editCheckItemBean.isFlagProtected(),
                                "", ""));
                        dirNode.addChild(fileNode);
                    }
                    // Added only after its children are attached, and only when it has at least
                    // one.
                    lstTreeNode.add(dirNode);
                }
            }
        }

        if (!lstTreeNode.isEmpty()) {
            getMvpView().showCheckListOfEpisode(lstTreeNode);
        } else {
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, true);
        }
    }
    /**
     * Requests the checklists for the episode, shows them as a tree and then caches them; on error
     * the loading indicator is hidden before the error is examined.
     */
    @Override
    public void getCheckListOfEpisode(ChecklistDataRequest checklistDataRequest) {

        // A fresh request carrying only the episode id is sent, so any other fields set on the
        // argument are not passed on.
        getCompositeDisposable().add(getDataManager()
                .getCheckListOfEpisode(new ChecklistDataRequest(checklistDataRequest.getEpisodeId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(checkListUser -> {
                    // When the view is gone the result is dropped entirely, including the cache
                    // write.
                    if (!isViewAttached()) {
                        return;
                    }

                    // Rendering comes before caching; an empty list renders nothing and is not
                    // cached either, so an earlier cache entry for the episode stays as it was.
                    retrieveFolderCheckList(checkListUser);
                    saveUserCheckListForCache(checklistDataRequest.getEpisodeId(), checkListUser); // save for cache
                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError is examined; any other throwable ends here with the loading
                    // indicator hidden and nothing else shown.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // A 404 whose detail is "responseFromServerError" passes silently with no
                        // message; every other network error goes to the base presenter's
                        // handleApiError.
                        if (anError.getErrorCode() == HttpsURLConnection.HTTP_NOT_FOUND && anError.getErrorDetail().equals("responseFromServerError")) {
                            return;
                        } else {
                            handleApiError(anError);
                        }
                    }
                }));
    }
    /* Shows the checklists of the episode stored in the cache, if any. */
    @Override
    public void getCheckListOfEpisodeCache(ChecklistDataRequest checklistDataRequest) {
        // Same @Expose-only Gson setup as saveUserCheckListForCache, so reading and writing see
        // the same fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Read errors are only logged, so a failed cache lookup leaves the screen as it is.
        getCompositeDisposable().add(getDataManager()
                .getAllUserCheckListsByEpisode(checklistDataRequest.getEpisodeId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cacheUserCheckList -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A null row means nothing was cached for the episode, and the view is left
                    // untouched.
                    if (cacheUserCheckList != null) {
                        // The anonymous TypeToken keeps the element type, so Gson builds
                        // CheckListUser objects instead of generic maps.
                        List<CheckListUser> mListUserLogfromCache = gson.fromJson(cacheUserCheckList.getJsonObject(), new TypeToken<List<CheckListUser>>() {
                        }.getType());
                        retrieveFolderCheckList(mListUserLogfromCache);
                    }
                }, throwable -> Log.e(TAG, "getCheckListOfEpisodeCache", throwable)));
    }

    /**
     * Fetches the detail of one check item for the user stored in checkBean, sending the episode
     * id and the given password, and hands the response back to the view together with the same
     * checkBean.
     */
    @Override
    public void onGetChecklistDataDetailAPI(Check checkBean, String episodeId, String password) {
        // Shown before the call; the success path and every error path that reaches an attached
        // view hide it again.
        getMvpView().showLoading();
        String checkItemId = checkBean.getId();
        String userId = checkBean.getUserId();
        getCompositeDisposable().add(getDataManager()
                .getCheckListDataApiCall(new ChecklistDataRequest(episodeId, checkItemId, password, userId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(mCheckItemResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().setCheckListDetail(checkBean, mCheckItemResponse);
                    getMvpView().hideLoading();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // Without a body there is nothing to parse, so the generic unknown-error
                        // text is shown.
                        if (anError.getErrorBody() == null) {
                            getMvpView().onError(L.Companion.get(R.string.unknown_error));
                            return;
                        }
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        try {
                            ApiError apiError = gson.fromJson(anError.getErrorBody(),
                                ApiError.class);

                            // A body that parses to null or carries no message also falls back to
                            // the generic text.
                            if ((apiError == null || apiError.getMessage() == null)) {
                                getMvpView().onError(L.Companion.get(R.string.unknown_error));
                                return;
                            }

                            // A 403 in the body's error code, not the HTTP status, marks the user
                            // as logged out and opens the token-expiry screen instead of showing a
                            // message.
                            if (apiError.getErrorCode() == HttpsURLConnection.HTTP_FORBIDDEN) {
                                setUserAsLoggedOut();
                                getMvpView().openActivityOnTokenExpire();
                                return;
                            }

                            // Any other parsed error shows the server's own message through the
                            // checklist-specific error callback.
                            getMvpView().onErrorCheckList(apiError.getMessage());

                        } catch (JsonSyntaxException | NullPointerException ex) {
                            // A malformed body, or a null met while parsing it, is logged and
                            // replaced by the generic text.
                            Log.e(TAG, "handleApiError", ex);
                            getMvpView().onError(L.Companion.get(R.string.unknown_error));
                        }
                    }
                }));
    }

    public void saveUserCheckListForCache(String episodeId, List<CheckListUser> checkListUserNeedtoCache){
        // An empty list writes nothing, so a cache row is only written when there is at least one
        // user.
        if (!checkListUserNeedtoCache.isEmpty()) {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String jsonUserCheckList = gson.toJson(checkListUserNeedtoCache);
            UserCheckList userCheckList = new UserCheckList(episodeId, jsonUserCheckList);
            getCompositeDisposable().add(getDataManager()
                    .saveUserCheckList(userCheckList)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(isSaved -> {
                        // A positive count from saveUserCheckList counts as success; for example 1
                        // logs success and 0 logs failure.
                        String success = isSaved > 0 ? "Cache user checklist success" : "Cache user checklist fail";
                        Log.d(TAG, success);

                    }, throwable -> Log.e(TAG, "saveUserCheckListForCache", throwable)));
        }
    }
}
