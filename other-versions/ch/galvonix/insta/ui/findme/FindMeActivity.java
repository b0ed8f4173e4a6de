/*
 * Shows an alert screen that loops a sound at full music volume until the user presses found. The
 * sound name comes from an intent extra, read on each resume and each new intent, and it plays
 * through one static MediaPlayer shared by all instances of the screen. Pressing found clears the
 * app's find-me flag, restarts lone-worker detection through the presenter, stops the sound and
 * closes the screen.
 */
package ch.galvonix.insta.ui.findme;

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
import butterknife.OnClick;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.FileUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class FindMeActivity extends BaseActivity implements FindMeMvpView {
    public static final String TAG = "FindMeActivity";

    @BindView(R.id.activity_find_me_tvMessage)
    IGTextView tvMessage;
    @BindView(R.id.activity_find_me_btnFound)
    IGTextView btnFound;

    @Inject
    FindMeMvpPresenter<FindMeMvpView> mPresenter;

    /**
     * Static, so a new instance of this screen sees a player started by an earlier one; stopSound
     * resets it to null.
     */
    static MediaPlayer mMediaPlayer;

    /**
     * The sound name is stored under the key held in the kw_sound string resource, the same key
     * that setUp and onNewIntent read back.
     */
    public static Intent getStartIntent(Context context, String sound){
        Intent intent = new Intent(context, FindMeActivity.class);
        intent.putExtra(context.getResources().getString(R.string.kw_sound), sound);
        return intent;
    }

    @Override
    protected void initLocalization(){
        tvMessage.setText(Language.getText(Language.getText(TextIds.LW_FIND_ME_LABEL.toString())));
        btnFound.setText(Language.getText(Language.getText(TextIds.FOUND.toString())));
    }

    @Override
    protected void setUp(){
        Timber.d( "setUp");
        AccelerometerService.startForeground(getBaseContext());
        // Runs on every resume, so the service start and the sound request repeat each time; a
        // missing intent or extras bundle yields an empty name, which playSound treats as nothing
        // to play.
        playSound(getIntent() != null && getIntent().getExtras() != null
                ? getIntent().getExtras().getString(getString(R.string.kw_sound))
                : "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_me);
        Timber.d("onCreate");

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding and presenter attach happen only when a component is available;
        // otherwise the views stay unbound and mPresenter stays null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(FindMeActivity.this);

        }

        // Published on every creation, whether or not injection ran.
        RxBus.publish(84, true);
    }

    private void playSound(String sound){
        if (!TextUtils.isEmpty(sound)) {
            Timber.d("playSound");

            AudioManager audioManager = (AudioManager) getSystemService(
                    Context.AUDIO_SERVICE);
            // Raises the music stream to its maximum before playback; flag 0 changes it without
            // showing the system volume panel.
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0);

            // A new player is made only when none exists or the current one is not playing, so a
            // request that arrives while a sound loops keeps the first sound, even from
            // onNewIntent with another name.
            if(mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
                mMediaPlayer = MediaPlayer.create(getBaseContext(), FileUtils.getFileSound(sound, getBaseContext()));
                // MediaPlayer.create returns null when the resource cannot be prepared, and then
                // nothing plays.
                if (mMediaPlayer != null) {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setLooping(true);
                    mMediaPlayer.start();
                }
            }
        }
    }

    private void stopSound(){
        Timber.d("stopSound");
        if(mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @OnClick(R.id.activity_find_me_btnFound)
    void onFoundClick(View view) {
        Timber.d("onFoundClick");
        ((MvpApp)getApplicationContext()).setFindMe(false);
        mPresenter.startLoneWorkerDetect(getBaseContext());
        stopSound();
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // back navigation is disabled on this screen
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            //after 10s set volume back to max
            AudioManager audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            if(audio != null) {
                mPresenter.adjustVolume(audio);
            }
        }
        // Returns true for every key, so all key-up events are reported as handled here, not only
        // volume-down.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent");

        playSound(intent != null && intent.getExtras() != null
                ? intent.getExtras().getString(getString(R.string.kw_sound))
                : "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUp();
        initLocalization();
    }
}
