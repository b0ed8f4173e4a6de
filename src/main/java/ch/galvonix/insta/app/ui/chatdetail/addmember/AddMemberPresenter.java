/*
 * Loads user pages from the data manager on the io scheduler and delivers them to the view on the
 * ui scheduler. Saving writes one Firestore document per chosen user under
 * groups/{chatGroupId}/members, then replaces the group's "listener" field with the full id list.
 * The view is told to finish only after the listener update succeeds, and the member writes are
 * started without waiting for their results.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import android.util.Log;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.EventsUsersRequest;
import ch.galvonix.insta.app.data.network.model.EventsUsersResponse;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddMemberPresenter<V extends AddMemberMvpView> extends BasePresenter<V> implements AddMemberMvpPresenter<V> {
    public static final String TAG = "AddMemberPresenter";


    /**
     * Java runs this initializer after the superclass constructor, so getDataManager is available
     * here. The FirebaseApp named by the API header URL must already be initialized, or
     * FirebaseApp.getInstance throws IllegalStateException.
     */
    protected CollectionReference mRoot = FirebaseFirestore.getInstance(FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl())).collection("groups");

    @Inject
    public AddMemberPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void addMembers(String chatGroupId, List<User> users, List<Integer> listener) {
        for (User user : users) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", Integer.parseInt(user.getId()));
            map.put("first_name", user.getFirstName());
            map.put("last_name", user.getLastName());
            map.put("avatar", user.getAvatar());
            map.put("active", true);
            map.put("join_by", Integer.parseInt(getCurrentUserId()));
            map.put("join_date", FieldValue.serverTimestamp());
            map.put("time_stamp", FieldValue.serverTimestamp());
            updateMember(chatGroupId, map);
            listener.add(Integer.parseInt(user.getId()));
        }
        updateListener(chatGroupId, listener);
    }

    @Override
    public boolean hasExist(List<User> users, String userId) {
        if (users != null) {
            for (User user : users) {
                if (user.getId().equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onGetAllUsers(int limit, int offset, boolean isLoading) {
        if (isLoading) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().getAllUsersApiCall(
                new EventsUsersRequest(
                        limit, offset
                ))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    getMvpView().updateListUsers(response);
                }, throwable -> {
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
     * update replaces the whole "listener" array on the group document. On failure the error is
     * only logged and the view stays open.
     */
    public void updateListener(String chatGroupId, List<Integer> listener) {
        mRoot.document(chatGroupId)
                .update("listener", listener)
                .addOnSuccessListener(aVoid -> {
                    if (isViewAttached()) {
                        getMvpView().addMemberFinish();
                    }

                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "Error add member document", e);
                });
    }

    /**
     * The document id is the numeric id as text, so adding a user who is already present
     * overwrites that user's document through set.
     */
    public void updateMember(String chatGroupId, Map<String, Object> data) {
        CollectionReference members = mRoot.document(chatGroupId).collection("members");
        members.document(String.valueOf(data.get("id"))).set(data);

    }

}
