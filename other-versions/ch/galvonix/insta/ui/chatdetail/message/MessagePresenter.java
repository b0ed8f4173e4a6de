/*
 * Fetches member profiles over the network and watches the Firestore "members" collection under a
 * group document, turning changes into view calls or RxBus event 29. getInfoUserListAPI runs on
 * the io scheduler, delivers on the ui scheduler, and reaches the view only while it is attached.
 * onListenMember keeps a single listener registration and removes any earlier one. The
 * registration is also removed on detach, or on the first callback after the view detached. Each
 * handled snapshot pass ends with listenFinish, so the view can request profiles for the ids it
 * collected.
 */
package ch.galvonix.insta.ui.chatdetail.message;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ListUserRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.basechat.BaseChatPresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter<V extends MessageMvpView> extends BaseChatPresenter<V> implements MessageMvpPresenter<V> {
    public static final String TAG = "MessagePresenter";

    /**
     * The current member listener, or null when none is active.
     */
    private ListenerRegistration memberRegistration;

    @Inject
    public MessagePresenter(DataManager appDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(appDataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getInfoUserListAPI(List<String> uid) {
        // The request is tracked in the composite disposable, and a reply goes to updateInfoUsers
        // only if the view is still attached.
        getCompositeDisposable().add(getDataManager().getUserListApiCall(new ListUserRequest(uid))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userResponse -> {
                    if (isViewAttached()) {
                        getMvpView().updateInfoUsers(userResponse);
                    }
                }, throwable -> {
                    // On failure the loading state is hidden, and only ANError reaches
                    // handleApiError; other errors are dropped.
                    if (!isViewAttached()){
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onListenMember(String id) {
        // Without a root collection nothing is listened to, and the view gets a login error.
        if (root == null) {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }

        // Removing the earlier listener keeps repeated calls from stacking listeners on the same
        // group or on another one.
        if (memberRegistration != null) {
            memberRegistration.remove();
        }
        memberRegistration = root.document(id).collection("members")
                .addSnapshotListener((value, error) -> {
                    // A callback after the view detached removes the listener and stops there.
                    if (!isViewAttached()) {
                        if (memberRegistration != null) {
                            memberRegistration.remove();
                            memberRegistration = null;
                        }
                        return;
                    }
                    // An error skips the whole pass, including listenFinish.
                    if (error != null) {
                        return;
                    }
                    // An empty snapshot skips the change loop but still ends with listenFinish.
                    if (value != null && !value.isEmpty()) {
                        for (DocumentChange change : value.getDocumentChanges()) {
                            switch (change.getType().toString()) {
                                case "ADDED":
                                    boolean activeAdded = true;
                                    // A member document without an active field counts as active.
                                    if (change.getDocument().contains("active")) {
                                        activeAdded = change.getDocument().getBoolean("active");
                                    }
                                    if (isViewAttached() && getMvpView() != null) {
                                        getMvpView().addMember(change.getDocument().getId(), activeAdded);
                                    }
                                    break;
                                // Changes to other members are not sent to the view; only the
                                // current user turning inactive has an effect.
                                case "MODIFIED":
                                    boolean active = true;
                                    if (change.getDocument().contains("active")) {
                                        active = change.getDocument().getBoolean("active");
                                    }
                                    // The current user's member document turned inactive, or
                                    // removed, publishes event 29 with the group id;
                                    // MessageFragment closes its activity on that event.
                                    if (!active && change.getDocument().getId().equals(getCurrentUserId())) {
                                        RxBus.publish(29, id);
                                    }
                                    break;
                                // Removing the current user publishes event 29, while removals of
                                // other members are not passed to the view.
                                case "REMOVED":
                                    if (change.getDocument().getId().equals(getCurrentUserId())) {
                                        RxBus.publish(29, id);
                                    }
                                    break;
                            }
                        }
                    }
                    if (getMvpView() != null) {
                        getMvpView().listenFinish();
                    }
                });
    }

    /**
     * The base detach runs first, and then the member listener is removed so it stops delivering
     * to this presenter.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (memberRegistration != null) {
            memberRegistration.remove();
            memberRegistration = null;
        }
    }

}
