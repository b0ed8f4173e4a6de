/*
 * Backs the chat info screen with two data sources. A REST call turns user ids into profiles. The
 * Firestore "groups" collection stores each group as a document with a "listener" list and a
 * "members" subcollection that holds an "active" flag per user. Group writes are sent without
 * waiting on each other, and results reach the view only while it is attached. onListenMember
 * keeps its live registration in a field that onDetach removes, so the listener runs from attach
 * until detach.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import android.text.TextUtils;
import android.util.Log;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ListUserRequest;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ChatInfoPresenter<V extends ChatInfoMvpView> extends BasePresenter<V>
        implements ChatInfoMvpPresenter<V> {

    public static final String TAG = "ChatInfoPresenter";

    /**
     * Root of the groups collection in the Firestore instance of the FirebaseApp named by the API
     * header URL; every group path below starts here.
     */
    protected CollectionReference mRoot;

    /**
     * Handle for the live members listener; null when none is registered.
     */
    private ListenerRegistration memberRegistration;

    @Inject
    public ChatInfoPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // FirebaseApp.getInstance(name) throws IllegalStateException if no app with that name was
        // initialized, so the named app must exist before this presenter is built.
        mRoot = FirebaseFirestore.getInstance(
                FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl()))
                .collection("groups");
    }

    @Override
    public void getInfoUserListAPI(List<String> listUserIds) {
        ListUserRequest request = new ListUserRequest(listUserIds);

        // The request runs on the io scheduler and delivers on the ui scheduler; the subscription
        // joins the shared CompositeDisposable so it can be disposed with the presenter's other
        // work.
        getCompositeDisposable().add(getDataManager().getUserListApiCall(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(chatRepliesResponse -> {
                            // The response can arrive after the screen has detached, so the view
                            // is touched only while attached.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().updateInfoUsers(chatRepliesResponse);
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Loading is hidden for every error, but only network-library errors
                            // reach handleApiError; any other throwable is dropped silently.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }
                ));
    }

    @Override
    public void onDeleteGroup(String chatId) {
        mRoot.document(chatId)
                .delete()
                .addOnSuccessListener(aVoid -> {
                    if (isViewAttached()) {
                        getMvpView().onDeleteGroupFinish();
                    }
                })
                .addOnFailureListener(e -> Log.w(TAG, "Error deleting group chat: " + chatId, e));
    }

    @Override
    public void onLeaveGroup(String chatId, List<Integer> listener) {
        // Marks the current user inactive; this write and the listener-list write below are sent
        // independently and in no set order, and failures of both are ignored.
        mRoot.document(chatId).collection("members").document(getCurrentUserId())
                .update("active", false)
                .addOnSuccessListener(musicListUpdate -> {
                })
                .addOnFailureListener(e -> {

                });

        // Replaces the group's whole listener field with the given list; onLeaveGroupFinish
        // depends only on this write succeeding, not on the member update above.
        mRoot.document(chatId).update("listener", listener)
                .addOnSuccessListener(aVoid -> {
                    if (isViewAttached()) {
                        getMvpView().onLeaveGroupFinish();
                    }
                })
                .addOnFailureListener(e -> {

                });
    }

    @Override
    public void onListenMember(String chatId) {
        // The first snapshot reports every existing member as ADDED. Later snapshots carry only
        // the changes. The listener lives until onDetach.
        memberRegistration = mRoot.document(chatId)
                .collection("members")
                .addSnapshotListener(((queryDocumentSnapshots, e) -> {
                    if (e != null) {
                        return;
                    }
                    if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                        for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                            // Matches on the change type's name; REMOVED changes hit no case and
                            // are ignored.
                            switch (dc.getType().toString()) {
                                case "ADDED":
                                    boolean addActive = true;
                                    // A member document without an active field counts as active.
                                    if (dc.getDocument().contains("active")) {
                                        addActive = dc.getDocument().getBoolean("active");
                                    }

                                    if (dc.getDocument() != null && !TextUtils.isEmpty(dc.getDocument().getId())) {
                                        if (isViewAttached()) {
                                            getMvpView().addMember(dc.getDocument().getId(), addActive);
                                        }
                                    }
                                    break;
                                case "MODIFIED":
                                    boolean modifyActive = true;
                                    if (dc.getDocument().contains("active")) {
                                        modifyActive = dc.getDocument().getBoolean("active");
                                    }

                                    // The view drops a member only when an update leaves active
                                    // false; a change back to true, or any other field change, is
                                    // not forwarded.
                                    if (!modifyActive && isViewAttached()) {
                                        if (dc.getDocument() != null && dc.getDocument().getId() != null) {
                                            getMvpView().removeMember(dc.getDocument().getId());
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    // Runs after every snapshot, including an empty one, but not after a listener
                    // error, which returns early above.
                    if (isViewAttached()) {
                        getMvpView().listenFinish();
                    }
                }));
    }

    @Override
    public void onLeaveOutGroup(String chatId, String userId, List<Integer> listListener) {
        // Removes another member by setting them inactive and recording who removed them and when.
        // Integer.parseInt throws NumberFormatException if the current user id is not a decimal
        // integer, and then neither write is sent.
        mRoot.document(chatId).collection("members").document(userId)
                .update("active", false,
                        "out_by", Integer.parseInt(getCurrentUserId()),
                        "out_date", new Date())
                .addOnSuccessListener(musicListUpdate -> {
                })
                .addOnFailureListener(e -> {

                });

        // Overwrites the listener list independently of the member update; neither write reports
        // back to the view from this method.
        mRoot.document(chatId)
                .update("listener", listListener)
                .addOnSuccessListener(aVoid -> {

                })
                .addOnFailureListener(e -> {

                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the registration stops further snapshots from reaching the detached view, and
        // clearing the field makes a repeated detach a no-op.
        if (memberRegistration != null) {
            memberRegistration.remove();
            memberRegistration = null;
        }
    }

}
