/*
 * Opens a stopped alarm from the history list and checks who raised it and how long it ran. It
 * then exports its log as CSV through the detail screen's export dialog and reads the shared file
 * back. The share is checked through the chooser intent's wrapped send intent. The file is read
 * straight from the app's files directory, named by the URI's last segment. At the end each
 * remaining tab is opened for a screenshot.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PastAlarmExportJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsThePastAlarmAndSharesItsLogAsCsv() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);   // the server holds an alarm stopped two days ago
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.nextStarted(main);   // the first feature: the alarm groups
        MainJobTest.openFromMenu(main, R.id.nav_item_logs);
        // The list is taken from the history fragment, found under the tag the menu's row uses.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("PostLogFragment").getView().findViewById(R.id.recycler_view);
        View[] row = new View[1];
        Backend.waitFor(() -> {
            Backend.nextFrame();
            // The loop stops at the first row that shows the alarm's name.
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (text(list.getChildAt(i), "Fire alarm") != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        Backend.tap(row[0].findViewById(R.id.llInfo));
        PostLogDetailActivity detail = Robolectric.buildActivity(PostLogDetailActivity.class, Backend.nextStarted(main)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The detail loads asynchronously; the name of the person who raised the alarm shows that
        // the data has arrived.
        Backend.waitFor(() -> text(screen, "Ben Keller") != null);   // who raised it
        // A run of fifteen minutes is shown in this form, including the trailing space.
        assertTrue(text(screen, "0 Hours 15 Minutes 0 Seconds ") != null);   // how long it ran
        Backend.shot(detail.getWindow(), "past-alarm");
        Backend.tap(detail.findViewById(R.id.iv_right_icon));   // export
        // Tapping the export icon shows an alert dialog listing the formats.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.nextFrame();
        Backend.shot(dialog.getWindow(), "past-alarm-export");
        ListView formats = dialog.getListView();
        // Three format rows must be laid out with no pending layout before one is tapped, or the
        // tap would fall on a row that has not been placed yet.
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return formats.getChildCount() == 3 && !formats.isLayoutRequested();
        });
        // The first row is taken to be CSV.
        Backend.tap(formats.getChildAt(0));   // CSV
        // The list reports the click only after the row has been drawn pressed, so a fixed ten
        // frames are advanced.
        for (int f = 0; f < 10; f++) Backend.nextFrame();   // the list reports the tap once the row has shown it pressed
        Intent chooser = Backend.nextStarted(detail);
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri csv = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority must be the app's file provider.
        assertEquals("ch.galvonix.insta.provider", csv.getAuthority());
        // the shared file (read from the app's files directory: the host JVM cannot open the provider's file descriptors)
        String text = new String(Files.readAllBytes(new File(detail.getFilesDir(), csv.getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        // The file text is passed as the failure message, so a failed check prints what was
        // exported; it must start with the semicolon-separated header and contain the stop entry.
        assertTrue(text, text.startsWith("time;entry") && text.contains("Stopped by Anna Muster"));

        TabLayout tabs = detail.findViewById(R.id.igTabs);
        // The loop starts at index 1 because the first tab is the one already captured, and thirty
        // frames let each tab's switch settle.
        for (int i = 1; i < tabs.getTabCount(); i++) {   // the other tabs, for a look
            Backend.tap(tabs.getTabAt(i).view);
            for (int f = 0; f < 30; f++) Backend.nextFrame();
            Backend.shot(detail.getWindow(), "past-alarm-tab" + i);
        }
    }
}
