/*
 * Drives a chat screen's group list from a Firestore collection of groups and fills in user lists
 * from a paged REST call. initFirebase signs in to the named FirebaseApp when no user is signed
 * in, stores the "groups" collection in root, then calls onGetChatGroup. That method installs one
 * live query on the groups plus one members listener per added group, and applies each change to
 * the caller's conversation list in place before telling the view which rows moved. Registrations
 * are kept in fields so that a new onGetChatGroup call or onDetach can stop them.
 */
package ch.galvonix.insta.app.ui.chat;

import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.chat.model.Conversation;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.EventsUsersRequest;
import ch.galvonix.insta.app.data.network.model.EventsUsersResponse;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.AESHelper;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class ChatPresenter<V extends ChatMvpView> extends BasePresenter<V>
        implements ChatMvpPresenter<V> {

    /**
     * Log tag used for the decrypt, empty-snapshot and event-cache messages.
     */
    private static final String TAG = "ChatPresenter";

    /**
     * Consulted by the members listener before it builds a User from a member document, so an
     * entry here takes precedence over that document's fields.
     */
    private final Map<String, User> userMap = new HashMap<>();
    /**
     * Reference to the "groups" collection. It stays null until initFirebase obtains Firestore,
     * and firebaseIsValidate and onGetChatGroup test it.
     */
    private CollectionReference root;
    /**
     * Registration of the group-list snapshot listener, or null when no listener is active.
     */
    private ListenerRegistration groupsRegistration;
    /**
     * Members-subcollection listeners, keyed by group document id, so that at most one listener is
     * held per group.
     */
    private final Map<String, ListenerRegistration> memberRegistrations = new HashMap<>();

    @Inject
    public ChatPresenter(final DataManager dataManager,
                         final SchedulerProvider schedulerProvider,
                         final CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Linear scan by conversation id that does not stop at the first hit, so with duplicate ids it
     * returns the last match. A null list or no match gives -1; e.g. ids [a, b, a] searched for
     * "a" give 2.
     */
    private int getIndexConversation(List<Conversation> conversations, String idConversation) {
        int i = -1;
        if (conversations != null) {
            for (int index = 0; index < conversations.size(); index++) {
                if (idConversation.equals(conversations.get(index).getId())) {
                    i = index;
                }
            }
        }
        return i;
    }

    @Override
    public boolean firebaseIsValidate() {
        // True only once root has been set by a completed initFirebase.
        return root != null;
    }

    @Override
    public void initFirebase(List<Conversation> conversations) {

        // The FirebaseApp is looked up by a name equal to the protected API header's URL, so an
        // app with that name must already have been initialised.
        final FirebaseApp chatApp =
                FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());

        final AtomicReference<FirebaseFirestore> firestoreApp =
                new AtomicReference<>(FirebaseFirestore.getInstance(chatApp));

        FirebaseAuth user = FirebaseAuth.getInstance(chatApp);
        // With no signed-in user, sign in first with the stored chat token; the groups query runs
        // only after sign-in succeeds, otherwise the view gets a chat error.
        if (user.getCurrentUser() == null) {
            String firebaseToken = getDataManager().getChatToken();
            FirebaseAuth.getInstance(chatApp).signInWithCustomToken(firebaseToken).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    firestoreApp.set(FirebaseFirestore.getInstance(chatApp));
                    root = firestoreApp.get().collection("groups");
                    onGetChatGroup(conversations);
                } else {
                    getMvpView().onError(L.Companion.get(R.string.chatapi_error_000));
                }
            });
        } else {
            // Already signed in, so the groups collection can be set up and queried straight away.
            firestoreApp.set(FirebaseFirestore.getInstance(chatApp));
            root = firestoreApp.get().collection("groups");
            onGetChatGroup(conversations);
        }

    }

    /**
     * Hides the loading indicator and hands the merged recipient list to the view.
     */
    private void handleSuccessGetUserList(List<Recipient> users) {
        getMvpView().hideLoading();
        getMvpView().updateListUsers(users);
    }

    private void handleErrorGetUserList(Throwable throwable) {

        // With no view attached, the error is dropped, including the loading state.
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideLoading();

        // API errors go to the shared handler, and timeouts from the parallel page merge get a
        // generic progress error. Any other throwable only hides the loading indicator.
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }

        if (throwable instanceof TimeoutException) {
            getMvpView().onError(L.Companion.get(R.string.general_progress_error));
        }
    }

    @Override
    public void onGetAllUsers(boolean showDialog) {

        if (showDialog) {
            getMvpView().showLoading();
        }

        // Offset into the user list. It starts at 0 for the first page and is advanced by MAX for
        // each extra page request.
        final AtomicInteger index = new AtomicInteger(0);
        final int MAX = 100;
        getCompositeDisposable().add(getDataManager()
                .getAllUsersApiCall(new EventsUsersRequest(MAX, index.get()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(eventsUsersResponse -> {

                    // A count above one page means more requests are needed. E.g. count 250 gives
                    // loops = ceil(250/100) = 3, so the first response covers offset 0 and
                    // requests for offsets 100 and 200 are added.
                    if (eventsUsersResponse.getCount() > MAX) {
                        // fetch the remaining pages in parallel
                        int loops = (int) Math.ceil((double) eventsUsersResponse.getCount() / MAX);
                        // Accumulates the first page and then each merged page as it arrives. The
                        // success handler fires only when the total reaches the reported count
                        // exactly.
                        List<Recipient> listData = new ArrayList<>();
                        if (eventsUsersResponse.getItems() != null) {
                            listData.addAll(eventsUsersResponse.getItems());
                        }

                        List<Observable<EventsUsersResponse>> observables = new ArrayList<>();
                        for (int i = 1; i < loops; i++) {
                            index.set(index.get() + MAX);
                            EventsUsersRequest request = new EventsUsersRequest(MAX, index.get());
                            observables.add(getDataManager().getAllUsersApiCall(request).toObservable());
                        }

                        // The extra pages run concurrently and may complete in any order. Each
                        // response is appended as it comes, and the merge fails with a
                        // TimeoutException if 100000 ms (100 seconds) pass without an emission.
                        getCompositeDisposable().add(Observable.merge(observables)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .timeout(100000, TimeUnit.MILLISECONDS)
                                .subscribe(response -> {
                                    if (response.getItems() != null) {
                                        listData.addAll(response.getItems());
                                    }
                                    if (listData.size() == eventsUsersResponse.getCount()) {
                                        handleSuccessGetUserList(listData);
                                    }
                                }, this::handleErrorGetUserList));
                    } else {
                        // Count of MAX or less: the first page is the whole list.
                        handleSuccessGetUserList(eventsUsersResponse.getItems());
                    }

                }, this::handleErrorGetUserList));
    }

    @Override
    public void onGetChatGroup(List<Conversation> conversations) {

        // Without a groups collection (Firebase not initialised), report a chat error instead of
        // querying.
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.chatapi_error_000));
            return;
        }

        // Stops the previous group and member listeners first, so repeated calls do not stack
        // duplicate listeners on the same list.
        removeChatListeners();
        // Selects groups whose "listener" array holds the current user id as a number, so
        // getCurrentUserId must return digits or parseInt throws NumberFormatException. Results
        // are ordered by updated_at ascending.
        groupsRegistration = root.whereArrayContains("listener", Integer.parseInt(getCurrentUserId()))
                .orderBy("updated_at", Query.Direction.ASCENDING)
                .addSnapshotListener((snapshots, e) -> {

                    // Listener errors and snapshots arriving with no view are ignored.
                    if (e != null || getMvpView() == null) {
                        return;
                    }
                    getMvpView().initRightIcon(true);
                    // Each document change is turned into a Conversation and applied to the shared
                    // list, and the view gets one refreshData after the loop.
                    if (snapshots != null && (!snapshots.isEmpty() || !snapshots.getDocumentChanges().isEmpty())) {
                        for (DocumentChange dc : snapshots.getDocumentChanges()) {
                            Conversation conversation = new Conversation();
                            conversation.setId(dc.getDocument().getId());
                            if (dc.getDocument().contains("name")) {
                                conversation.setConName((String) dc.getDocument().get("name"));
                            }
                            if (dc.getDocument().contains("type")) {
                                conversation.setType((Long) dc.getDocument().get("type"));
                            }
                            // hostId may be stored as a number or a numeric string; any other type
                            // leaves the admin id as "0".
                            if (dc.getDocument().contains("hostId")) {
                                Object object = dc.getDocument().get("hostId");
                                long hostId = 0;
                                if (object instanceof Long) {
                                    hostId = (long) object;
                                } else if (object instanceof String) {
                                    hostId = Long.parseLong(String.valueOf(object));
                                }
                                conversation.setConAdmin(String.valueOf(hostId));
                            }
                            if (dc.getDocument().contains("last_message")) {
                                Message lastMessage = new Message();
                                HashMap map = (HashMap) dc.getDocument().get("last_message");
                                lastMessage.setId((String) map.get("id"));
                                String content = (String) map.get("content");
                                // If decryption throws, the raw stored content is kept and only an
                                // error is logged.
                                try {
                                    content = AESHelper.decrypt(content);
                                } catch (Exception ex) {
                                    Log.e(TAG, "Decrypt message error!");
                                }
                                lastMessage.setContent(content);
                                lastMessage.setType((Long) map.get("type"));
                                // A missing time_stamp falls back to the current time.
                                if (map.get("time_stamp") != null) {
                                    Timestamp createAt = (Timestamp) map.get("time_stamp");
                                    lastMessage.setCreatedAt(createAt != null ? createAt.toDate() : new Date());
                                } else {
                                    lastMessage.setCreatedAt(new Date());
                                }
                                // A missing sender_id yields a User whose id is the string "null".
                                lastMessage.setUser(new User(String.valueOf(map.get("sender_id"))));
                                conversation.setLastMessage(lastMessage);
                            }
                            if (dc.getDocument().contains("listener")) {
                                // Each entry of the listener array is cast to Long, so a
                                // non-numeric entry throws ClassCastException.
                                ArrayList listener = (ArrayList) dc.getDocument().get("listener");
                                if (listener != null) {
                                    List<User> userList = new ArrayList<>();
                                    for (Object object : listener) {
                                        Long member = (Long) object;
                                        userList.add(new User(String.valueOf(member)));
                                    }
                                    conversation.setUsers(userList);
                                }
                            }

                            // Dispatches on the change type's name: ADDED, MODIFIED or REMOVED.
                            switch (dc.getType().toString()) {
                                case "ADDED":
                                    // Each added group gets its own listener on its members
                                    // subcollection. The listener rebuilds that group's user list
                                    // whenever the members change, and updates the row matching
                                    // the group id in the conversations list passed to
                                    // onGetChatGroup.
                                    ListenerRegistration membersRegistration = root.document(dc.getDocument().getId()).collection("members").addSnapshotListener((value1, error) -> {

                                        if (value1 != null && !value1.isEmpty()) {
                                            List<User> userList = new ArrayList<>();
                                            for (DocumentSnapshot documentSnapshot : value1.getDocuments()) {
                                                // A member already held in userMap is reused as is;
                                                // otherwise a User is built from the member
                                                // document's fields.
                                                User user = userMap.get(documentSnapshot.getId());
                                                if (user == null) {
                                                    user = new User(documentSnapshot.getId());
                                                    // time_stamp present but null means access time is
                                                    // now; an absent field leaves access unset.
                                                    if (documentSnapshot.contains("time_stamp")) {
                                                        if (documentSnapshot.getTimestamp("time_stamp") != null) {
                                                            user.setAccess(documentSnapshot.getTimestamp("time_stamp").toDate());
                                                        } else {
                                                            user.setAccess(new Date());
                                                        }
                                                    }
                                                    if (documentSnapshot.contains("online")) {
                                                        user.setOnline(documentSnapshot.getBoolean("online"));
                                                    }
                                                    if (documentSnapshot.contains("first_name")) {
                                                        user.setFirstName(documentSnapshot.getString("first_name"));
                                                    }
                                                    if (documentSnapshot.contains("last_name")) {
                                                        user.setLastName(documentSnapshot.getString("last_name"));
                                                    }
                                                    // Members without an "active" field count as active.
                                                    if (documentSnapshot.contains("active")) {
                                                        user.setActive(documentSnapshot.getBoolean("active"));
                                                    } else {
                                                        user.setActive(true);
                                                    }
                                                    if (documentSnapshot.contains("avatar")) {
                                                        String urlAvatar = documentSnapshot.getString("avatar");
                                                        user.setPhoto(new Image(urlAvatar));
                                                    }
                                                }
                                                userList.add(user);
                                            }
                                            // Empty member snapshots are skipped, and a group no
                                            // longer in the list is not updated.
                                            int index = getIndexConversation(conversations, dc.getDocument().getId());
                                            if (index != -1) {
                                                conversations.get(index).setUsers(userList);
                                                if (getMvpView() != null) {
                                                    getMvpView().refreshUpdateAtPosition(index);
                                                }
                                            }
                                        }

                                    });
                                    // If the same group id is added again, its previous members
                                    // listener is stopped so only the newest one stays registered.
                                    ListenerRegistration staleRegistration = memberRegistrations.put(dc.getDocument().getId(), membersRegistration);
                                    if (staleRegistration != null) {
                                        staleRegistration.remove();
                                    }
                                    // New groups go to the top of the list. With the ascending
                                    // query order, inserting each at 0 places later-updated groups
                                    // above earlier ones.
                                    conversations.add(0, conversation);
                                    if (getMvpView() != null) {
                                        getMvpView().refreshInsert(0);
                                    }
                                    break;
                                // A modified group keeps the user list its members listener
                                // already built and is moved to the top: the row is removed at its
                                // old position, then inserted at 0.
                                case "MODIFIED":
                                    int index = getIndexConversation(conversations, dc.getDocument().getId());
                                    if (index != -1) {
                                        conversation.setUsers(conversations.get(index).getUsers());
                                        conversations.remove(index);
                                        if (getMvpView() != null) {
                                            getMvpView().refreshRemoveAtPosition(index);
                                            conversations.add(0, conversation);
                                            getMvpView().refreshInsert(0);
                                        }
                                    }
                                    break;
                                // Publishes SUBJECT_LEAVE_CHAT with the group id on RxBus before the row is
                                // removed.
                                case "REMOVED":
                                    // Stops the removed group's members listener before its row is
                                    // dropped.
                                    ListenerRegistration removedRegistration = memberRegistrations.remove(dc.getDocument().getId());
                                    if (removedRegistration != null) {
                                        removedRegistration.remove();
                                    }
                                    index = getIndexConversation(conversations, dc.getDocument().getId());
                                    if (index != -1) {
                                        RxBus.publish(RxBus.SUBJECT_LEAVE_CHAT, dc.getDocument().getId());
                                        conversations.remove(index);
                                        if (getMvpView() != null) {
                                            getMvpView().refreshRemoveAtPosition(index);
                                        }
                                    }
                                    break;
                            }

                        }
                        if (getMvpView() != null) {
                            getMvpView().refreshData();
                        }
                    } else {
                        Log.d(TAG, " data: null");
                    }
                });

    }

    @Override
    public void onGetEventInfoCache(String idEvent, final String conversationId) {

        // Only fields marked with Gson's @Expose annotation are read from the cached JSON.
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(getDataManager()
                .getEventById(idEvent)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(event -> {
                    // A null cached event leaves the view unchanged. conversationId is passed
                    // through to the view untouched.
                    if (event != null) {
                        Event eventDTO = gson.fromJson(event.getJsonObject(), Event.class);
                        getMvpView().updateEventInfo(conversationId, eventDTO);
                    }
                }, throwable -> Log.e(TAG, "Get event info cache error!", throwable)));
    }

    @Override
    public void onDetach() {
        // Calls the base detach first, then stops every Firestore listener so that none still
        // reaches the view.
        super.onDetach();
        removeChatListeners();
    }

    /** Stops the group list's listener and each group's members listener. */
    private void removeChatListeners() {
        if (groupsRegistration != null) {
            groupsRegistration.remove();
            groupsRegistration = null;
        }
        // Each members listener is removed, then the map is emptied so later ADDED changes start
        // fresh.
        for (ListenerRegistration registration : memberRegistrations.values()) {
            registration.remove();
        }
        memberRegistrations.clear();
    }

}
