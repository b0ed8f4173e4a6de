/*
 * Presenter behind the chat screens: it keeps one chat group's messages, members and metadata in
 * Firestore under the "groups" collection, uploads media files to Firebase Storage, and loads the
 * user list from the app's REST API. The constructor looks up a named FirebaseApp and, when no
 * user is signed in, signs in with the chat token; that sign-in is asynchronous, so root stays
 * null until it succeeds, and every Firestore method checks root first and reports no_permission
 * while it is null. Newer messages arrive through the listenMessage snapshot listener and older
 * pages through getMessage listeners, and onDetach removes both. Sending a message chains into
 * updateLastMessage. A media upload sits in uploadedMessages until its download URL comes back,
 * and the view is then asked to send it.
 */
package ch.galvonix.insta.app.ui.basechat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.chat.model.MediaMessage;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.ChatMessageRequest;
import ch.galvonix.insta.app.data.network.model.EventsUsersRequest;
import ch.galvonix.insta.app.data.network.model.EventsUsersResponse;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.AESHelper;
import ch.galvonix.insta.app.utils.ChatUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Generic over the view type, so screens with a view extending BaseChatMvpView can share this
 * Firestore and Storage logic.
 */
public class BaseChatPresenter<V extends BaseChatMvpView> extends BasePresenter<V>
        implements BaseChatMvpPresenter<V> {

    /**
     * Media messages whose upload has started but whose download URL has not been matched yet. A
     * Vector synchronizes each single add, get and remove, and getMessageByUri removes an entry
     * when it matches, so each entry is used at most once.
     */
    private final List<MediaMessage> uploadedMessages = new Vector<>();
    /**
     * The Firestore "groups" collection. It is null until sign-in succeeds and is set back to null
     * by checkChatExist when the members read came from the cache.
     */
    protected CollectionReference root;
    /**
     * Root of the storage bucket. The constructor sets it once and sets it again after sign-in;
     * uploadFileToStorage builds every file path as a child of it.
     */
    protected StorageReference storageRef;
    /**
     * The current user id, read once at construction. listenMessage compares message sender ids
     * with it to skip MODIFIED events for the user's own messages.
     */
    protected String mFireUserId;
    /**
     * Holds the registration from the latest listenMessage call, which onDetach removes.
     */
    ListenerRegistration messageListener;
    /**
     * Holds one registration for each getMessage page. onDetach removes them all and empties the
     * list.
     */
    private final List<ListenerRegistration> olderMessageListeners = new ArrayList<>();
    public static final String TAG = "BaseChatPresenter";

    @Inject
    public BaseChatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        Timber.d(TAG);
        // The app is looked up by the name equal to the protected API header URL.
        // FirebaseApp.getInstance throws IllegalStateException if no app was initialised under
        // that name, so construction fails before any other setup.
        FirebaseApp mFireApp = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());
        // Lambdas can only capture effectively final locals, so the instance sits in an
        // AtomicReference that the sign-in callback can reset.
        AtomicReference<FirebaseFirestore> mFire = new AtomicReference<>(FirebaseFirestore.getInstance(mFireApp));
        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance(mFireApp);
        // Uploads stop retrying after 5000 ms, and then the failure listener in
        // uploadFileToStorage runs.
        firebaseStorage.setMaxUploadRetryTimeMillis(5000);
        AtomicReference<FirebaseStorage> mFireStorage = new AtomicReference<>(firebaseStorage);
        storageRef = mFireStorage.get().getReference();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(mFireApp);
        mFireUserId = getCurrentUserId();
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        // With no signed-in user, the custom-token sign-in runs asynchronously, and the
        // constructor returns with root still null. Calls made before the callback succeeds
        // therefore report no_permission.
        if (currentUser == null) {
            firebaseAuth.signInWithCustomToken(getDataManager().getChatToken()).addOnCompleteListener(task -> {
                Timber.d(TAG + " - signInWithCustomToken");
                if (task.isSuccessful()) {
                    mFire.set(FirebaseFirestore.getInstance(mFireApp));
                    root = mFire.get().collection("groups");
                    mFireStorage.set(FirebaseStorage.getInstance(mFireApp));
                    storageRef = mFireStorage.get().getReference();
                } else {
                    // On failed sign-in root stays null, so firebaseIsValidate keeps returning
                    // false.
                    if (getMvpView() != null) {
                        getMvpView().onError(L.Companion.get(R.string.no_permission));
                    }
                }
            });
        } else {
            // A user is already signed in, so both references are set at once, before the
            // constructor returns.
            mFire.set(FirebaseFirestore.getInstance(mFireApp));
            root = mFire.get().collection("groups");
            mFireStorage.set(FirebaseStorage.getInstance(mFireApp));
            storageRef = mFireStorage.get().getReference();
        }
    }

    /**
     * Returns the pending media message whose storage path appears inside the download URI's path,
     * and removes it. A second lookup for the same file therefore returns null, and so does a URI
     * that matches nothing.
     */
    private MediaMessage getMessageByUri(Uri uri) {
        for (int i = 0; i < uploadedMessages.size(); i++) {
            MediaMessage mediaMessage = uploadedMessages.get(i);
        }
        for (int i = 0; i < uploadedMessages.size(); i++) {
            MediaMessage mediaMessage = uploadedMessages.get(i);
            if (uri.getPath().contains(mediaMessage.getFirebaseStoragePath())) {
                // The entry is removed by index and the method returns at once, so the shifted
                // indices are never read again.
                uploadedMessages.remove(i);
                return mediaMessage;
            }
        }
        return null;
    }

    /**
     * Hides the loading indicator and passes ANError to the base handler. A TimeoutException,
     * which the timeout in onGetAllUsers raises, shows connect_timeout. Any other error only hides
     * the loading indicator, and nothing at all happens once the view is detached.
     */
    private void handleErrorGetUserList(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }
        if (throwable instanceof TimeoutException) {
            getMvpView().onError(L.Companion.get(R.string.connect_timeout));
        }
    }

    private void handleSuccessGetUserList(List<Recipient> recipients) {
        getMvpView().hideLoading();
        getMvpView().updateListUsers(recipients);
    }

    /**
     * Reads the group's members once. If the server returns an empty set, the chat is created
     * through initChat. A task failure is only logged.
     */
    @Override
    public void checkChatExist(String groupId, String chatName, List<User> userList) {
        if (root == null || TextUtils.isEmpty(groupId)) {
            if (getMvpView() != null) {
                getMvpView().onError(L.Companion.get(R.string.no_permission));
            }
            return;
        }
        Timber.d("checkChatExist");
        root.document(groupId).collection("members").get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // A result served from the local cache counts as no access: root is cleared and
                // no_permission is shown, even when cached members exist.
                if (!task.getResult().getMetadata().isFromCache()) {
                    if (task.getResult().isEmpty()) {
                        initChat(groupId, chatName, userList);
                    }
                } else {
                    // Clearing root makes firebaseIsValidate false, and every later Firestore
                    // method reports no_permission until a new presenter is built.
                    this.root = null;
                    if (getMvpView() != null) {
                        getMvpView().onError(L.Companion.get(R.string.no_permission));
                    }
                }
            } else {
                Timber.d("checkChatExist - Exception");
            }
        });
    }

    @Override
    public boolean firebaseIsValidate() {
        return root != null;
    }

    /**
     * Walks the adapter items from index 0 and returns the createdAt of the first IMessage,
     * skipping wrappers that hold other items. Example: items [date header, message at 10:05,
     * message at 10:00] give 10:05. An empty list, or one with no messages, gives the current
     * time.
     */
    @Override
    public Date getMaxDate(MessagesListAdapter<Message> messagesListAdapter) {
        Date date = null;
        List<MessagesListAdapter.Wrapper> wrapperList = messagesListAdapter.getItems();
        if (wrapperList != null) {
            int size = messagesListAdapter.getItemCount();
            for (int i = 0; i < size; i++) {
                MessagesListAdapter.Wrapper wrapper = wrapperList.get(i);
                Object item = wrapper.item;
                if (item instanceof IMessage) {
                    date = ((IMessage) item).getCreatedAt();
                    break;
                }
            }
        }
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    /**
     * Loads up to numberLoadMessage messages whose time_stamp is strictly before maxDate, newest
     * first, and appends each to the end of the view's list. The listener stays live, so later
     * edits or deletions of those documents still reach the view until onDetach.
     */
    @Override
    public void getMessage(String groupId, Date maxDate, int numberLoadMessage) {

        // With no root this reports no_permission; an empty group id returns without doing
        // anything.
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        olderMessageListeners.add(root.document(groupId).collection("messages").orderBy("time_stamp", Query.Direction.DESCENDING).
                whereLessThan("time_stamp", maxDate).limit(numberLoadMessage).addSnapshotListener(
                (queryDocumentSnapshots, e) -> {
                    // Errors are ignored: the snapshot is null when e is set, so nothing is
                    // applied. The first snapshot reports every matched document as ADDED.
                    if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                        List<DocumentChange> documentChangeList = queryDocumentSnapshots.getDocumentChanges();
                        for (DocumentChange dc : documentChangeList) {
                            Message message = ChatUtils.converter(dc.getDocument());
                            // Once the view is detached, the remaining changes in this snapshot
                            // are dropped.
                            if (!isViewAttached()) {
                                return;
                            }
                            switch (dc.getType()) {
                                case ADDED:
                                    getMvpView().addToEndMessages(message);
                                    break;
                                case REMOVED:
                                    getMvpView().deleteMessages(message);
                                    break;
                                case MODIFIED:
                                    getMvpView().updateMessages(message, false);
                                    break;
                            }
                        }
                    }
                }
        ));
    }

    /**
     * Mirror of getMaxDate that walks from the last index backwards. Example: items [message at
     * 10:05, message at 10:00, date header] give 10:00. An empty list gives the current time.
     */
    @Override
    public Date getMinDate(MessagesListAdapter<Message> messagesListAdapter) {
        Date date = null;
        List<MessagesListAdapter.Wrapper> wrapperList = messagesListAdapter.getItems();
        if (wrapperList != null) {
            int size = messagesListAdapter.getItemCount();
            for (int i = size - 1; i >= 0; i--) {
                MessagesListAdapter.Wrapper wrapper = wrapperList.get(i);
                Object item = wrapper.item;
                if (item instanceof IMessage) {
                    date = ((IMessage) item).getCreatedAt();
                    break;
                }
            }
        }
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    /**
     * Creates a new chat. It posts a notice message with sender_id 0 and type 9, writes one
     * members document per user, then writes the group info listing the users' ids. If encryption
     * throws, the plain notice text is stored instead.
     */
    public void initChat(String groupID, String groupName, List<User> userList) {
        Map<String, Object> msg = new HashMap<>();
        String chatContent = L.Companion.get(R.string.chat_notice);
        try {
            chatContent = AESHelper.encrypt(chatContent);
        } catch (Exception e) {
            Timber.e("initChat - Exception");
        }
        msg.put("content", chatContent);
        msg.put("sender_id", 0);
        msg.put("type", 9);
        msg.put("time_stamp", new Timestamp(new Date()));
        // sendMessage writes last_message through updateLastMessage once its add succeeds. The
        // member and info writes below are queued without waiting for it.
        sendMessage(groupID, msg);
        List<Integer> listener = new ArrayList<>();
        for (User user : userList) {
            Map<String, Object> member = new HashMap<>();
            // A user id that is not numeric throws NumberFormatException here, after the notice
            // has been sent and before updateInfo runs.
            member.put("id", Integer.parseInt(user.getId()));
            member.put("first_name", user.getFirstName());
            member.put("last_name", user.getLastName());
            member.put("avatar", user.getAvatar());
            member.put("time_stamp", new Timestamp(new Date()));
            updateMember(groupID, member);
            listener.add(Integer.parseInt(user.getId()));
        }
        updateInfo(groupID, groupName, listener);
    }

    /**
     * Streams messages with time_stamp strictly after date, oldest first. ADDED messages go to the
     * start of the view's list, REMOVED ones are deleted, and MODIFIED ones are applied only when
     * another user sent them. Each call replaces the kept registration.
     */
    @Override
    public void listenMessage(String groupId, Date date) {

        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        messageListener = root.document(groupId).collection("messages")
                .whereGreaterThan("time_stamp", date)
                .orderBy("time_stamp", Query.Direction.ASCENDING).addSnapshotListener((snapshots, e) -> {
                    if (e != null) {
                        return;
                    }
                    if (null != snapshots && !snapshots.isEmpty()) {

                        List<DocumentChange> documentChangeList = snapshots.getDocumentChanges();
                        for (DocumentChange dc : documentChangeList) {
                            Message message = ChatUtils.converter(dc.getDocument());
                            // Switches on the change type's enum name, so the string cases match
                            // ADDED, REMOVED and MODIFIED.
                            switch (dc.getType().toString()) {
                                case "ADDED":
                                    if (isViewAttached()) {
                                        getMvpView().addToStartMessages(message);
                                    }
                                    break;
                                case "REMOVED":
                                    getMvpView().deleteMessages(message);
                                    break;
                                case "MODIFIED":
                                    if (!message.getUser().getId().equals(mFireUserId)) {
                                        getMvpView().updateMessages(message, true);
                                    }
                                    break;
                            }
                        }
                    }

                });
    }

    /**
     * Removes every snapshot listener after the base detach, so no Firestore callback reaches the
     * view after it has left.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (messageListener != null) {
            messageListener.remove();
        }
        for (ListenerRegistration registration : olderMessageListeners) {
            registration.remove();
        }
        olderMessageListeners.clear();
    }

    /**
     * Pages through all users 100 at a time. The first request uses skip 0. If count is over 100,
     * the remaining pages are requested together and collected, and the view gets the list only
     * once the collected size equals count. Example: count 250 gives mPage = ceil(2.5) = 3, so
     * extra requests use skip 100 and 200, and 100 + 100 + 50 = 250 delivers the list.
     */
    @Override
    public void onGetAllUsers(boolean showLoading) {
        if (showLoading) {
            getMvpView().showLoading();
        }
        // The skip is mutated inside the lambda, so it needs an effectively final holder.
        AtomicInteger skip = new AtomicInteger(0);
        getCompositeDisposable().add(getDataManager()
                .getAllUsersApiCall(new EventsUsersRequest(100, skip.get()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // With 100 users or fewer, the first page's items go to the view as
                            // they are, null included.
                            if (response.getCount() > 100) {
                                int mPage = (int) (Math.ceil((double) response.getCount() / 100));

                                List<Recipient> recipientList = new ArrayList<>();
                                if (response.getItems() != null) {
                                    recipientList.addAll(response.getItems());
                                }
                                List<Observable<EventsUsersResponse>> tmp = new ArrayList<>();
                                for (int i = 1; i < mPage; i++) {
                                    // Page i is requested with skip 100 × i, for i from 1 to mPage
                                    // − 1.
                                    skip.set(skip.get() + 100);
                                    EventsUsersRequest r = new EventsUsersRequest(100, skip.get());
                                    tmp.add(getDataManager().getAllUsersApiCall(r).toObservable());
                                }
                                // merge subscribes to every page request at once, so pages are
                                // appended in arrival order rather than page order. The timeout
                                // raises TimeoutException if 100000 ms pass before the first page
                                // or between pages.
                                getCompositeDisposable().add(Observable.merge(tmp)
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .timeout(100000, TimeUnit.MILLISECONDS)
                                        .subscribe(res -> {
                                            if (res.getItems() != null) {
                                                recipientList.addAll(res.getItems());
                                            }
                                            // recipientList is only touched on the main thread. If
                                            // the collected total never equals count exactly, the
                                            // view is never updated.
                                            if (recipientList.size() == response.getCount()) {
                                                handleSuccessGetUserList(recipientList);
                                            }
                                        }, this::handleErrorGetUserList));
                            } else {
                                handleSuccessGetUserList(response.getItems());
                            }
                        },
                        this::handleErrorGetUserList));
    }

    @Override
    public void onPause(String groupId) {
    }

    @Override
    public void sendMessage(String groupId, Map<String, Object> message) {

        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }
        Timber.d("sendMessage");
        root.document(groupId).collection("messages")
                .add(message)
                .addOnSuccessListener(documentReference -> {
                    Timber.d("sendMessage - " + "addOnSuccessListener");
                    // This changes the map the caller passed in, so its "id" entry appears only
                    // after the write succeeds.
                    message.put("id", documentReference.getId());
                    updateLastMessage(groupId, message);
                }).addOnFailureListener(e -> {
            Timber.d("sendMessage - " + "addOnFailureListener");
        });
    }

    /**
     * Posts the message body and type to the app server. The reply is ignored, an ANError goes to
     * the base handler, and other errors are dropped.
     */
    @Override
    public void sendNotification(String groupId, String body, int messageType) {
        getCompositeDisposable().add(getDataManager()
                .doChatMessageApiCall(groupId, new ChatMessageRequest(body, messageType))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(chatMessageReply -> {
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    /**
     * Writes the group document with name, listener ids, host id and timestamps. The chat type
     * comes from the group id's prefix.
     */
    @Override
    public void updateInfo(String groupId, String name, List<Integer> listener) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }
        Map<String, Object> info = new HashMap<>();

        info.put("name", name);
        info.put("listener", listener);
        // getCurrentUserId must parse as an integer, or this throws NumberFormatException.
        info.put("hostId", Integer.parseInt(getCurrentUserId()));
        info.put("created_at", new Timestamp(new Date()));
        info.put("updated_at", new Timestamp(new Date()));
        // Example: "P_7" stores type 3, "G_42" stores type 1, and an id with neither prefix stores
        // type 2.
        if (groupId.startsWith("P_")) {
            info.put("type", 3L);
        } else {
            if (groupId.startsWith("G_")) {
                info.put("type", 1L);
            } else {
                info.put("type", 2L);
            }
        }
        // set without merge replaces the whole group document, including any last_message already
        // stored there.
        root.document(groupId).set(info).addOnSuccessListener(documentReference -> {
            Timber.d("updateInfo - " + "addOnSuccessListener");
        }).addOnFailureListener(e -> {
            Timber.d("updateInfo - " + "addOnFailureListener");
        });
    }

    /**
     * update changes only last_message and updated_at. Firestore update fails when the group
     * document does not exist yet, and that failure is only logged.
     */
    @Override
    public void updateLastMessage(String groupId, Map<String, Object> lastMessage) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }
        Map<String, Object> group = new HashMap<>();
        group.put("last_message", lastMessage);
        group.put("updated_at", new Timestamp(new Date()));
        root.document(groupId).update(group).addOnSuccessListener(batch -> {
            Timber.d("updateLastMessage - " + "addOnSuccessListener");
        }).addOnFailureListener(exception -> {
            Timber.d("updateLastMessage - " + "addOnFailureListener");
        });

    }

    /**
     * The member document id is the string form of the "id" value, so Integer 42 gives document
     * "42". set replaces any earlier data for that member.
     */
    @Override
    public void updateMember(String groupId, Map<String, Object> member) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }
        root.document(groupId).collection("members").document(String.valueOf(member.get("id")))
                .set(member).addOnSuccessListener(documentReference -> {
            Timber.d("addOnSuccessListener");
        }).addOnFailureListener(e -> {
            Timber.d("addOnFailureListener");
        });
    }

    /**
     * Replaces the message's content field with the given URL. Open listenMessage listeners see
     * this as a MODIFIED change, and no completion or failure is observed here.
     */
    @Override
    public void updateMessageImageURLFirestore(String groupId, String messageId, String url) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.no_permission));
            return;
        }

        Timber.d("updateMessageImageURLFirestore");
        root.document(groupId).collection("messages").document(messageId).update("content", url);
    }

    /**
     * Uploads a local file and, once it has a download URL, asks the view to send a message of the
     * same type with that URL. Type 1 goes under images, 4 under videos, and 2 under voices with
     * its duration; any other type leaves the path empty.
     */
    @Override
    public void uploadFileToStorage(Context context, int messageType, String filePath) {
        Timber.d("uploadFileToStorage");
        MediaMessage msg = new MediaMessage();
        msg.setMessageType(messageType);
        Uri uri = Uri.fromFile(new File(filePath));
        String date = CommonUtils.getYearMonthDate(new Date());
        String firebaseStoragePath = "";
        if (messageType == 1) {
            // The random UUID before the file name keeps uploads of files with the same name on
            // the same date from overwriting each other.
            firebaseStoragePath = date + "/images/" + UUID.randomUUID().toString() + "_" + uri.getLastPathSegment();
        } else if (messageType == 4) {
            firebaseStoragePath = date + "/videos/" + UUID.randomUUID().toString() + "_" + uri.getLastPathSegment();
        } else if (messageType == 2) {
            firebaseStoragePath = date + "/voices/" + UUID.randomUUID().toString() + "_" + uri.getLastPathSegment();
            // Only voice messages carry a duration, read from the local file before upload.
            int duration = FileUtils.getAudioFileDuration(context, uri);
            msg.setDuration(duration);
        }
        msg.setFirebaseStoragePath(firebaseStoragePath);
        // Registered before the upload starts, so the download-URL callback can find it by path.
        uploadedMessages.add(msg);
        StorageReference ref = storageRef.child(firebaseStoragePath);
        UploadTask uploadTask = ref.putFile(uri);
        // A failure, including after the 5000 ms retry limit, shows no_permission and cancels the
        // task. The pending entry stays in uploadedMessages.
        uploadTask.addOnFailureListener(exception -> {
            Timber.d("uploadFileToStorage - " + "addOnFailureListener");
            if (getMvpView() != null) {
                getMvpView().onError(L.Companion.get(R.string.no_permission));
            }
            uploadTask.cancel();
        }).addOnSuccessListener(taskSnapshot -> {
            Timber.d("uploadFileToStorage - " + "addOnSuccessListener");
            ref.getDownloadUrl().addOnSuccessListener(uri1 -> {
                // The message is found by matching the returned URL against stored paths, not
                // through the captured msg, and an unmatched URL sends nothing.
                MediaMessage mMedia = getMessageByUri(uri1);
                if (mMedia != null) {
                    if (getMvpView() != null) {
                        getMvpView().sendMessage(mMedia.getMessageType(), uri1.toString(), mMedia.getDuration());
                    }
                }
            });
        });
    }
}
