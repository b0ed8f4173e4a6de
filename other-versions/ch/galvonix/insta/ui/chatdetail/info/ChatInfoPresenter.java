package ch.galvonix.insta.ui.chatdetail.info;

import android.text.TextUtils;
import android.util.Log;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ListUserRequest;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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

/**
 * ChatInfoPresenter: là propresenter của màn ChatInfo
 */
public class ChatInfoPresenter<V extends ChatInfoMvpView> extends BasePresenter<V>
        implements ChatInfoMvpPresenter<V> {

    public static final String TAG = "ChatInfoPresenter";
    // ref tới group chat
    protected CollectionReference mRoot;

    private ListenerRegistration memberRegistration;

    /**
     * FirebaseApp.getInstance(name) throws if no app with that name is initialized, so one named
     * by the protected header URL must exist before this presenter is injected.
     */
    @Inject
    public ChatInfoPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // init ref
        mRoot = FirebaseFirestore.getInstance(FirebaseApp.getInstance(getDataManager().
                getApiHeader().getProtectedApiHeader().getUrl()))
                .collection("groups");
    }

    /**
     * gọi api lấy thông tin của user theo id
     *
     * @param ids: danh sách idss của người dùng
     */
    @Override
    public void getInfoUserListAPI(List<String> ids) {
        // The request runs on the io scheduler and results come back on the ui thread. Adding it
        // to the composite lets it be disposed together with the presenter.
        getCompositeDisposable()
                .add(getDataManager()
                        .getUserListApiCall(new ListUserRequest(ids))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(userList -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            // call hide loading
                            getMvpView().hideLoading();
                            // update infor
                            getMvpView().updateInfoUsers(userList);
                        }, throwable -> {
                            // The error can arrive after the view has detached, so nothing is
                            // touched then.
                            if (!isViewAttached()) {
                                return;
                            }

                            // call hide loading
                            getMvpView().hideLoading();

                            // Only ANError goes to handleApiError; any other error just hides
                            // loading.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));
    }

    /**
     * xoá nhóm chat
     *
     * @param receiveId: là id nhóm
     */
    @Override
    public void onDeleteGroup(String receiveId) {
        // Only the group document is deleted; Firestore does not remove its subcollections such as
        // "members".
        mRoot.document(receiveId).delete()
                .addOnSuccessListener(aVoid -> {
                    // The success callback may fire after the screen is gone.
                    if (isViewAttached()) {
                        getMvpView().onDeleteGroupFinish();
                    }
                })
                .addOnFailureListener(e -> Log.w(TAG, "Error deleting group chat: " + receiveId, e));
    }

    /**
     * người dùng hiện tại rời khỏi phòng
     *
     * @param receiveId:         là id nhóm
     * @param currentUserIdList: danh sách những id cần lắng nghe
     */
    @Override
    public void onLeaveGroup(String receiveId, List<Integer> currentUserIdList) {
        // update trạng thái là inActive, nghĩa là đã rời khỏi phòng
        mRoot.document(receiveId)
                .collection("members")
                .document(getCurrentUserId())
                .update("active", false)
                .addOnSuccessListener(aVoid -> {
                })
                .addOnFailureListener(e -> {
                });

        // update danh sách lắng nghe
        mRoot.document(receiveId).update("listener", currentUserIdList)
                .addOnSuccessListener(aVoid -> {
                    // Finish depends only on the listener update; the member-status write runs
                    // alongside it and its result is not awaited.
                    if (isViewAttached()) {
                        getMvpView().onLeaveGroupFinish();
                    }
                })
                .addOnFailureListener(e -> {
                });
    }

    /**
     * quản trị viên xoá người dùng khỏi nhóm
     *
     * @param receiveId:   là id nhóm
     * @param memberId:    là id người bị xoá
     * @param newIdsListen: là danh sách những id cần lắng nghe
     */
    @Override
    public void onLeaveOutGroup(String receiveId, String memberId, List<Integer> newIdsListen) {
        // update lại trạng thái
        mRoot.document(receiveId)
                .collection("members")
                .document(memberId)
                .update("active", false,
                        "out_by", Integer.parseInt(getCurrentUserId()),
                        "out_date", new Date())
                .addOnSuccessListener(aVoid -> {
                })
                .addOnFailureListener(e -> {
                });

        // update danh sách lắng nghe
        mRoot.document(receiveId).update("listener", newIdsListen)
                .addOnSuccessListener(aVoid -> {
                })
                .addOnFailureListener(e -> {
                });
    }

    /**
     * lắng nghe những thành viên của room chat
     *
     * @param chatChannelId: room ID
     */
    @Override
    public void onListenMember(String chatChannelId) {
        // The first snapshot reports every existing member as ADDED; later snapshots report only
        // the changes. The listener lives until onDetach.
        memberRegistration = mRoot.document(chatChannelId)
                .collection("members")
                .addSnapshotListener((queryDocumentSnapshots, e) -> {
                    // On error, listenFinish is not called.
                    if (e != null) {
                        return;
                    }

                    // An empty collection skips the loop but still reaches listenFinish.
                    if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                        for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                            // Switches on the enum name. REMOVED is ignored, so members leave the
                            // view only through active=false.
                            switch (dc.getType().toString()) {
                                case "ADDED":
                                    // auto add new member
                                    boolean isActive = true;
                                    // A member document without "active" counts as active.
                                    if (dc.getDocument().contains("active")) {
                                        isActive = dc.getDocument().getBoolean("active");
                                    }
                                    if (dc.getDocument() != null
                                            && !TextUtils.isEmpty(dc.getDocument().getId())) {
                                        if (isViewAttached()) {
                                            getMvpView().addMember(dc.getDocument().getId(), isActive);
                                        }
                                    }
                                    break;
                                case "MODIFIED":
                                    boolean isAlive = true;
                                    if (dc.getDocument().contains("active")) {
                                        isAlive = dc.getDocument().getBoolean("active");
                                    }
                                    // A MODIFIED change with active=true does nothing, so a
                                    // re-activated member is not re-added here.
                                    if (!isAlive && isViewAttached()) {
                                        if (dc.getDocument() != null
                                                && dc.getDocument().getId() != null) {
                                            getMvpView().removeMember(dc.getDocument().getId());
                                        }
                                    }
                                    break;
                            }
                        }
                    }

                    // finish listen
                    if (isViewAttached()) {
                        // Runs after every snapshot, not just the first one.
                        getMvpView().listenFinish();
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (memberRegistration != null) {
            memberRegistration.remove();
            memberRegistration = null;
        }
    }
}
