/*
 * Covers creating a group chat. The first test opens ChatCreateActivity from the chat list's
 * right-hand icon, picks the first colleague and names the group in the dialog. It then expects
 * ChatDetailActivity to start and a groups document with that name and members 1 and 2 to appear
 * in Firestore. The second test starts ChatCreateActivity directly with two users and selects
 * none; it expects a toast and no naming dialog. Each screen is built from the intent that
 * Backend.nextStarted returns for the screen before it.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ChatCreateJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void createsAGroupChatWithAColleague() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View item = new View(main);
        item.setId(R.id.nav_item_chats);
        main.onNavigationItemSelectedListener(item);
        View newChat = main.findViewById(R.id.imgRight);
        // The right-hand icon is tapped only after it becomes visible. The drain that follows
        // clears intents started during setup, so nextStarted returns the one from this tap.
        Backend.waitFor(() -> newChat.getVisibility() == View.VISIBLE);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        Backend.tap(newChat);
        // The users extra is polled for its size, so the list inside the intent is expected to
        // fill up until it holds at least two users.
        Intent create = Backend.nextStarted(main);
        // the colleagues come from GET /events/users
        Backend.waitFor(() -> create.getParcelableArrayListExtra(main.getString(R.string.extra_key_users)).size() >= 2);

        ChatCreateActivity screen = Robolectric.buildActivity(ChatCreateActivity.class, create).setup().get();
        RecyclerView users = screen.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return users.getChildCount() > 0;
        });
        // Tapping the first row's ll_root selects that user, and the right icon then confirms the
        // choice.
        Backend.tap(users.getChildAt(0).findViewById(R.id.ll_root));
        Backend.tap(screen.mIvRightIcon);
        // The last AlertDialog among all shown dialogs is kept. If none appeared, dialog stays
        // null and the next line throws.
        AlertDialog dialog = null;
        for (Object shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) dialog = (AlertDialog) shown;
        }
        // The group name goes into the first EditText of the dialog's view tree, and the positive
        // button accepts it.
        Backend.firstEditText(dialog.getWindow().getDecorView()).setText("Night shift");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent chat = Backend.nextStarted(screen);
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        // ChatDetailActivity is built from the captured intent before the groups collection is
        // polled.
        Robolectric.buildActivity(ChatDetailActivity.class, chat).setup();
        FirebaseFirestore store = FirebaseFirestore.getInstance(FirebaseApp.getInstance(backend.url));
        Backend.waitFor(() -> !store.collection("groups").get().getResult().isEmpty());
        DocumentSnapshot group = store.collection("groups").get().getResult().getDocuments().get(0);
        assertEquals("Night shift", group.getString("name"));
        // Firestore gives whole numbers back as Long, so the ids are compared as 1L and 2L.
        // List.equals depends on order, so member 1 must come before member 2.
        assertEquals(List.of(1L, 2L), group.get("listener"));
    }

    @Test
    public void refusesAGroupWithoutAColleague() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // Users 1 and 2 are handed to the screen but neither is tapped, so confirming happens with
        // no colleague selected.
        ChatCreateActivity screen = Robolectric.buildActivity(ChatCreateActivity.class, ChatCreateActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(new User("1"), new User("2"))))).setup().get();

        Backend.tap(screen.mIvRightIcon);

        // The refusal appears as a toast carrying the localized ig_chat_info text.
        assertEquals(L.Companion.get(R.string.ig_chat_info), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shown -> shown instanceof AlertDialog)); // no name asked
    }
}
