/*
 * Full-screen alert that loops a sound at maximum music volume until the user confirms with a
 * Found button. onCreate injects the presenter, marks the mode active in the application, and
 * listens on RxBus for SOS results and for the close signal. onResume, through setUp, restarts the
 * accelerometer and the sound, then sets the button's visibility from the stored disarm flag. A
 * Found click clears the stored flags, restarts detection and publishes the close event, whose
 * handler stops the sound and finishes. The back button is swallowed, and the sound stops whenever
 * the screen pauses.
 */
package ch.galvonix.insta.app.ui.findme;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AudioService;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.FileUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class FindMeActivity extends BaseActivity implements FindMeMvpView {

    public static final String TAG = "FindMeActivity";

    @Inject
    FindMeMvpPresenter<FindMeMvpView> mPresenter;

    @BindView(R.id.tv_message)
    IGTextView tvMessage;
    @BindView(R.id.btn_found)
    IGTextView btnFound;

    /**
     * Static, so the player outlives any one activity instance: stopSound in any instance releases
     * whatever player is held, and playSound builds a fresh one because stopSound leaves this
     * null.
     */
    static MediaPlayer mMediaPlayer = null;

    /**
     * Stores the sound name under a key taken from string resources; setUp and onNewIntent read it
     * back with the same key, and a missing or empty name means nothing plays.
     */
    public static Intent getStartIntent(Context context, String sound) {
        Intent intent = new Intent(context, FindMeActivity.class);
        intent.putExtra(context.getResources().getString(R.string.intent_extra_sound), sound);
        return intent;
    }

    @Override
    protected void initLocalization() {
        L.Companion companion = L.Companion;
        tvMessage.setText(companion.get(R.string.txtYouHaveBeenFound));
        btnFound.setText(companion.get(R.string.txtFound));
    }

    @Override
    public void onBackPressed() {
        // Disable the use of the system back button
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // stop the accelerometer
        AccelerometerService.stop(getBaseContext());

        setContentView(R.layout.activity_find_me);

        Timber.d("onCreate");

        // Injection, view binding and onAttach run in this order because mPresenter is read just
        // below, and the binding fills tvMessage and btnFound before initLocalization or the click
        // listener touch them.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        // Reads the stored state through the presenter and calls checkAndSetFindMe(true) only when
        // the mode is not already active.
        if (!mPresenter.getIsFindMeActivated()) {
            // activate the FindMe :-)
            boolean findMe = true;
            ((MvpApp) getApplicationContext()).checkAndSetFindMe(findMe);
        }

        RxBus.publish(RxBus.SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME, true);

        // Results on this subject show or hide Found, and non-Boolean payloads are ignored; this
        // activity is registered as owner, so unregister(this) in onDestroy drops the
        // subscription.
        RxBus.subscribe(RxBus.SUBJECT_SOS_ACTION_SENT, this, object -> {
            Timber.d("SUBJECT_SOS_ACTION_SENT " + object);

            if (object instanceof Boolean) {
                updateFoundAvailability((Boolean) object);
            }
        });

        // SUBJECT_STOP_AND_CLOSE_FIND_ME is published by the Found click. The handler drops its own subscription,
        // stops the sound and closes the screen.
        RxBus.subscribe(RxBus.SUBJECT_STOP_AND_CLOSE_FIND_ME, this, object -> {
            RxBus.unregister(RxBus.SUBJECT_STOP_AND_CLOSE_FIND_ME);
            stopSound();

            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Drops every subscription registered with this activity as owner before the base teardown
        // runs.
        RxBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up is consumed by returning true; only volume-down also asks the presenter to
        // push the music stream back to its maximum.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                // force the audio fully up
                if (audioManager != null) {
                    mPresenter.adjustVolume(audioManager);
                }
                break;
        }
        // disable volume key
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Timber.d("onNewIntent");

        // Starts empty, so an intent without extras leaves playSound nothing to play; getString on
        // the extras can still return null, which playSound treats the same way.
        String sound = "";
        if (intent != null && intent.getExtras() != null) {
            sound = intent.getExtras().getString(getString(R.string.intent_extra_sound));
        }
        playSound(sound);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The sound plays only while the screen is in the foreground; onResume starts it again
        // through setUp.
        stopSound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");

        // setUp runs on every resume, not once, so the accelerometer, the sound and the click
        // listener are restarted each time the screen returns.
        setUp();

        initLocalization();

        // setUp has just hidden Found; this applies the stored disarm flag, e.g. false keeps the
        // button hidden until a true arrives on SUBJECT_SOS_ACTION_SENT.
        updateFoundAvailability(mPresenter.getIsFindMeDisarmAvailable(this));
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");

        // start the accelerometer
        AccelerometerService.startForeground(getBaseContext());

        String sound = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            sound = getIntent().getExtras().getString(getString(R.string.intent_extra_sound));
        }
        playSound(sound);

        // Hidden by default; only updateFoundAvailability makes it visible.
        btnFound.setVisibility(View.GONE);
        btnFound.setOnClickListener(view -> {

            Timber.d("onFoundClick");

            // stop the accelerometer
            AccelerometerService.stop(getBaseContext());

            // de-activate the FindMe :-)
            boolean findMe = false;
            ((MvpApp) getApplicationContext()).checkAndSetFindMe(findMe);

            // The stored disarm and pending flags are cleared before detection restarts, so the
            // restarted detection starts from a reset state.
            mPresenter.setFindMeDisarmAvailable(false);

            mPresenter.removePendingFindMe();

            // re-start the accelerometer
            AccelerometerService.startForeground(getBaseContext());

            // re-start detection
            mPresenter.startLoneWorkerDetect(getBaseContext());

            // Dropping the SOS subject here keeps a late SOS result from showing the button again
            // while the screen closes.
            RxBus.unregister(RxBus.SUBJECT_SOS_ACTION_SENT);

            // Published last, so its handler stops the sound and finishes only after every reset
            // above has run.
            RxBus.publish(RxBus.SUBJECT_STOP_AND_CLOSE_FIND_ME, true);
        });
    }

    private void playSound(String sound) {

        // TextUtils.isEmpty covers both null and an empty string; either one leaves any current
        // playback untouched.
        if (!TextUtils.isEmpty(sound)) {

            Timber.d("playSound");

            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Flags of 0 raise the music stream to its maximum without showing the system volume
            // panel.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

            // first stop any audio service
            AudioService.stop();

            // stop current media player first
            stopSound();

            // play the sound to find for
            if ((mMediaPlayer == null) || !mMediaPlayer.isPlaying()) {
                // This branch is always taken here because stopSound has just set the field to
                // null; MediaPlayer.create returns null when the sound cannot be loaded, and then
                // nothing plays.
                mMediaPlayer = MediaPlayer.create(getBaseContext(), FileUtils.getFileSound(sound, getBaseContext()));
                if (mMediaPlayer != null) {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Looping keeps the sound going until stopSound is called.
                    mMediaPlayer.setLooping(true);
                    mMediaPlayer.start();
                }
            }
        }
    }

    private void stopSound() {

        Timber.d("stopSound");

        if (mMediaPlayer != null) {
            // stop, reset and release free the native player; nulling the field afterwards ensures
            // it is never reused, and playSound creates a new one.
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void updateFoundAvailability(boolean available) {

        Timber.d("updateFoundAvailability: " + available);

        // Posted to the UI thread so callers such as the RxBus handler can call this from any
        // thread; the null check skips the update once the view binding has cleared btnFound.
        runOnUiThread(() -> {
            if (btnFound != null) {
                btnFound.setVisibility(available ? View.VISIBLE : View.GONE);
            }
        });
    }
}
