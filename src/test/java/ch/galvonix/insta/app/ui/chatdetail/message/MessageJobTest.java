/*
 * Tests the chat screen of group G_1: sending a message and reacting to members who go inactive. A
 * message typed into the input and sent with its button is looked up in the group's messages
 * collection. Its content must be stored encrypted with AESHelper and shown in plain text in the
 * list. The second test flips the "active" flag of member documents and expects the chat to finish
 * only when member 1, the sender id of the logged-in user, becomes inactive.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import ch.galvonix.insta.app.utils.AESHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class MessageJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Depth-first search that returns the first TextView whose text equals the string, or null.
     * contentEquals compares a styled CharSequence character by character.
     */
    private static android.widget.TextView findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return (android.widget.TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sendsAnEncryptedMessageThatAppearsInTheChat() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        List<User> members = new ArrayList<>(List.of(new User("1"), new User("2")));
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, ChatDetailActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "G_1", "Night shift", "1", 1L, members)).setup().get();
        MessageFragment messages = (MessageFragment) chat.getSupportFragmentManager().findFragmentByTag("MessageFragment");
        FirebaseFirestore store = FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url));
        // Waits until the groups collection has any document before typing, so the chat's own
        // setup writes have landed.
        Backend.waitFor(() -> !store.collection("groups").get().getResult().isEmpty());

        Backend.firstEditText(chat.findViewById(ch.galvonix.insta.app.R.id.input)).setText("Gate B is locked");
        Backend.tap(messages.mInput.getButton());

        // A one-element array lets the lambda store the match, since captured locals must be
        // effectively final.
        DocumentSnapshot[] sent = new DocumentSnapshot[1];
        Backend.waitFor(() -> {
            for (DocumentSnapshot doc : store.collection("groups").document("G_1").collection("messages").get().getResult().getDocuments()) {
                // Sender id 1 picks the logged-in user's message; a later match overwrites an
                // earlier one.
                if (Long.valueOf(1).equals(doc.getLong("sender_id"))) sent[0] = doc;
            }
            return sent[0] != null;
        });
        String stored = sent[0].getString("content");
        // The stored content differs from the typed text yet decrypts back to it.
        assertNotEquals("Gate B is locked", stored);
        assertEquals("Gate B is locked", AESHelper.decrypt(stored));
        // The adapter must hold the message under its Firestore document id, so the bubble comes
        // from the stored document.
        Backend.waitFor(() -> ((MessagesListAdapter<?>) ((RecyclerView) chat.findViewById(ch.galvonix.insta.app.R.id.messagesList)).getAdapter()).getMessageById(sent[0].getId()) != null);
        // the bubble shows the whole text
        Backend.waitFor(() -> {
            Backend.nextFrame();
            android.widget.TextView text = findText(chat.findViewById(ch.galvonix.insta.app.R.id.messagesList), "Gate B is locked");
            // The text fits once the TextView's width reaches the text's single-line desired width
            // rounded up; anything narrower would wrap or cut it. Each try draws a frame first so
            // layout can settle.
            return text != null && text.getWidth() >= Math.ceil(android.text.Layout.getDesiredWidth(text.getText(), text.getPaint()));
        });
    }

    @Test
    public void anotherMemberLeavingKeepsTheChatOpen() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        FirebaseFirestore store = FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url));
        CollectionReference memberDocs = store.collection("groups").document("G_1").collection("members");
        // Both members start active before the screen opens.
        memberDocs.document("1").set(Map.<String, Object>of("active", true));   // Anna
        memberDocs.document("2").set(Map.<String, Object>of("active", true));   // Ben
        List<User> members = new ArrayList<>(List.of(new User("1"), new User("2")));
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, ChatDetailActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "G_1", "Night shift", "1", 1L, members)).setup().get();
        Backend.nextFrame();   // the members listener gets both members

        memberDocs.document("2").update("active", false);   // Ben leaves the group
        Backend.nextFrame();
        // Another member going inactive must leave the chat open.
        assertFalse(chat.isFinishing());

        memberDocs.document("1").update("active", false);   // Anna leaves it
        // Member 1 going inactive does close it.
        Backend.waitFor(chat::isFinishing);
    }
}
