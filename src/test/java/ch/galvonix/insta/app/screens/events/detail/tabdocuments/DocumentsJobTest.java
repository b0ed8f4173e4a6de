/*
 * Downloads a document attached to a raised alarm and checks that the viewer draws its page. The
 * detail screen is opened straight from the alarm's start intent, and the documents tab is opened,
 * along with its folder if needed. Tapping the document starts the viewer, with the downloaded
 * file's path as an extra. The file must begin with the PDF header, and the viewer's single page
 * bitmap must contain enough dark pixels.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.RespondToAlarmJobTest;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmJobTest;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailActivity;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

/** Native graphics: the viewer's page is a picture drawn from the PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class DocumentsJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void downloadsTheAlarmsDocumentAndShowsItsPage() throws Exception {
        String episodeId = RespondToAlarmJobTest.raiseAlarm("1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.getStartAlarmIntent(RuntimeEnvironment.getApplication(), episodeId, "Fire alarm")).setup().get();
        Backend.waitFor(() -> text(detail.getWindow().getDecorView(), "Documents") != null);
        // The tap goes to the label's parent view rather than to the label itself.
        Backend.tap((View) text(detail.getWindow().getDecorView(), "Documents").getParent());   // the tab
        FireAlarmJobTest.drawFrames(detail.getWindow().getDecorView());
        View list = detail.findViewById(R.id.rvDocument);
        Backend.waitFor(() -> text(list, "Evacuation plan") != null || text(list, "Fire procedures") != null);
        // The document may be listed inside the "Fire procedures" folder instead of at the top
        // level.
        if (text(list, "Evacuation plan") == null) {
            Backend.tap(text(list, "Fire procedures"));   // the folder
            FireAlarmJobTest.drawFrames(detail.getWindow().getDecorView());
            Backend.waitFor(() -> text(list, "Evacuation plan") != null);
        }
        Backend.tap(text(list, "Evacuation plan"));

        Intent next = Backend.nextStarted(detail);
        assertEquals(DocumentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is itself a string resource, so it is read from the application's
        // resources.
        File pdf = new File(next.getStringExtra(RuntimeEnvironment.getApplication().getString(R.string.extra_file_name)));
        // ISO-8859-1 turns every byte into exactly one character, so any binary file decodes and
        // only its first four bytes decide the check.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));   // the downloaded document
        DocumentDetailActivity viewer = Robolectric.buildActivity(DocumentDetailActivity.class, next).setup().get();
        ViewPager pages = viewer.findViewById(R.id.PDFView);
        Backend.waitFor(() -> pages.getChildCount() > 0);
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        int ink = 0;   // the page's text: pixels darker than the white paper
        // Samples every second pixel of every second row, a quarter of the page, and counts red
        // values below 128 as dark. A bitmap 720 pixels wide gives 360 samples per row, and more
        // than 100 dark samples in all counts as a drawn page.
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                if (Color.red(page.getPixel(x, y)) < 128) ink++;
            }
        }
        assertEquals(1, pages.getAdapter().getCount());
        assertTrue("page drawn: " + ink, ink > 100);
    }
}
