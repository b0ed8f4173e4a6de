package ch.galvonix.insta.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.screens.events.EventsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void mainScreenOpensTheFirstEnabledFeatureTheAlarmGroups() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = Backend.nextStarted(main);

        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());

        main.findViewById(R.id.nav_item_logs).performClick();   // the slide menu's logs row
        Backend.nextFrame();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PostLogFragment"));
    }
}
