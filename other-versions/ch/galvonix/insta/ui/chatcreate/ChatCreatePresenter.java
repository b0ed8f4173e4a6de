/*
 * Writes a new group chat to Firestore under the groups collection. The constructor resolves a
 * named Firebase app and sets root either at once, when a user is already signed in, or after an
 * asynchronous custom-token sign-in succeeds. Until then root is null, and every write method
 * reports a localized login error to the view and returns. init chains the writes: a start
 * message, one member document per user, then the group info document. The message write triggers
 * the last-message update once it succeeds.
 */
package ch.galvonix.insta.ui.chatcreate;

import android.util.Log;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.AESHelper;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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
    protected CollectionReference root;

    public static final String TAG = "AddMemberPresenter";

    @Inject
    public ChatCreatePresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // The Firebase app is looked up by a name equal to the protected API header URL, so an app
        // must already be registered under that name.
        FirebaseApp firebaseApp = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());

        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance(firebaseApp);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(firebaseApp);

        if (firebaseAuth.getCurrentUser() == null) {
            // Sign-in runs asynchronously; root stays null if it fails, and calls made before it
            // completes also see a null root.
            firebaseAuth.signInWithCustomToken(getDataManager().getChatToken()).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    root = firebaseFirestore.collection("groups");
                }
            });
        } else {
            root = firebaseFirestore.collection("groups");
        }
    }

    @Override
    public boolean hasExist(List<User> mSelectUser, String id) {
        // A null list yields false; each user in a non-null list must have a non-null id, since
        // equals is called on it.
        if (mSelectUser != null) {
            for (User user : mSelectUser) {
                if (user.getId().equals(id)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void init(String id, String chatName, List<User> users) {
        if (root == null) {
            ((ChatCreateMvpView) getMvpView()).onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }

        Map<String, Object> data = new HashMap<>();
        String message = Language.getText(TextIds.START_CONVERSATION_MESSAGE.toString());
        // If encryption throws, the error is logged and the unencrypted text is stored as the
        // message content.
        try {
            message = AESHelper.encrypt(message);
        } catch (Exception e) {
            Log.e(TAG, "Failed to encrypt chat message", e);
        }
        data.put("content", message);
        data.put("sender_id", 0);
        // system message type for conversation start
        data.put("type", 9);
        data.put("time_stamp", FieldValue.serverTimestamp());

        // sendMessage is asynchronous, so the member and info writes below are issued without
        // waiting for it.
        sendMessage(id, data);

        List<Integer> memberId = new ArrayList<>();
        for (User user : users) {
            Map<String, Object> member = new HashMap<>();
            // User ids must be numeric strings, otherwise parseInt throws NumberFormatException
            // partway through the member writes; an id of 007 is stored as 7.
            member.put("id", Integer.parseInt(user.getId()));
            member.put("first_name", user.getFirstName());
            member.put("last_name", user.getLastName());
            member.put("avatar", user.getAvatar());
            member.put("time_stamp", FieldValue.serverTimestamp());
            // Each member document is keyed by its numeric id as text, so a repeated user
            // overwrites the same document.
            updateMember(id, member);
            memberId.add(Integer.parseInt(user.getId()));
        }

        // The listener field receives the parsed ids in the order of the users list.
        updateInfo(id, chatName, memberId);
    }

    @Override
    public boolean isValidateFirebase() {
        // Ready means the groups reference was set, either directly or by a successful sign-in.
        if (root != null) {
            return true;
        }
        return false;
    }

    @Override
    public void sendMessage(String id, Map<String, Object> data) {
        if (root == null) {
            ((ChatCreateMvpView) getMvpView()).onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }

        root.document(id).collection("messages").add(data)
                .addOnSuccessListener(documentReference -> updateLastMessage(id, data))
                .addOnFailureListener(e -> Log.e(TAG, "Error send last message field", e));
    }

    @Override
    public void updateInfo(String id, String chatName, List<Integer> memberId) {
        if (root == null) {
            ((ChatCreateMvpView) getMvpView()).onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }
        Map<String, Object> info = new HashMap<>();
        // set name field
        info.put("name", chatName);
        // set listener field
        info.put("listener", memberId);
        // set hostId field
        info.put("hostId", Integer.parseInt(getCurrentUserId()));
        // set created time
        info.put("created_at", FieldValue.serverTimestamp());
        info.put("updated_at", FieldValue.serverTimestamp());
        // set type chat to GROUP type
        info.put("type", 1L);

        // set() replaces the whole group document; hostId comes from parsing the current user id,
        // which must be numeric.
        root.document(id).set(info)
                .addOnSuccessListener(aVoid -> Log.i(TAG, "Info successfully written!"))
                .addOnFailureListener(e -> Log.e(TAG, "Error info write", e));
    }

    @Override
    public void updateLastMessage(String id, Map<String, Object> data) {
        if (root == null) {
            ((ChatCreateMvpView) getMvpView()).onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }

        Map<String, Object> last = new HashMap<>();

        // The stored last message is the same map sent as the message, including its server
        // timestamp placeholder.
        last.put("last_message", data);
        last.put("updated_at", FieldValue.serverTimestamp());

        // update() fails when the group document does not exist yet, and that failure is only
        // logged.
        root.document(id).update(last).addOnSuccessListener(aVoid ->
                Log.i(TAG, "Last message successfully written!"))
                .addOnFailureListener(e -> Log.e(TAG, "Error update last message field", e));
    }

    @Override
    public void updateMember(String id, Map<String, Object> newPostRef) {
        if (root == null) {
            ((ChatCreateMvpView) getMvpView()).onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
            return;
        }

        // Member documents live in the group's members subcollection, named by the map's id value.
        root.document(id).collection("members").document(String.valueOf(newPostRef.get("id")))
                .set(newPostRef)
                .addOnSuccessListener(aVoid -> Log.i(TAG, "Member successfully written!"))
                .addOnFailureListener(e -> Log.e(TAG, "Error member document", e));
    }
}
