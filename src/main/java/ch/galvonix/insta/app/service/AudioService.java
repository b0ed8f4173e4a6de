/*
 * Plays a named sound file from a started Android service, repeating it a requested number of
 * times or without end, and offers static helpers that read and set the music-stream volume.
 * Callers use playSound, which stops any current player and starts the service with the sound name
 * and the repeat count as intent extras. onStartCommand reads those extras, and play builds,
 * prepares and starts a MediaPlayer asynchronously. The player and the AudioManager are static and
 * shared by the helpers and every service instance. onCompletion either replays the player or
 * stops the service.
 */
package ch.galvonix.insta.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.utils.AppLogger;
import ch.galvonix.insta.app.utils.AudioUtils;
import ch.galvonix.insta.app.utils.FileUtils;

import java.io.IOException;

import timber.log.Timber;

public class AudioService extends Service implements MediaPlayer.OnCompletionListener {

    public static final String TAG = "AudioService";

    public static final String KW_SOUND = "SOUND";
    public static final String KW_REPEAT = "REPEAT";

    /**
     * Static so stop, releaseMediaPlayer and playSound can reach the current player without a
     * bound service; null means no player is held.
     */
    protected static MediaPlayer mMediaPlayer;
    protected static AudioManager mAudioManager;

    /**
     * Remaining plays counted down by onCompletion: -1 repeats without end, and 1 or less means
     * the current play is the last.
     */
    protected int mSoundRepeat = 1;

    private final IBinder binder = new AudioServiceBinder();

    public static void activeMaxSoundVolume(Context context) {
        Timber.d("activeMaxSoundVolume");
        try {
            // The AudioManager is fetched from the given context only if none has been stored yet,
            // either by onCreate or by an earlier helper call.
            if (mAudioManager == null)
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            int maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVol, 0);
        } catch (Exception e) {
            Timber.d("activeMaxSoundVolume - Exception");
        }
    }

    public static void activeSound(Context context) {
        Timber.d("activeSound");

        try {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The notification stream's current level and both stream types go to
            // AudioUtils.convertVolume, and its result becomes the music-stream volume; this
            // method uses a local AudioManager, not the static one.
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            int newVolume = AudioUtils.convertVolume(audioManager,
                    currentVolume, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
        } catch (Exception e) {
            AppLogger.d(TAG, e.toString());
        }
    }

    public static void activeSoundVolume(Context context, int volume) {
        // Negative values are raised to 0; larger values are passed to setStreamVolume as they
        // are.
        if (volume <= 0)
            volume = 0;

        try {
            if (mAudioManager == null)
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } catch (Exception e) {
            Timber.d("activeSoundVolume - Exception");
        }
    }

    public static int getSoundVolume(Context context) {
        // If the AudioManager cannot be obtained or queried, for example with a null context, any
        // exception yields 1 rather than a real level.
        try {
            if (mAudioManager == null)
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            // FAILBACK
            return 1;
        }
    }
    /**
     * An existing player is released and then replaced by a fresh one. Playback starts
     * in onPrepared, after prepareAsync, not in this method.
     */
    private void play(Context context, String soundName) {
        try {
            Timber.d("play");
            // Releasing first drops the static reference, so if setDataSource throws below,
            // mMediaPlayer stays null and no old player is kept.
            releaseMediaPlayer();
            MediaPlayer newMediaPlayer = new MediaPlayer();

            newMediaPlayer.setOnCompletionListener(this);
            newMediaPlayer.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build());

            newMediaPlayer.setDataSource(context, FileUtils.getFileSound(soundName, context));

            newMediaPlayer.setOnPreparedListener(mp -> {
                try {
                    mp.start();
                }
                catch (IllegalStateException e) {
                    Timber.e(e.getMessage());
                }
            });

            // Resetting the player and forcing the repeat count to 1 ends any looping; returning
            // false makes MediaPlayer call onCompletion next, which then takes the stopSelf
            // branch.
            newMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Timber.e("setOnErrorListener error: type %s, extra: %s", what, extra);
                if (mp != null) {
                    try {
                        mp.reset();
                    }
                    catch (Exception ex){
                        Timber.e(ex.getMessage());
                    }
                }
                mSoundRepeat = 1;
                return false;
            });
            newMediaPlayer.prepareAsync();
            // Stored only after prepareAsync has been issued, so the static field never holds a
            // player whose setup threw.
            mMediaPlayer = newMediaPlayer;

        } catch (IllegalStateException | NullPointerException | IOException e) {
            Timber.e(e);
        }
    }


    public static void playSound(Context context, @NonNull String sound, int repeat) {
        // Stopping here ends the current sound at once, before the service receives the new
        // intent.
        stop();
        Intent starter = new Intent(context, AudioService.class);
        starter.putExtra(AudioService.KW_SOUND, sound);
        starter.putExtra(AudioService.KW_REPEAT, repeat);
        context.startService(starter);
    }

    public static void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // reset and release run whether or not the player was playing, and the field is
            // cleared so later calls treat the player as absent.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static void stop() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                releaseMediaPlayer();
            } catch (Exception e) {
                Log.d("Error stop", e.toString());
            }
        }
    }

    public void instanceAudioManager() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    public synchronized void instanceMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With a repeat count of 3, the first completion lowers it to 2 and replays, the second
        // lowers it to 1 and replays, and the third stops the service, giving three plays in all.
        if (mSoundRepeat == -1 || mSoundRepeat > 1) {
            if (mSoundRepeat != -1)
                mSoundRepeat--;

            mMediaPlayer.seekTo(0);
            mMediaPlayer.start();
        } else
            this.stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");

        DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);

        instanceAudioManager();
        instanceMediaPlayer();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                releaseMediaPlayer();
            } catch (Exception e) {
                Timber.d("onDestroy - Exception");
            }
        }

        stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        if (intent != null) {
            // A missing repeat extra means one play; with START_STICKY the system may restart the
            // service with a null intent, which is skipped here so nothing plays.
            mSoundRepeat = intent.getIntExtra(KW_REPEAT, 1);
            String sound = intent.getStringExtra(KW_SOUND);

            this.play(this.getApplicationContext(), sound);
        }
        return START_STICKY;
    }

    public class AudioServiceBinder extends Binder {

        public AudioService getService() {
            return AudioService.this;
        }
    }
}
