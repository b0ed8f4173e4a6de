package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailActivity;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

/** A tall screen: the detail screen's layouts stack several header and button rows above the tab pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DocumentsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void downloadsTheAlarmsDocumentAndOpensItsViewer() throws Exception {
        String episodeId = RespondToAlarmJobTest.raiseAlarm("1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        View list = detail.findViewById(R.id.rvDocument);
        Backend.waitFor(() -> text(list, "Evacuation plan") != null || text(list, "Fire procedures") != null);
        if (text(list, "Evacuation plan") == null) {
            text(list, "Fire procedures").performClick();   // the folder
            Backend.waitFor(() -> text(list, "Evacuation plan") != null);
        }
        text(list, "Evacuation plan").performClick();

        Intent next = Backend.nextStarted(detail);
        assertEquals(DocumentDetailActivity.class.getName(), next.getComponent().getClassName());
        File pdf = new File(next.getStringExtra(RuntimeEnvironment.getApplication().getString(R.string.extra_file_name)));
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));   // the downloaded document
        Robolectric.buildActivity(DocumentDetailActivity.class, next).setup();   // the viewer opens (no PDF engine here to draw pages)
    }
}
