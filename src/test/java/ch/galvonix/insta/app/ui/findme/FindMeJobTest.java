package ch.galvonix.insta.app.ui.findme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSessionJobTest;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerSosJobTest;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment;

@RunWith(RobolectricTestRunner.class)
public class FindMeJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void afterAnSosTheLocatorToneRingsLoudUntilFoundIsPressed() {
        java.util.List<DataSource> played = new java.util.ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        LoneWorkerSosJobTest.sessionRunning();
        LoneWorkerActivity lw = Robolectric.buildActivity(LoneWorkerActivity.class).setup().get();
        LoneWorkerSessionJobTest.find(lw, TabSOSFragment.class).requireView().findViewById(R.id.fragment_tab_sos_btnSendSOS).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent findMe = Backend.nextStarted(lw);
        Backend.waitFor(() -> MvpApp.getComponent().getDataManager().getIsFindMeDisarmAvailable());

        FindMeActivity activity = Robolectric.buildActivity(FindMeActivity.class, findMe).setup().get();

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1, played.size());
        // the template's find-me tone "siren.wav", looked up among the raw resources by name
        assertEquals(DataSource.toDataSource(activity, android.net.Uri.parse(
                "android.resource://" + activity.getPackageName() + "/" + R.raw.siren_wav)), played.get(0));
        View found = activity.findViewById(R.id.btn_found);
        assertEquals(View.VISIBLE, found.getVisibility());

        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(MvpApp.getComponent().getDataManager().getPendingFindMe());
    }
}
