/*
 * Adds member tracking to the base chat presenter. onListenMember keeps a single Firestore
 * snapshot listener on the group's members collection, replacing any earlier one, and turns each
 * document change into view calls: added members go to addMember, while the current user's
 * document turning inactive or being removed publishes the leave event on RxBus. After each
 * snapshot that passes the checks, listenFinish lets the view request user details through
 * getInfoUserListAPI, whose result comes back through updateInfoUsers. The listener is removed in
 * onDetach, or by itself once a snapshot arrives with the view gone.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ListUserRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.basechat.BaseChatPresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter<V extends MessageMvpView> extends BaseChatPresenter<V> implements MessageMvpPresenter<V> {

    public static final String TAG = "MessagePresenter";

    /**
     * Registration of the current member listener, or null when none; onListenMember, the listener
     * itself and onDetach reset it.
     */
    private ListenerRegistration memberRegistration;

    @Inject
    public MessagePresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getInfoUserListAPI(List<String> ids) {
        // Success and errors reach the view only while it is attached, and only ANError reaches
        // handleApiError.
        getCompositeDisposable().add(getDataManager()
                .getUserListApiCall(new ListUserRequest(ids))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(users -> {
                    if (isViewAttached()) {
                        getMvpView().updateInfoUsers(users);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onListenMember(String groupId) {
        // root comes from the base presenter; when it is null the view gets an error message and
        // no listener is registered.
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.sought_user_who_not_exist));
            return;
        }
        // Removing the old registration first keeps one listener per presenter, so calling again
        // with another group id switches groups.
        if (memberRegistration != null) {
            memberRegistration.remove();
        }
        memberRegistration = root.document(groupId)
                .collection("members")
                .addSnapshotListener((value, error) -> {
                    // A snapshot that arrives after the view detached unregisters the listener and
                    // makes no view call.
                    if (!isViewAttached()) {
                        if (memberRegistration != null) {
                            memberRegistration.remove();
                            memberRegistration = null;
                        }
                        return;
                    }
                    // Failed snapshots are dropped silently and skip listenFinish.
                    if (error != null) {
                        return;
                    }
                    // An empty snapshot skips the change loop but still reaches listenFinish.
                    if (value != null && !value.isEmpty()) {
                        for (DocumentChange dc : value.getDocumentChanges()) {
                            // Matches on the change type's string name.
                            switch (dc.getType().toString()) {
                                case "ADDED":
                                    // A missing "active" field counts as active. Example: {} gives
                                    // true, {active: false} gives false.
                                    boolean isActive = dc.getDocument().contains("active") ? dc.getDocument().getBoolean("active") : true;
                                    if (isViewAttached() && getMvpView() != null) {
                                        getMvpView().addMember(dc.getDocument().getId(), isActive);
                                    }
                                    break;
                                case "MODIFIED":
                                    // Inactive only when "active" is present and false. Example:
                                    // {active: false} on the current user's document publishes
                                    // 29, while a missing field does not.
                                    isActive = !(dc.getDocument().contains("active") && !dc.getDocument().getBoolean("active"));
                                    // SUBJECT_LEAVE_CHAT tells the chat screen that the current user left the group
                                    if (!isActive && dc.getDocument().getId().equals(getCurrentUserId())) {
                                        RxBus.publish(RxBus.SUBJECT_LEAVE_CHAT, groupId);
                                    }
                                    break;
                                case "REMOVED":
                                    // Only the current user's removed member document publishes
                                    // 29. MessageFragment finishes its activity on that event.
                                    if (dc.getDocument().getId().equals(getCurrentUserId())) {
                                        RxBus.publish(RxBus.SUBJECT_LEAVE_CHAT, groupId);
                                    }
                                    break;
                            }
                        }
                    }
                    // Runs after every snapshot that had no error, so the ids the view queued are
                    // sent in one request per snapshot.
                    if (getMvpView() != null) {
                        getMvpView().listenFinish();
                    }
                });
    }

    @Override
    public void onDetach() {
        // The base detach runs first; removing the registration afterwards stops further snapshots
        // for this presenter.
        super.onDetach();
        if (memberRegistration != null) {
            memberRegistration.remove();
            memberRegistration = null;
        }
    }
}
