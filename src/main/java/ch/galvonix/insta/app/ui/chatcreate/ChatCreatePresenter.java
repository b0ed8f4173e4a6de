/*
 * Writes a new group chat to Firestore under a "groups" collection. Each chat has one document for
 * its info, plus a "messages" and a "members" subcollection. The constructor picks the Firebase
 * app named by the protected API header's URL. It sets root at once if a user is already signed
 * in, or after a custom-token sign-in succeeds. Until then root is null, and every write method
 * reports an error to the view and returns. init runs the sequence: the system message, one member
 * document per user, then the chat info. The last-message summary is written once the message add
 * succeeds.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.AESHelper;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatCreatePresenter<V extends ChatCreateMvpView> extends BasePresenter<V>
        implements ChatCreateMvpPresenter<V> {
    public static final String TAG = "AddMemberPresenter";
    /**
     * Stays null until sign-in is known to have succeeded. Because it is set from the sign-in
     * callback, any call made before that callback, or after a failed sign-in, hits the null
     * checks.
     */
    protected CollectionReference root;

    @Inject
    public ChatCreatePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        FirebaseApp mApp = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());
        FirebaseFirestore db = FirebaseFirestore.getInstance(mApp);
        FirebaseAuth mAuth = FirebaseAuth.getInstance(mApp);
        if (mAuth.getCurrentUser() == null) {

            mAuth.signInWithCustomToken(getDataManager().getChatToken()).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    root = db.collection("groups");
                }
            });
        } else {
            root = db.collection("groups");
        }
    }

    @Override
    public boolean hasExist(List<User> users, String userId) {
        // Does a linear scan by id. A null list yields false, and each user's id must be non-null
        // because equals is called on it.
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
    public void init(String chatId, String chatName, List<User> users) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.ig_firebase_not_login));
            return;
        }
        Map<String, Object> message = new HashMap<>();

        String encryptedBody = L.Companion.get(R.string.ig_chat_created);
        try {
            encryptedBody = AESHelper.encrypt(encryptedBody);
        } catch (Exception e) {
            Log.e(TAG, "Failed to encrypt chat message", e);
        }
        message.put("content", encryptedBody);
        message.put("sender_id", 0);
        message.put("type", 9);
        message.put("time_stamp", FieldValue.serverTimestamp());
        // The message is sent before the member and info writes. All of these writes are
        // asynchronous, and nothing here orders their completion.
        sendMessage(chatId, message);

        List<Integer> listener = new ArrayList<>();
        for (User user : users) {
            Map<String, Object> data = new HashMap<>();
            // User ids must be decimal integer strings, or parseInt throws NumberFormatException
            // and stops init partway, after the earlier writes were issued. The same int is used
            // as the member document name and as the listener entry.
            data.put("id", Integer.parseInt(user.getId()));
            data.put("first_name", user.getFirstName());
            data.put("last_name", user.getLastName());
            data.put("avatar", user.getAvatar());
            data.put("time_stamp", FieldValue.serverTimestamp());
            updateMember(chatId, data);
            listener.add(Integer.parseInt(user.getId()));
        }
        // listener holds every user's int id in the order of users. For example, a selection [2,
        // 1, 3] gives [2, 1, 3].
        updateInfo(chatId, chatName, listener);
    }

    @Override
    public boolean isValidateFirebase() {
        return root != null;
    }

    @Override
    public void sendMessage(String chatId, Map<String, Object> message) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.ig_firebase_not_login));
            return;
        }
        // The last-message update runs only after the add succeeds, and it reuses the same message
        // map. A failed add is only logged.
        root.document(chatId).collection("messages").add(message).addOnSuccessListener(documentReference -> updateLastMessage(chatId, message)).addOnFailureListener(e -> Log.e(TAG, "Error send last message field", e));
    }

    @Override
    public void updateInfo(String chatId, String chatName, List<Integer> listener) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.ig_firebase_not_login));
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("name", chatName);
        data.put("listener", listener);
        // Parses the current user id as an int, so that id must also be numeric.
        data.put("hostId", Integer.parseInt(getCurrentUserId()));
        data.put("created_at", FieldValue.serverTimestamp());
        data.put("updated_at", FieldValue.serverTimestamp());
        data.put("type", 1L);
        // set replaces the whole chat document with these fields.
        root.document(chatId)
                .set(data)
                .addOnSuccessListener(aVoid -> Log.i(TAG, "Info successfully written!"))
                .addOnFailureListener(e -> Log.e(TAG, "Error info write", e));
    }

    @Override
    public void updateLastMessage(String chatId, Map<String, Object> message) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.ig_firebase_not_login));
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("last_message", message);
        data.put("updated_at", FieldValue.serverTimestamp());
        // update, unlike set, needs the chat document to exist already. If it doesn't, the failure
        // is only logged.
        root
                .document(chatId)
                .update(data)
                .addOnSuccessListener(aVoid -> Log.i(TAG, "Last message successfully written!"))
                .addOnFailureListener(e -> Log.e(TAG, "Error update last message field", e));
    }

    @Override
    public void updateMember(String chatId, Map<String, Object> message) {
        if (root == null) {
            getMvpView().onError(L.Companion.get(R.string.ig_firebase_not_login));
            return;
        }

        // The member document is named by the id value as a string, so writing the same user twice
        // overwrites one document.
        root
                .document(chatId)
                .collection("members")
                .document(String.valueOf(message.get("id")))
                .set(message)
                .addOnSuccessListener(aVoid -> Log.i(TAG, "Member successfully written!"))
                .addOnFailureListener(e -> Log.e(TAG, "Error member document", e));
    }
}
