/*
 * Presenter that connects a chat screen to a Firestore "groups" collection and to Firebase
 * Storage, and makes REST calls through the data manager for users and chat messages. The
 * constructor sets root right away if a Firebase user is already signed in, otherwise only after a
 * successful custom-token sign-in. Every method that writes or reads Firestore checks root and
 * reports the login error text to the view while it is null. Messages reach the view through
 * snapshot listeners: one live listener for newer messages and one listener per older page, all
 * removed in onDetach. Media files are uploaded to Storage first, tracked in a shared list by
 * storage path, and handed back to the view as messages once their download URL is known.
 */
package ch.galvonix.insta.ui.basechat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.chat.model.MediaMessage;
import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.ChatMessageRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.AESHelper;
import ch.galvonix.insta.utils.ChatUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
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

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseChatPresenter<V extends BaseChatMvpView> extends BasePresenter<V> implements BaseChatMvpPresenter<V>{

    public static final String TAG = "BaseChatPresenter";

    /**
     * Null until Firebase sign-in succeeds, and set back to null by checkChatExist when it only
     * gets a cached answer; firebaseIsValidate reports whether it is set.
     */
    protected CollectionReference root;
    /**
     * Root of the Storage bucket, assigned once before sign-in and again after it, so uploads have
     * a reference on either path.
     */
    protected StorageReference storageRef;
    /**
     * Id from getCurrentUserId rather than from the Firebase user; listenMessage uses it to skip
     * MODIFIED events for this user's own messages.
     */
    protected String mFireUserId;
    /**
     * Live listener created by listenMessage; only the latest registration is held, and onDetach
     * removes it.
     */
    ListenerRegistration messageListener;
    /**
     * One registration per older page loaded by getMessage; each keeps delivering changes until
     * onDetach removes them all.
     */
    private final List<ListenerRegistration> olderMessageListeners = new ArrayList<>();

    /**
     * Media messages whose upload has started, matched back by storage path when a download URL
     * arrives; a Vector, so each single add or remove is synchronized.
     */
    private final List<MediaMessage> uploadedMessages = new Vector<>();

    @Inject
    public BaseChatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        Timber.d(TAG);
        // The Firebase app is looked up by name, using the API base URL, so an app must already be
        // initialized under that name; Firestore, Storage and Auth below all come from it.
        FirebaseApp firebaseApp = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());

        // Held in an AtomicReference so the sign-in lambda, which can only capture effectively
        // final locals, can replace the instance.
        AtomicReference<FirebaseFirestore> db = new AtomicReference<>(FirebaseFirestore.getInstance(firebaseApp));
        FirebaseStorage storage = FirebaseStorage.getInstance(firebaseApp);
        // Uploads stop retrying after 5000 ms, after which the upload's failure listener runs.
        storage.setMaxUploadRetryTimeMillis(5000);
        AtomicReference<FirebaseStorage> atomicReferenceStorage = new AtomicReference<>(storage);
        storageRef = atomicReferenceStorage.get().getReference();

        FirebaseAuth auth = FirebaseAuth.getInstance(firebaseApp);
        mFireUserId = getCurrentUserId();
        if (auth.getCurrentUser() == null) {
            // Signs in with the chat token from the data manager; until this callback succeeds,
            // root stays null and Firestore calls report LOGIN_FIREBASE_ERROR.
            auth.signInWithCustomToken(getDataManager().getChatToken()).addOnCompleteListener(task -> {
                Timber.d("BaseChatPresenter - signInWithCustomToken");
                if (task.isSuccessful()) {
                    db.set(FirebaseFirestore.getInstance(firebaseApp));
                    root = db.get().collection("groups");
                    atomicReferenceStorage.set(FirebaseStorage.getInstance(firebaseApp));
                    storageRef = atomicReferenceStorage.get().getReference();
                } else {
                    // If sign in fails, display a message to the user
                    getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
                }
            });
        } else {
            // A user is already signed in, so root is usable as soon as the constructor returns.
            db.set(FirebaseFirestore.getInstance(firebaseApp));
            root = db.get().collection("groups");
            atomicReferenceStorage.set(FirebaseStorage.getInstance(firebaseApp));
            storageRef = atomicReferenceStorage.get().getReference();
        }

    }

    /**
     * Finds the pending media message whose storage path appears in the download URL's path and
     * removes it from the list, so each upload is reported once; returns null when nothing
     * matches.
     */
    private MediaMessage getMessageByUri(Uri uri) {
        MediaMessage message = null;
        for (int i = 0; i < uploadedMessages.size(); i++) {
            MediaMessage temp = uploadedMessages.get(i);
        }

        for (int i = 0; i < uploadedMessages.size(); i++) {
            MediaMessage temp = uploadedMessages.get(i);
            // A substring match is enough because each storage path contains a random UUID, so two
            // uploads of the same file name do not match each other.
            if (uri.getPath().contains(temp.getFirebaseStoragePath())) {
                message = temp;
                // Removing inside the loop is safe only because the loop breaks right after.
                uploadedMessages.remove(i);
                break;
            }
        }
        return message;
    }

    @Override
    public void checkChatExist(String groupId, String chatName, List<User> userList) {
        // Needs both a ready root and a non-empty groupId; otherwise the view gets the login
        // error.
        if (root != null && !TextUtils.isEmpty(groupId)) {
            Timber.d("checkChatExist");
            root.document(groupId).collection("members").get().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // Only a server answer counts: an empty members collection from the server
                    // means the chat has no members yet, so initChat creates it. A cached answer
                    // clears root, so firebaseIsValidate turns false and later calls report the
                    // error.
                    if (!task.getResult().getMetadata().isFromCache()) {
                        if (task.getResult().isEmpty()) {
                            initChat(groupId, chatName, userList);
                        }
                    } else {
                        root = null;
                        getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
                    }
                } else {
                    // A failed read is only logged; the view is not told.
                    Timber.d("checkChatExist - Exception");
                }
            });

        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public boolean firebaseIsValidate() {
        return root != null;
    }

    @Override
    public Date getMaxDate(MessagesListAdapter<Message> adapter) {
        Date date = null;

        List<MessagesListAdapter.Wrapper> messagesList = adapter.getItems();
        if (messagesList != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                MessagesListAdapter.Wrapper lastMessage = messagesList.get(i);

                if (lastMessage.item instanceof IMessage) {
                    date = ((IMessage) lastMessage.item).getCreatedAt();
                    break;
                }
            }
        }
        // With an empty adapter, now is returned, so listenMessage gets only messages written
        // after this moment.
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    @Override
    public void getMessage(String groupId, Date maxDate, int limit) {
        if (root != null) {
            // An empty groupId is ignored without any error, unlike a null root.
            if (!TextUtils.isEmpty(groupId)) {
                olderMessageListeners.add(root.document(groupId).collection("messages").orderBy("time_stamp", Query.Direction.DESCENDING).whereLessThan("time_stamp", maxDate).limit(limit)
                        .addSnapshotListener((queryDocumentSnapshots, e) -> {
                            // The error argument is not checked; a null or empty snapshot is
                            // skipped.
                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                                for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                                    Message message = ChatUtils.converter(dc.getDocument());
                                    // Stops the rest of the batch once the view is detached.
                                    if (!isViewAttached()){
                                        return;
                                    }
                                    switch (dc.getType()) {
                                        case ADDED:
                                            getMvpView().addToEndMessages(message);
                                            break;
                                        case MODIFIED:
                                            getMvpView().updateMessages(message, false);
                                            break;
                                        case REMOVED:
                                            getMvpView().deleteMessages(message);
                                            break;
                                    }
                                }
                            }
                        }));
            }
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public Date getMinDate(MessagesListAdapter<Message> adapter) {
        Date date = null;

        List<MessagesListAdapter.Wrapper> messagesList = adapter.getItems();
        if (messagesList != null) {
            int count = adapter.getItemCount();
            for (int i = count - 1; i >= 0; i--) {
                MessagesListAdapter.Wrapper lastMessage = messagesList.get(i);

                if (lastMessage.item instanceof IMessage) {
                    date = ((IMessage) lastMessage.item).getCreatedAt();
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
     * Creates a new chat: writes an encrypted opening message, one member document per user, and
     * the group document listing those users' ids. Each write goes through the root check of
     * sendMessage, updateMember or updateInfo.
     */
    public void initChat(String groupId, String chatName, List<User> userList) {
        // add root group
        Map<String, Object> message = new HashMap<>();

        String content = Language.getText(TextIds.START_CONVERSATION_MESSAGE.toString());
        // If encryption throws, the plain text is stored instead and the error is only logged.
        try {
            content = AESHelper.encrypt(content);
        } catch (Exception e) {
            Timber.e("initChat - Exception");
        }
        message.put("content", content);
        // sender_id is 0 here rather than the current user's id.
        message.put("sender_id", 0);
        // message type of the conversation start message
        message.put("type", 9);
        message.put("time_stamp", new Timestamp(new Date()));
        sendMessage(groupId, message);

        // Collects the member ids for the group document's listener field.
        List<Integer> listener = new ArrayList<>();
        for (User user : userList) {
            Map<String, Object> member = new HashMap<>();
            // User ids must be numeric strings; a non-numeric id throws NumberFormatException and
            // stops the loop before updateInfo runs.
            member.put("id", Integer.parseInt(user.getId()));
            member.put("first_name", user.getFirstName());
            member.put("last_name", user.getLastName());
            member.put("avatar", user.getAvatar());
            member.put("time_stamp", new Timestamp(new Date()));
            updateMember(groupId, member);
            listener.add(Integer.parseInt(user.getId()));
        }

        updateInfo(groupId, chatName, listener);
    }

    @Override
    public void listenMessage(String groupId, Date maxDate) {
        if (root != null) {
            if (!TextUtils.isEmpty(groupId)) {
                messageListener = root.document(groupId).collection("messages").whereGreaterThan("time_stamp", maxDate).orderBy("time_stamp", Query.Direction.ASCENDING)
                        .addSnapshotListener((snapshots, e) -> {
                            // An error ends processing of that event.
                            if (e != null) {
                                return;
                            }

                            if (snapshots != null && !snapshots.isEmpty()) {
                                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                                    Message message = ChatUtils.converter(dc.getDocument());
                                    // Switches on the enum constant's name and handles the same
                                    // three change types as getMessage.
                                    switch (dc.getType().toString()) {
                                        case "ADDED":
                                            if (isViewAttached()) {
                                                getMvpView().addToStartMessages(message);
                                            }
                                            break;
                                        case "MODIFIED":
                                            // Edits to the current user's own messages are
                                            // skipped; the sender id is compared with mFireUserId
                                            // as a string.
                                            if (!message.getUser().getId().equals(mFireUserId)) {
                                                getMvpView().updateMessages(message, true);
                                            }
                                            break;
                                        case "REMOVED":
                                            getMvpView().deleteMessages(message);
                                            break;
                                    }
                                }
                            }
                        });
            }
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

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

    @Override
    public void onGetAllUsers(boolean isProgress) {
        if (isProgress){
            getMvpView().showLoading();
        }

        getCompositeDisposable().add(getDataManager()
                .getAllUsersApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                            getMvpView().hideLoading();
                            getMvpView().updateListUsers(list);
                },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // handle the error here
                            getMvpView().hideLoading();
                            // Only ANError failures go to handleApiError; other errors just hide
                            // the loading.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }));
    }

    @Override
    public void onPause(String currentChat) {
    }

    @Override
    public void sendMessage(String groupId, Map<String, Object> message) {
        if (root != null) {
            Timber.d("sendMessage");
            root.document(groupId).collection("messages").add(message).addOnSuccessListener(documentReference -> {
                Timber.d("sendMessage - addOnSuccessListener");
                message.put("id", documentReference.getId());
                updateLastMessage(groupId, message);
            })
                    .addOnFailureListener(e -> Timber.d("sendMessage - addOnFailureListener"));
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public void sendNotification(String chatId, String content, int messageType)  {
        getCompositeDisposable().add(getDataManager()
                .doChatMessageApiCall(chatId, new ChatMessageRequest(content, messageType))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // handle the error here
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }));
    }

    @Override
    public void updateInfo(String groupId, String name, List<Integer> listener) {
        if (root != null) {
            Map<String, Object> info = new HashMap<>();
            info.put("name", name);
            info.put("listener", listener);
            // The current user id must be numeric, or parseInt throws before anything is written.
            info.put("hostId", Integer.parseInt(getCurrentUserId()));
            info.put("created_at", new Timestamp(new Date()));
            info.put("updated_at", new Timestamp(new Date()));
            // The type comes from the id prefix: "P_" gives 3, "G_" gives 1, and anything else
            // gives 2; for example, "G_42" is stored with type 1.
            if (groupId.startsWith("P_")) {
                info.put("type", 3L);
            } else if (groupId.startsWith("G_")) {
                info.put("type", 1L);
            } else {
                info.put("type", 2L);
            }
            root.document(groupId).set(info)
                    .addOnSuccessListener(aVoid -> Timber.d("updateInfo - addOnSuccessListener"))
                    .addOnFailureListener(e -> Timber.d("updateInfo - addOnFailureListener"));
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public void updateLastMessage(String groupId, Map<String, Object> message) {
        if (root != null) {
            Map<String, Object> info = new HashMap<>();
            info.put("last_message", message);
            info.put("updated_at", new Timestamp(new Date()));
            root.document(groupId).update(info)
                    .addOnSuccessListener(aVoid -> Timber.d("updateLastMessage - addOnSuccessListener"))
                    .addOnFailureListener(e -> Timber.d("updateLastMessage - addOnFailureListener"));
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public void updateMember(String groupId, Map<String, Object> member) {
        if (root != null) {
            root.document(groupId).collection("members").document(String.valueOf(member.get("id"))).set(member)
                    .addOnSuccessListener(aVoid -> Timber.d("addOnSuccessListener"))
                    .addOnFailureListener(e -> Timber.d("addOnFailureListener"));
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public void updateMessageImageURLFirestore(String groupId, String messageId, String url) {
        if (root != null) {
            Timber.d("updateMessageImageURLFirestore");
            root.document(groupId).collection("messages").document(messageId).update("content", url);
        } else {
            getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
        }
    }

    @Override
    public void uploadFileToStorage(Context context, int messageType, String content) {
        Timber.d("uploadFileToStorage");
        MediaMessage media = new MediaMessage();
        media.setMessageType(messageType);

        File file = new File(content);
        String filePath = "";
        Uri templateFile = Uri.fromFile(file);
        // Date folder prefix from CommonUtils.getYearMonthDate, so uploads are grouped by date.
        String time = CommonUtils.getYearMonthDate(new Date());

        // message types: 1 image, 4 video, 2 voice
        if (messageType == 1) {
            // For messageType 1 and a file /x/photo.jpg, the path becomes
            // <time>/images/<uuid>_photo.jpg.
            filePath = time + "/images/" + UUID.randomUUID().toString() + "_" + templateFile.getLastPathSegment();
        } else if (messageType == 4) {
            filePath = time + "/videos/" + UUID.randomUUID().toString() + "_" + templateFile.getLastPathSegment();
        } else if (messageType == 2) {
            filePath = time + "/voices/" + UUID.randomUUID().toString() + "_" + templateFile.getLastPathSegment();
            // Only voice uploads get a duration; other types keep MediaMessage's default.
            media.setDuration(FileUtils.getAudioFileDuration(context, templateFile));
        }
        media.setFirebaseStoragePath(filePath);
        // Recorded before the upload starts so the success callback can find it.
        uploadedMessages.add(media);

        StorageReference fileRef = storageRef.child(filePath);
        UploadTask uploadTask = fileRef.putFile(templateFile);

        uploadTask.addOnFailureListener(exception -> {
            // Handle unsuccessful uploads
            Timber.d("uploadFileToStorage - addOnFailureListener");
            if (getMvpView() != null) {
                // Upload failures show the login error text to the view.
                getMvpView().onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            }
            uploadTask.cancel();
        }).addOnSuccessListener(taskSnapshot -> {
            // Fetch the download URL and send it as a chat message.
            Timber.d("uploadFileToStorage - addOnSuccessListener");
            fileRef.getDownloadUrl().addOnSuccessListener(uri -> {
                // Looks the message up by path instead of capturing media, and removes the entry
                // so it is sent only once.
                MediaMessage message = getMessageByUri(uri);
                if (message != null) {
                    if (getMvpView() != null) {
                        getMvpView().sendMessage(message.getMessageType(), uri.toString(), message.getDuration());
                    }

                }
            });
        });
    }

}
