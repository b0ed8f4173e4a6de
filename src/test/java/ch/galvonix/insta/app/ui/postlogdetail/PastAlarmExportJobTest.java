package ch.galvonix.insta.app.ui.postlogdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.network.model.PageRequest;
import ch.galvonix.insta.app.data.network.model.entity.Log;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

/** A tall screen: the detail screen's layouts stack several header rows above the tab pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PastAlarmExportJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsThePastAlarmAndSharesItsLogAsCsv() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);   // the server holds an alarm stopped two days ago
        Log log = MvpApp.getComponent().getDataManager().getPostLogListApiCall(new PageRequest(0, "", 0)).blockingGet().getEpisodes().get(0);
        // as MainActivity.showLogDetail opens a history entry on a phone
        Intent open = PostLogDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(),
                String.valueOf(log.getId()), String.valueOf(log.getEventId()), log.getName());
        open.putExtra(RuntimeEnvironment.getApplication().getString(R.string.extra_post_log), log);
        PostLogDetailActivity detail = Robolectric.buildActivity(PostLogDetailActivity.class, open).setup().get();
        View screen = detail.getWindow().getDecorView();
        Backend.waitFor(() -> text(screen, "Ben Keller") != null);   // who raised it
        assertTrue(text(screen, "0 Hours 15 Minutes 0 Seconds ") != null);   // how long it ran

        detail.findViewById(R.id.iv_right_icon).performClick();   // export
        ListView formats = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        formats.performItemClick(formats.getChildAt(0), 0, 0);   // CSV
        Intent chooser = Backend.nextStarted(detail);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri csv = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ch.galvonix.insta.provider", csv.getAuthority());
        // the shared file (read from the app's files directory: the host JVM cannot open the provider's file descriptors)
        String text = new String(Files.readAllBytes(new File(detail.getFilesDir(), csv.getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("time;entry") && text.contains("Stopped by Anna Muster"));
    }
}
