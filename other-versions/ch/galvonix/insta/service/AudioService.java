/*
 * Plays a named sound file through a started Android service and adjusts the music stream's
 * volume. Callers use playSound, which halts any current playback and sends the file name and
 * repeat count in an Intent. onStartCommand reads these, and play prepares a MediaPlayer
 * asynchronously and starts it once it is ready. onCompletion then replays the sound or stops the
 * service according to the remaining repeat count. The AudioManager and MediaPlayer are static, so
 * the static helpers and the service share one player and one manager, each created lazily on
 * first use.
 */
package ch.galvonix.insta.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.utils.AppLogger;
import ch.galvonix.insta.utils.AudioUtils;
import ch.galvonix.insta.utils.FileUtils;

import timber.log.Timber;

public class AudioService extends Service implements MediaPlayer.OnCompletionListener {

    public static final String TAG = "AudioService";

    public static final String KW_SOUND = "SOUND";
    public static final String KW_REPEAT = "REPEAT";

    /**
     * Shared with the static volume helpers, which fill it from the passed Context when the
     * service has not yet created it.
     */
    protected static AudioManager mAudioManager = null;
    protected static MediaPlayer mMediaPlayer = null;
    /**
     * Plays left, counting the current one; -1 loops without end, and 0 or any value below -1
     * behaves like 1.
     */
    protected int mSoundRepeat = 1;

    /**
     * Raises music to the stream's maximum with flags 0, so no volume UI is shown and no feedback
     * sound plays; any failure is only logged.
     */
    public static void activeMaxSoundVolume(Context context) {
        Timber.d("activeMaxSoundVolume");
        try {
            if (mAudioManager == null) {
                mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
            }
            final int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume,0);
        } catch (Exception e) {
            Timber.d("activeMaxSoundVolume - Exception");
        }
    }

    public static void activeSound(Context context) {
        Timber.d("activeSound");
        try {
            // Unlike the other helpers, this one fetches a fresh AudioManager and leaves the
            // shared field untouched.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int volumeStream = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            // The notification level and both stream ids go to AudioUtils.convertVolume, and its
            // result becomes the music level.
            int convertVolume = AudioUtils.convertVolume(audioManager, volumeStream, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, convertVolume, 0);
        } catch (Exception e) {
            AppLogger.d(TAG, e.toString());
        }
    }

    public static void activeSoundVolume(Context context, int volume) {
        // Negative requests are clamped to 0, so -3 becomes 0; values above the stream maximum
        // reach setStreamVolume unchanged.
        volume = (volume > 0 ? volume : 0);
        try {
            if (mAudioManager == null) {
                mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
            }

            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } catch (Exception e) {
            Timber.d("activeSoundVolume - Exception");
        }
    }

    public static int getSoundVolume(Context context) {
        try {
            if (mAudioManager == null) {
                mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
            }

            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            // Any failure reports 1 instead of throwing.
            return 1;
        }
    }

    private void play(Context context, String fileName) {
        try {
            Timber.d("play");
            // Dropping any existing player and building a new one means each call starts from an
            // idle MediaPlayer that accepts setDataSource.
            releaseMediaPlayer();
            instanceMediaPlayer();

            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());

            Uri soundPath = FileUtils.getFileSound(fileName, context);
            mMediaPlayer.setDataSource(context, soundPath);

            // Preparation is asynchronous, so start runs only in this prepared callback and never
            // directly after prepareAsync.
            mMediaPlayer.setOnPreparedListener(player -> {
                mMediaPlayer.start();
            });

            // Resets the player to idle and sets the count to 1, so a later completion stops the
            // service instead of replaying.
            mMediaPlayer.setOnErrorListener((player, type, extra) -> {
                Timber.e("setOnErrorListener error: type %s, extra: %s", type, extra);
                mMediaPlayer.reset();
                mSoundRepeat = 1;
                return false;
            });

            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Timber.e("play - Exception");
        }
    }

    public static void playSound(Context context, @NonNull String fileName, int repeat) {
        // Halting first makes a new request replace whatever is playing instead of overlapping it.
        stop();

        Intent service = new Intent(context, AudioService.class);
        service.putExtra(KW_SOUND, fileName);
        service.putExtra(KW_REPEAT, repeat);
        context.startService(service);
    }

    public static void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            // stop is called only while playing; release follows either way, and the field is
            // nulled so instanceMediaPlayer builds a new player next time.
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static void stop() {
        if (mMediaPlayer != null) {
            try {
                // Any exception from stopping or releasing is only logged.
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

    /**
     * Synchronized on this instance; a new player is created only when none is held.
     */
    public synchronized void instanceMediaPlayer() {
        if(mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // -1 repeats forever
        if(mSoundRepeat != -1){
            // With a repeat of 3, the first end drops the count to 2 and replays, the second drops
            // it to 1 and replays, and the third stops the service, giving three plays in all.
            if(mSoundRepeat <= 1){
                stopSelf();
                return;
            }
            mSoundRepeat--;
        }
        // Rewinds the already prepared player instead of preparing it again.
        mMediaPlayer.seekTo(0);
        mMediaPlayer.start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.d("onCreate");
        // Injects this service through the application's component before the audio objects are
        // set up.
        DaggerServiceComponent.builder()
                .applicationComponent(MvpApp.getComponent())
                .build()
                .inject(this);

        instanceAudioManager();

        instanceMediaPlayer();

        // play later replaces this player with a new one and registers the listener on it again.
        mMediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void onDestroy() {
        if(mMediaPlayer != null) {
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
        if(intent != null){
            // A missing repeat extra means a single play; a null intent plays nothing.
            mSoundRepeat = intent.getIntExtra(KW_REPEAT, 1);
            String sound = intent.getStringExtra(KW_SOUND);
            play(getApplicationContext(), sound);
        }

        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // resume playback.
        return START_NOT_STICKY;
    }
}
