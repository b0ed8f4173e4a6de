/*
 * Opens the alarm history from the main screen's slide menu and waits for the stopped fire alarm
 * that the stub server holds. It then taps that row's info area and checks that the detail
 * activity for the past alarm is started.
 */
package ch.galvonix.insta.app.ui.postlog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailActivity;

import static ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListJobTest.text;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class AlarmHistoryJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheStoppedAlarmAndOpensIt() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);   // the server holds an alarm stopped two days ago
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.nextStarted(main);   // the first feature: the alarm groups
        MainJobTest.openFromMenu(main, R.id.nav_item_logs);
        PostLogFragment logs = (PostLogFragment) main.getSupportFragmentManager().findFragmentByTag("PostLogFragment");
        // The list is read from the fragment's own view, found under the tag the menu's row uses.
        RecyclerView list = logs.getView().findViewById(R.id.recycler_view);
        // A one-element array lets the lambda inside waitFor hand the row it finds back to the
        // test.
        View[] row = new View[1];
        Backend.waitFor(() -> {
            Backend.nextFrame();
            // Rows are searched on every frame until one holds the alarm's name, since day
            // headings come before the entries and the list fills asynchronously.
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {   // under the day's heading
                // CheckListJobTest.text gives a non-null view when the given text occurs within
                // the row.
                if (text(list.getChildAt(i), "Fire alarm") != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        Backend.shot(main.getWindow(), "alarm-history");
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ;

        // Only the info area inside the row reacts to the tap, not the row itself.
        Backend.tap(row[0].findViewById(R.id.llInfo));
        Intent next = Backend.nextStarted(main);
        // The started intent must target the past-alarm detail screen.
        assertEquals(PostLogDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
