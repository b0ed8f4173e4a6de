/*
 * Tests the group-chat members page against the Firestore instance of the app named by
 * backend.url. storeGroup writes a group document, and openInfo builds ChatDetailActivity for it
 * and taps the header icon until ChatInfoFragment is attached. The tests then read Firestore state
 * back. infoListeners counts the presenter's snapshot listeners through reflection, and document
 * finds a document in a collection by id. The listener test counts once with the page open and
 * again after it is closed.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ChatInfoJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Linear scan over everything the collection returns; null when no document has the id.
     */
    private static DocumentSnapshot document(CollectionReference collection, String id) {
        for (DocumentSnapshot doc : collection.get().getResult().getDocuments()) {
            if (doc.getId().equals(id)) return doc;
        }
        return null;
    }

    /** Stores a group chat of Anna (1) and Ben (2) started by hostId. */
    private DocumentReference storeGroup(String groupId, String name, int hostId) {
        // Writes through the app instance named by the rule's URL, the same instance the tests
        // read from afterwards.
        DocumentReference group = FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url)).collection("groups").document(groupId);
        Map<String, Object> info = new HashMap<>();
        info.put("name", name);
        info.put("type", 1);
        info.put("hostId", hostId);
        // "listener" holds the member ids; the leave test expects this list to lose the leaving
        // member.
        info.put("listener", List.of(1, 2));
        group.set(info);
        return group;
    }

    /** Opens the group's chat and its members page from the header icon. */
    private static ChatDetailActivity openInfo(String groupId, String name, int hostId) {
        // The start intent carries the group id, the name, the host id as a string, and members 1
        // and 2.
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, ChatDetailActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), groupId, name, String.valueOf(hostId), 1L,
                new ArrayList<>(List.of(new User("1"), new User("2"))))).setup().get();
        Backend.tap(chat.findViewById(R.id.iv_right_icon));
        Backend.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("ChatInfoFragment") != null);
        // One more frame after the fragment attaches, so its views are laid out before they are
        // tapped or measured.
        Backend.nextFrame();
        return chat;
    }

    /** How many of the store's snapshot listeners ChatInfoPresenter registered. */
    private static long infoListeners(FirebaseFirestore store) throws Exception {
        // Reads the store's private "watches" list and each watch's private "listener" field, so
        // renaming either field breaks this helper. A listener counts when its class name starts
        // with ChatInfoPresenter's name, which also matches nested and anonymous classes such as
        // ChatInfoPresenter$1.
        java.lang.reflect.Field watches = FirebaseFirestore.class.getDeclaredField("watches");
        watches.setAccessible(true);
        long count = 0;
        for (Object watch : (List<?>) watches.get(store)) {
            java.lang.reflect.Field listener = watch.getClass().getDeclaredField("listener");
            listener.setAccessible(true);
            if (listener.get(watch).getClass().getName().startsWith(ChatInfoPresenter.class.getName())) count++;
        }
        return count;
    }

    @Test
    public void closingTheMembersPageStopsListeningToTheMembers() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        FirebaseFirestore store = FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url));
        storeGroup("G_3", "Day shift", 1);
        ChatDetailActivity chat = openInfo("G_3", "Day shift", 1);
        // Exactly one listener while the page is open, so the later zero shows it was removed, not
        // that it was never added.
        assertEquals(1, infoListeners(store));
        chat.onBackPressed();
        Backend.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("ChatInfoFragment") == null);

        assertEquals(0, infoListeners(store));
    }

    @Test
    public void aMemberLeavesAGroupChatStartedByAColleague() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // Ben (2) started the group with Anna (1).
        DocumentReference group = storeGroup("G_2", "Night shift", 2);
        // Gives members 1 and 2 their own documents, so leaving has a member record to change.
        for (int id : new int[] {1, 2}) {
            Map<String, Object> member = new HashMap<>();
            member.put("id", id);
            group.collection("members").document(String.valueOf(id)).set(member);
        }
        ChatDetailActivity chat = openInfo("G_2", "Night shift", 2);
        // The chat list has no height while the members page is showing, so the page replaces the
        // chat instead of covering it.
        assertFalse(chat.findViewById(R.id.messagesList).getHeight() > 0); // the members page is not drawn over the chat
        // Leaving asks for confirmation; the positive button of the newest dialog confirms it.
        Backend.tap(chat.findViewById(R.id.btnLeaveGroup));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Backend.waitFor(chat::isFinishing);
        // Only member 2 stays in "listener", compared as a Long because numbers stored in
        // Firestore come back as Long.
        assertEquals(List.of(2L), document(FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url)).collection("groups"), "G_2").get("listener"));
        // Leaving marks member 1's document inactive instead of deleting it.
        assertEquals(Boolean.FALSE, document(group.collection("members"), "1").getBoolean("active"));
    }
}
