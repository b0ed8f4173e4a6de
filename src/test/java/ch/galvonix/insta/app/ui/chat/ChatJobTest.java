/*
 * Checks the chat list against the Firestore instance of the FirebaseApp named by the rule's url.
 * A group document written to the groups collection must appear as a conversation with its last
 * message in plain text, and tapping that conversation must open ChatDetailActivity. Deleting the
 * user's only group must leave the list empty. Each test seeds the group data before the fragment
 * opens. The tests then poll with Backend.waitFor instead of asserting at once, since list
 * contents come from the store after the write.
 */
package ch.galvonix.insta.app.ui.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.Conversation;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.AESHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ChatJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheGroupChatsOfTheUserWithTheirLastMessageAndOpensOne() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // Ben (2) has a group chat with Anna (1) and wrote in it.
        Map<String, Object> last = new HashMap<>();
        last.put("id", "m1");
        // The content is stored through AESHelper.encrypt, while the assertions below expect "See
        // you at ten" back, so the list must decrypt it.
        last.put("content", AESHelper.encrypt("See you at ten"));
        last.put("type", 0);
        last.put("sender_id", 2);
        Map<String, Object> group = nightShift();
        group.put("last_message", last);
        // The Firestore instance belongs to the FirebaseApp registered under backend.url as its
        // name. G_1 is the group's document id.
        FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url)).collection("groups").document("G_1").set(group);

        ChatFragment chats = openChats();
        MainActivity main = (MainActivity) chats.requireActivity();
        // Each polling round advances a frame so layout can run and bind rows before the child
        // count is read; otherwise the count can stay at zero.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return chats.mRecyclerView.getChildCount() > 0;
        });
        Conversation shown = chats.mChatAdapter.getItem(0);
        assertEquals("Night shift", shown.getConName());
        assertEquals("See you at ten", shown.getLastMessage().getContent());
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ;

        // Intents started during setup were drained just above, so the next started intent is the
        // one caused by tapping the first row.
        Backend.tap(chats.mRecyclerView.getChildAt(0).findViewById(R.id.cv_chat));
        Intent next = Backend.nextStarted(main);
        assertEquals(ChatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRemovedLastGroupChatLeavesTheList() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        com.google.firebase.firestore.DocumentReference only =
                FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url)).collection("groups").document("G_1");
        only.set(nightShift());

        ChatFragment chats = openChats();
        // The adapter must exist and hold a first item before the delete. The second wait then
        // expects getItem(0) to give null once the list is empty.
        Backend.waitFor(() -> chats.mChatAdapter != null && chats.mChatAdapter.getItem(0) != null);

        only.delete();   // the user's only group chat is deleted
        Backend.waitFor(() -> chats.mChatAdapter.getItem(0) == null);   // no conversation is left in the list
    }

    /** Ben's (2) group chat with Anna (1), as the chat store holds it. */
    private static Map<String, Object> nightShift() {
        // listener holds the member ids 1 and 2 as Integers, which Firestore gives back as Longs.
        // updated_at is stamped with the current time.
        Map<String, Object> group = new HashMap<>();
        group.put("name", "Night shift");
        group.put("type", 1);
        group.put("hostId", 2);
        group.put("listener", List.of(1, 2));
        group.put("updated_at", new com.google.firebase.Timestamp(new java.util.Date()));
        return group;
    }

    /** Opens the chat list as the slide menu's chat row does. */
    private static ChatFragment openChats() {
        // The navigation handler is given a plain View carrying only the chats entry id. The
        // fragment is then looked up by the tag "ChatFragment", so if that tag changes the lookup
        // returns null and the tests fail.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View item = new View(main);
        item.setId(R.id.nav_item_chats);
        main.onNavigationItemSelectedListener(item);
        return (ChatFragment) main.getSupportFragmentManager().findFragmentByTag("ChatFragment");
    }
}
