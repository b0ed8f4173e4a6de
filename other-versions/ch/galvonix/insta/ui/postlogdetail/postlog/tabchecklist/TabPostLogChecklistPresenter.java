/*
 * Loads the checklists of an episode for the post-log checklist tab, turns them into a two-level
 * tree of people and their checklists, and hands that tree to the view. Fresh data comes from the
 * network through getCheckListOfEpisode, is shown, and is then written back as JSON to a local
 * store. getCheckListOfEpisodeCache reads that JSON and runs it through the same tree builder.
 * onGetChecklistDataDetailAPI fetches one checklist's contents when the user opens it. Each call
 * runs on the io scheduler, delivers on the ui scheduler and is added to the shared
 * CompositeDisposable, and callbacks that touch the view first return if it is detached.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import android.util.Log;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.UserCheckList;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.data.network.model.entity.CheckItemUser;
import ch.galvonix.insta.data.network.model.entity.CheckListUser;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.bean.Checker;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabPostLogChecklistPresenter<V extends TabPostLogChecklistMvpView> extends BasePresenter<V> implements TabPostLogChecklistMvpPresenter<V> {
    private static final String TAG = "TabPostLogChecklistP";
    boolean isEmpty = true;

    @Inject
    public TabPostLogChecklistPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Retrieve user checklist.
     */
    private void retrieveFolderCheckList(List<CheckListUser> list) {
        // Builds one root node per person, holding a Checker with their name and photo, with one
        // child Check per checklist; each Check gets the person's id, the checklist id as text,
        // its name, its protected flag and two blank strings. For input [A with 2 lists, B with
        // none] the view receives one root with two children.
        List<TreeNode> nodeList = new ArrayList<>();

        if (list != null && !list.isEmpty()) {
            for (CheckListUser data : list) {
                Checker level0 = new Checker(data.getUserName(), data.getPhoto());
                TreeNode<Checker> root = new TreeNode<>(level0);
                List<CheckItemUser> listCheckLists = data.getCheckLists();
                // Skipping here, before nodeList.add, keeps people without checklists out of the
                // tree entirely.
                if (listCheckLists == null || listCheckLists.isEmpty()) {
                    continue;
                }
                for (CheckItemUser item : listCheckLists) {
                    Check level1 = new Check(data.getId(), String.valueOf(item.getId()), item.getName(), item.isFlagProtected(), "", "");
                    TreeNode<Check> child = new TreeNode(level1);
                    root.addChild(child);
                }
                nodeList.add(root);
            }
        }

        // When nothing was built, whether from a null or empty list or only from people without
        // checklists, the view is not called; instead event code 28 is published on RxBus with
        // true for its subscribers to react to.
        if (!nodeList.isEmpty()) {
            getMvpView().showCheckListOfEpisode(nodeList);
        } else {
            RxBus.publish(28, true);
        }

    }

    @Override
    public void getCheckListOfEpisode(ChecklistDataRequest request) {
        // A fresh request holding only the episode id is sent, so any other fields of the given
        // request are not passed on.
        getCompositeDisposable().add(getDataManager()
                .getCheckListOfEpisode(new ChecklistDataRequest(request.getEpisodeId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The tree is shown before caching, and the cache write still happens when the
                    // tree came out empty, as long as the list itself is non-empty.
                    retrieveFolderCheckList(list);
                    saveUserCheckListForCache(request.getEpisodeId(), list);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // A 404 whose detail is responseFromServerError is dropped quietly after
                        // loading is hidden; other network errors go to the shared handleApiError,
                        // and errors that are not ANError only hide loading.
                        if (anError.getErrorCode() == 404 && anError.getErrorDetail().equals("responseFromServerError")) {
                            return;
                        }
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public void getCheckListOfEpisodeCache(ChecklistDataRequest request) {
        // This Gson reads only @Expose fields, the same setting used when the list is cached, so
        // the cached JSON is read back with the same field set it was written with.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        getCompositeDisposable().add(getDataManager()
                .getAllUserCheckListsByEpisode(request.getEpisodeId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(object -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // With no cached object nothing is shown and no RxBus event is published,
                    // unlike an empty list, which still reaches retrieveFolderCheckList.
                    if (object != null) {
                        // The TypeToken keeps the generic List<CheckListUser> type so Gson builds
                        // CheckListUser objects rather than plain maps.
                        List<CheckListUser> list = gson.fromJson(object.getJsonObject(), new TypeToken<List<CheckListUser>>() {
                        }.getType());
                        retrieveFolderCheckList(list);
                    }
                }, throwable -> Log.e(TAG, "getCheckListOfEpisodeCache", throwable)));
    }

    /**
     * Get checklist data.
     *
     * @param data      The clicked checklist
     * @param episodeId The episode that checklist belongs to it.
     */
    @Override
    public void onGetChecklistDataDetailAPI(Check data, String episodeId, String option) {
        // Loading is shown first and is hidden on success and on every failure path that gets past
        // the view check.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getCheckListDataApiCall(new ChecklistDataRequest(episodeId, data.getId(), option, data.getUserId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().setCheckListDetail(data, list);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;

                        // Errors are handled here rather than by handleApiError: no body gives the
                        // generic message, and a body is parsed as ApiError. An error code of 403
                        // inside it logs the user out and opens the token-expiry screen, and any
                        // other code shows the server's message through onErrorCheckList.
                        if (anError.getErrorBody() == null) {
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                            return;
                        }

                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        try {
                            ApiError err = gson.fromJson(anError.getErrorBody(), ApiError.class);

                            // A body that parses to null or has no message falls back to the
                            // generic text.
                            if (err == null || err.getMessage() == null) {
                                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                                return;
                            }

                            if (err.getErrorCode() == 403) {
                                setUserAsLoggedOut();
                                getMvpView().openActivityOnTokenExpire();
                            } else {
                                getMvpView().onErrorCheckList(err.getMessage());
                            }
                        } catch (JsonSyntaxException | NullPointerException ex) {
                            Log.e(TAG, "handleApiError", ex);
                            getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                        }
                    }
                }));
    }

    public void saveUserCheckListForCache(String episodeId, List<CheckListUser> list) {
        if (!list.isEmpty()) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            UserCheckList checkList = new UserCheckList(episodeId, gson.toJson(list));
            getCompositeDisposable().add(getDataManager()
                    .saveUserCheckList(checkList)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aLong -> {
                        // The save emits a long; a value above zero is logged as success and
                        // anything else as failure, and nothing but the log message depends on it.
                        if (aLong > 0) {
                            Log.d(TAG, "Cache user checklist success");
                        } else {
                            Log.d(TAG, "Cache user checklist fail");
                        }
                    }, throwable -> Log.e(TAG, "saveUserCheckListForCache", throwable)));
        }
    }
}
