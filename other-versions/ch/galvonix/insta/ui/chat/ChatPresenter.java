/*
 * Runs the chat list screen's logic. It signs in to the Firebase app named by the protected API
 * header's URL, then listens on the Firestore "groups" collection for groups whose "listener"
 * array holds the current user's id, ordered by "updated_at". Each document change becomes a
 * Conversation and is applied in place to the caller's list, with matching refresh calls on the
 * view. Each added group also gets a listener on its "members" subcollection that fills in that
 * conversation's users. All these registrations are kept in fields and removed together on detach
 * or before a new group listen; the user list and cached event info load through RxJava on io and
 * ui schedulers.
 */
package ch.galvonix.insta.ui.chat;

import android.util.Log;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.chat.model.Conversation;
import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.db.model.Event;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.AESHelper;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class ChatPresenter<V extends ChatMvpView> extends BasePresenter<V>
        implements ChatMvpPresenter<V> {
    private static final String TAG = "ChatPresenter";
    /**
     * Looked up by member document id in the members listener; when a user is found here it is
     * used as is instead of being built from the member document.
     */
    private final Map<String, User> userMap = new HashMap<>();
    /**
     * Set to the "groups" collection only after Firebase auth is available; while null,
     * firebaseIsValidate returns false and onGetChatGroup reports a login error instead of
     * listening.
     */
    private CollectionReference root;
    /**
     * Set back to null after removal, so removeChatListeners can run any number of times without
     * removing twice.
     */
    private ListenerRegistration groupsRegistration;
    /**
     * Keyed by group document id, with at most one members-subcollection listener per group seen
     * as ADDED.
     */
    private final Map<String, ListenerRegistration> memberRegistrations = new HashMap<>();
    @Inject
    public ChatPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    /**
     * Scans the whole list and keeps overwriting con, so with duplicate ids the last match wins:
     * ids [a, b, a] and id a give 2. A null list or no match gives -1, and id must not be null.
     */
    private int getIndexConversation(List<Conversation> conversations, String id) {
        int con = -1;
        if (conversations == null) return -1;
        for (int i = 0; i < conversations.size(); i++)
            if (id.equals(conversations.get(i).getId())) con = i;
        return con;
    }
    /**
     * Reflects only whether initFirebase has reached the point of setting root, on either the
     * signed-in or the fresh sign-in path.
     */
    @Override
    public boolean firebaseIsValidate() {
        return this.root != null;
    }

    /**
     * FirebaseApp.getInstance looks the app up by name, so an app named after the protected URL
     * must already be initialised or it throws. Without a current user, sign-in with the stored
     * chat token completes asynchronously and the rest runs in its listener. Either way root is
     * set before onGetChatGroup, which would otherwise report an error.
     */
    @Override
    public void initFirebase(List<Conversation> conversations) {
        FirebaseApp firebaseApp = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());
        AtomicReference<FirebaseFirestore> db = new AtomicReference<>(FirebaseFirestore.getInstance(firebaseApp));
        if (FirebaseAuth.getInstance(firebaseApp).getCurrentUser() == null) {
            String chatToken = getDataManager().getChatToken();
            FirebaseAuth.getInstance(firebaseApp).signInWithCustomToken(chatToken)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            db.set(FirebaseFirestore.getInstance(firebaseApp));
                            root = db.get().collection("groups");
                            onGetChatGroup(conversations);
                        } else {
                            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
                        }
                    });
        } else {
            db.set(FirebaseFirestore.getInstance(firebaseApp));
            root = db.get().collection("groups");
            onGetChatGroup(conversations);
        }
    }
    /**
     * Only the initial load shows the loading indicator, but every result hides it. The
     * subscription is added to the composite disposable. Errors are dropped once the view is
     * detached, and only ANError reaches handleApiError.
     */
    @Override
    public void onGetAllUsers(boolean initial) {
        if (initial) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager()
                .getAllUsersApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(user -> {
                    getMvpView().hideLoading();
                    getMvpView().updateListUsers(user);
                },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));

    }

    /**
     * Needs root from initFirebase. Earlier listeners are removed first, so repeated calls do not
     * stack several listeners writing into the same list. The current user id goes through
     * Integer.parseInt because "listener" holds numbers, and a non-numeric id throws
     * NumberFormatException here.
     */
    @Override
    public void onGetChatGroup(List<Conversation> conversations) {

        if (root == null) {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }
        removeChatListeners();
        groupsRegistration = root.whereArrayContains("listener", Integer.parseInt(getCurrentUserId())).orderBy("updated_at", Query.Direction.ASCENDING)
                .addSnapshotListener((queryDocumentSnapshots, e) -> {
                    // A listener error drops this snapshot without touching the list or the view.
                    if (e != null) {
                        return;
                    }

                    if (getMvpView() == null) return;
                    getMvpView().initRightIcon(true);

                    if (queryDocumentSnapshots != null) {
                        // Firestore reports every matching document as ADDED in the first
                        // snapshot, in query order. Since each one is inserted at index 0, groups
                        // updated at t1 < t2 arrive as t1 then t2, and the list ends as [t2, t1],
                        // newest first.
                        if (!queryDocumentSnapshots.isEmpty() || !queryDocumentSnapshots.getDocumentChanges().isEmpty()) {
                            for (DocumentChange documentChange : queryDocumentSnapshots.getDocumentChanges()) {
                                Conversation conversation = new Conversation();
                                conversation.setId(documentChange.getDocument().getId());
                                if (documentChange.getDocument().contains("name"))
                                    conversation.setConName((String) documentChange.getDocument().get("name"));
                                if (documentChange.getDocument().contains("type"))
                                    conversation.setType((Long) documentChange.getDocument().get("type"));
                                // hostId may be stored as a number or as a string, and both become
                                // a decimal string. Any other type or a null value leaves "0", and
                                // a non-numeric string makes Long.parseLong throw inside the
                                // listener.
                                if (documentChange.getDocument().contains("hostId")) {
                                    Object id = documentChange.getDocument().get("hostId");
                                    long strId = 0;
                                    if (id instanceof Long) {
                                        strId = (long) id;
                                    } else if (id instanceof String) {
                                        strId = Long.parseLong((String) id);
                                    }
                                    conversation.setConAdmin(String.valueOf(strId));
                                }
                                // A failed decryption keeps the stored content, so the last
                                // message still shows. A missing time_stamp falls back to the
                                // current time.
                                if (documentChange.getDocument().contains("last_message")) {
                                    Message messageObject = new Message();
                                    HashMap map = (HashMap) documentChange.getDocument().get("last_message");
                                    messageObject.setId((String) map.get("id"));
                                    String content = (String)map.get("content");
                                    try {
                                        content = AESHelper.decrypt(content);
                                    } catch (Exception e2) {
                                        Log.e(TAG, "Decrypt message error!");
                                    }
                                    messageObject.setContent(content);
                                    messageObject.setType((Long) map.get("type"));
                                    if (map.get("time_stamp") != null)
                                        messageObject.setCreatedAt(((Timestamp) map.get("time_stamp")).toDate());
                                    else
                                        messageObject.setCreatedAt(new Date());
                                    messageObject.setUser(new User(String.valueOf(map.get("sender_id"))));
                                    conversation.setLastMessage(messageObject);
                                }
                                if (documentChange.getDocument().contains("listener")) {
                                    // These users carry only ids; names, presence and avatars come
                                    // later from the members subcollection listener.
                                    ArrayList<Long> arrayMember = (ArrayList<Long>) documentChange.getDocument().get("listener");
                                    if (arrayMember != null) {
                                        List<User> userArrayList = new ArrayList<>();
                                        for (Long member : arrayMember) {
                                            userArrayList.add(new User(String.valueOf(member)));
                                        }
                                        conversation.setUsers(userArrayList);
                                    }
                                }
                                // Switches on the change type's enum name; any type not listed is
                                // ignored.
                                switch (documentChange.getType().toString()) {
                                    case "ADDED":
                                        // Keep the member list of the new conversation in sync
                                        ListenerRegistration membersRegistration = root.document(documentChange.getDocument().getId()).collection("members").addSnapshotListener((value, error) -> {
                                            // A listener error leaves value null, and an empty
                                            // subcollection is skipped, so in both cases the
                                            // conversation keeps its current users.
                                            if (value != null) {
                                                if (!value.isEmpty()) {
                                                    List<User> userArrayList = new ArrayList<>();
                                                    for (DocumentSnapshot doc : value.getDocuments()) {
                                                        User user = userMap.get(doc.getId());
                                                        if (user == null) {
                                                            user = new User(doc.getId());
                                                            // The access date is set only when the time_stamp
                                                            // field exists, using the current time if it holds
                                                            // null; active defaults to true when the field is
                                                            // absent.
                                                            if (doc.contains("time_stamp")) {
                                                                if (doc.getTimestamp("time_stamp") != null)
                                                                    user.setAccess(doc.getTimestamp("time_stamp").toDate());
                                                                else
                                                                    user.setAccess(new Date());
                                                            }
                                                            if (doc.contains("online"))
                                                                user.setOnline(doc.getBoolean("online"));
                                                            if (doc.contains("first_name"))
                                                                user.setFirstName(doc.getString("first_name"));
                                                            if (doc.contains("last_name"))
                                                                user.setLastName(doc.getString("last_name"));
                                                            if (doc.contains("active"))
                                                                user.setActive(doc.getBoolean("active"));
                                                            else
                                                                user.setActive(true);

                                                            if (doc.contains("avatar")) {
                                                                String avatarUrl = doc.getString("avatar");
                                                                user.setPhoto(new Image(avatarUrl));
                                                            }
                                                        }
                                                        userArrayList.add(user);
                                                    }
                                                    // The position is looked up again on every members
                                                    // snapshot, because later changes move conversations
                                                    // around. If the group has left the list, the update
                                                    // is dropped.
                                                    int index = getIndexConversation(conversations, documentChange.getDocument().getId());
                                                    if (index != -1) {
                                                        conversations.get(index).setUsers(userArrayList);
                                                        if (getMvpView() != null) {
                                                            getMvpView().refreshUpdateAtPosition(index);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // put returns any listener already kept for this group id;
                                        // removing it leaves each group with at most one live
                                        // members listener.
                                        ListenerRegistration staleRegistration = memberRegistrations.put(documentChange.getDocument().getId(), membersRegistration);
                                        if (staleRegistration != null) {
                                            staleRegistration.remove();
                                        }
                                        // The caller's list is changed in place, and every
                                        // position sent to the view refers to it.
                                        conversations.add(0, conversation);
                                        if (getMvpView() != null) {
                                            getMvpView().refreshInsert(0);
                                        }
                                        break;
                                    // The conversation is rebuilt from the document alone, so the
                                    // users gathered earlier by the members listener are copied
                                    // over before the old entry is replaced. A change at position
                                    // 3 gives remove(3) on the list and the view, then an insert
                                    // at 0.
                                    case "MODIFIED":
                                        int modifyPosition = getIndexConversation(conversations, documentChange.getDocument().getId());
                                        if (modifyPosition != -1) {
                                            conversation.setUsers(conversations.get(modifyPosition).getUsers());
                                            conversations.remove(modifyPosition);
                                            if (getMvpView() !=  null) {
                                                getMvpView().refreshRemoveAtPosition(modifyPosition);
                                                conversations.add(0, conversation);
                                                getMvpView().refreshInsert(0);
                                            }

                                        }
                                        break;
                                    // The group's members listener is stopped first, so it no
                                    // longer writes into the list. RxBus event 29 is then
                                    // published with the group id before the entry is dropped.
                                    case "REMOVED":
                                        ListenerRegistration removedRegistration = memberRegistrations.remove(documentChange.getDocument().getId());
                                        if (removedRegistration != null) {
                                            removedRegistration.remove();
                                        }
                                        int deletePosition = getIndexConversation(conversations, documentChange.getDocument().getId());
                                        if (deletePosition != -1) {
                                            RxBus.publish(29, documentChange.getDocument().getId());
                                            conversations.remove(deletePosition);
                                            if (getMvpView() != null) {
                                                getMvpView().refreshRemoveAtPosition(deletePosition);
                                            }
                                        }
                                        break;
                                }
                            }

                            // A full refresh follows the per-item refresh calls for each batch
                            // that has documents or changes.
                            if (getMvpView() != null) {
                                getMvpView().refreshData();
                            }
                        } else {
                            Log.d(TAG, " data: null");
                        }


                    }
                });
    }

    @Override
    public void onGetEventInfoCache(String eventId, String conId) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(getDataManager().getEventById(eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((Event dbEvent) -> {
                    if (dbEvent != null) {
                        ch.galvonix.insta.data.network.model.entity.Event event = gson.fromJson(dbEvent.getJsonObject(),
                                ch.galvonix.insta.data.network.model.entity.Event.class);
                        getMvpView().updateEventInfo(conId, event);
                    }

                }, throwable -> Log.e(TAG, "Get event info cache error!", throwable)));
    }

    /**
     * Removing the listeners stops further Firestore snapshot callbacks after the base detach has
     * run.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        removeChatListeners();
    }

    /** Stops the group list's listener and each group's members listener. */
    private void removeChatListeners() {
        if (groupsRegistration != null) {
            groupsRegistration.remove();
            groupsRegistration = null;
        }
        // The map is cleared after each entry's listener is removed, so it only ever holds live
        // registrations.
        for (ListenerRegistration registration : memberRegistrations.values()) {
            registration.remove();
        }
        memberRegistrations.clear();
    }
}
