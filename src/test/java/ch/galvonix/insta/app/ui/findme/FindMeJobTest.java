/*
 * Follows an SOS into the find-me screen. Media playback is recorded through ShadowMediaPlayer,
 * and the lone worker session and SOS come from LoneWorkerSosJobTest's helpers. The intent started
 * after the SOS opens FindMeActivity. The test then expects the music stream at its maximum volume
 * and exactly one sound played, from the raw siren_wav resource. Pressing the Found button must
 * finish the screen and clear the pending find-me flag.
 */
package ch.galvonix.insta.app.ui.findme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSensorTestsJobTest;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSosJobTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FindMeJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void afterAnSosTheLocatorToneRingsLoudUntilFoundIsPressed() throws Exception {
        java.util.List<DataSource> played = new java.util.ArrayList<>();
        // The provider records every data source a player is given and reports a clip 1000 ms long
        // with no preparation delay, so played counts the sounds started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // The session is started first; sendSos then returns the LoneWorkerActivity whose next
        // started intent is the find-me screen.
        LoneWorkerSosJobTest.sessionRunning();
        LoneWorkerActivity lw = LoneWorkerSosJobTest.sendSos();
        Intent findMe = Backend.nextStarted(lw);
        // FindMeActivity is built only once the data manager reports that disarming is available.
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getIsFindMeDisarmAvailable());

        FindMeActivity activity = Robolectric.buildActivity(FindMeActivity.class, findMe).setup().get();
        Backend.shot(activity.getWindow(), "find-me");

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Exactly one sound must have started. It is compared as a DataSource built from the
        // android.resource URI of R.raw.siren_wav in the app's own package.
        assertEquals(1, played.size());
        // the template's find-me tone "siren.wav", looked up among the raw resources by name
        assertEquals(DataSource.toDataSource(activity, android.net.Uri.parse(
                "android.resource://" + activity.getPackageName() + "/" + R.raw.siren_wav)), played.get(0));
        View found = activity.findViewById(R.id.btn_found);
        assertEquals(View.VISIBLE, found.getVisibility());

        // Tapping Found must finish the activity at once and leave getPendingFindMe false.
        Backend.tap(found);
        assertTrue(activity.isFinishing());
        assertFalse(MvpApp.getComponent().getDataManager().getPendingFindMe());
    }
}
