/*
 * Records microphone audio into a file, lets the user play it back, and then reports a send
 * through a listener. The record button toggles between restartRecording, which builds a fresh
 * MediaRecorder that writes AAC to mFilePath, and stopRecording. The play button first stops
 * recording, then toggles a MediaPlayer on the same file. A single java.util.Timer ticks once a
 * second and advances either the recording counter or the playback counter on the UI thread; each
 * start replaces any running timer and each stop cancels it. onPause stops both recorder and
 * player, so neither keeps running in the background.
 */
package ch.galvonix.insta.app.ui.basechat;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class VoiceRecorderDialog extends BaseDialog implements MediaPlayer.OnCompletionListener {

    public static final String TAG = "VoiceRecorderDialog";
    /**
     * Timer text shown at the moment recording or playback begins, before the first tick.
     */
    private static final String INIT = "00:00:00";

    /**
     * Set in onCreateView to recorded_audio.mp3 under the external cache dir. The recorder writes
     * this file and the player reads it, so each new recording overwrites the last.
     */
    private String mFilePath;
    /**
     * Checked only in onSend, against the recording second counters.
     */
    private int mLimitSecond = 0;       // 0 means no limit

    @BindView(R.id.record_time)
    IGTextView timerView;

    @BindView(R.id.recorder_dialog_status)
    IGTextView statusView;

    @BindView(R.id.recorder_dialog_visual_container)
    RelativeLayout visualContainer;

    @BindView(R.id.recorder_dialog_play)
    IGButton btnPlay;

    @BindView(R.id.recorder_dialog_record)
    IGButton btnRecord;

    @BindView(R.id.recorder_dialog_send)
    IGButton btnSend;

    private MediaRecorder mRecorder = null;
    private MediaPlayer mPlayer;
    private Timer mTimer;

    /**
     * Counts timer ticks of the current recording; reset to 0 when a recording starts.
     */
    private int mRecorderSecondsElapsed;
    /**
     * Copy of the recording count taken at the last stopRecording, used by the limit check in
     * onSend.
     */
    private int mRecorderSecondsBefore;
    /**
     * Counts playback ticks; reset to 0 in startPlaying and restartRecording.
     */
    private int mPlayerSecondsElapsed;

    /**
     * True from restartRecording until a stop or pause; while it is true, isPlaying reports false.
     */
    private boolean isRecording;
    private VoiceRecorderDialogListener mListener;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Handles the end of playback the same way as the lambda installed in startPlaying: icons,
        // status, player and timer are reset.
        stopPlaying();//stop the player
    }

    //-------------------------------------------------------------------------------------------
    // FACTORY METHOD
    //-------------------------------------------------------------------------------------------

    public static VoiceRecorderDialog getInstance() {
        return new VoiceRecorderDialog();
    }

    //-------------------------------------------------------------------------------------------
    // BIND VIEWS METHOD
    //-------------------------------------------------------------------------------------------

    @OnClick(R.id.recorder_dialog_play)
    void onTogglePlay(View view) {
        // Recording is paused first, so the recorder is stopped and released before the player
        // opens the file. That also clears isRecording, which isPlaying checks.
        pauseRecording();

        if (isPlaying()) {
            stopPlaying();
        } else {
            startPlaying();
        }
    }

    @OnClick(R.id.recorder_dialog_record)
    void onToggleRecord(View view) {
        // Playback is stopped before any recording change, so the player and the recorder never
        // use the file at the same time.
        stopPlaying();

        if (isRecording) {
            stopRecording();
            updateStatus(L.Companion.get(R.string.audio_recording_stopped));
        } else {
            // reset the elapsed time for timer
            mRecorderSecondsElapsed = 0;
            // Clearing both counters here means an earlier recording's length cannot trip the
            // limit in onSend.
            mRecorderSecondsBefore = 0;

            // resumeRecording sets the icons and status, then restartRecording opens a new
            // recorder and startTimer begins counting.
            resumeRecording();
        }
    }

    @OnClick(R.id.recorder_dialog_send)
    void onSend() {
        if (isRecording) {
            // stopRecording copies the running count into mRecorderSecondsBefore before the limit
            // check below.
            stopRecording();
        }

        // With a limit of 10, a 12-second recording gives mRecorderSecondsElapsed = 12 > 10, so a
        // toast is shown and the dialog stays open. A limit of 0 skips the check.
        if (mLimitSecond != 0
                && (mRecorderSecondsElapsed > mLimitSecond || mRecorderSecondsBefore > mLimitSecond)) {
            Toast.makeText(getBaseActivity(), L.Companion.get(R.string.file_not_found), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mListener != null) {
            // onSend carries no arguments; the recording stays in the file at mFilePath.
            mListener.onSend();
        }

        // Reached only when the limit check passes.
        dismiss();
    }

    //-------------------------------------------------------------------------------------------
    // LIFE CIRCLE METHOD
    //-------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice_recorder, container, false);

        ApplicationComponent appComponent = getApplicationComponent();
        if (appComponent != null) {
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));

            // Only set when injection succeeded, and it replaces any path given earlier through
            // setFilePath.
            mFilePath = requireContext().getExternalCacheDir().getAbsolutePath();
            mFilePath += "/recorded_audio.mp3";
        }

        return view;
    }

    @Override
    public void onPause() {
        // Both are stopped before super.onPause, so the microphone, the player and the timer are
        // released while the dialog is paused.
        stopPlaying();
        stopRecording();

        super.onPause();
    }

    public void show(FragmentManager fragmentManager) {
        // Always registers the dialog under TAG.
        super.show(fragmentManager, TAG);
    }

    //-------------------------------------------------------------------------------------------
    // METHOD
    //-------------------------------------------------------------------------------------------

    public int getLimitSecond() {
        return mLimitSecond;
    }

    public void setListener(VoiceRecorderDialogListener listener) {
        mListener = listener;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    //-------------------------------------------------------------------------------------------
    // INTERNAL METHOD
    //-------------------------------------------------------------------------------------------

    @Override
    protected void setUp(View view) {
        // The flag is added to the hosting activity's window, not the dialog's.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        btnSend.setText(L.Companion.get(R.string.send));
    }

    public void setLimitSecond(int secondLimit) {
        mLimitSecond = secondLimit;
    }

    private boolean isPlaying() {
        try {
            // Any exception from MediaPlayer.isPlaying, for example on a player in a bad state, is
            // treated as not playing.
            return mPlayer != null && mPlayer.isPlaying() && !isRecording;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Like stopRecording, but it does not copy the count into mRecorderSecondsBefore, and it also
     * resets the record and play icons.
     */
    private void pauseRecording() {
        isRecording = false;
        btnRecord.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.record));

        btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.play));
        if (mRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // such as right after start; release still runs afterwards.
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "Recorder stop error!");
            }
            mRecorder.release();
            mRecorder = null;
        }

        stopTimer();
    }

    private void resumeRecording() {
        isRecording = true;
        btnRecord.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.stop));

        btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.play));

        updateStatus(L.Companion.get(R.string.audio_paused));

        restartRecording();
        startTimer();
    }

    private void startPlaying() {
        try {
            // Releases the recorder so the file is complete before the player reads it.
            stopRecording();

            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(mFilePath);
            // prepare is synchronous. A missing or unreadable file throws into the catch below,
            // and mPlayer stays set until stopPlaying releases it.
            mPlayer.prepare();
            mPlayer.start();

            timerView.setText(INIT);
            btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.pause));

            updateStatus(L.Companion.get(R.string.audio_playing));

            // Reset before the timer starts, so playback always counts from zero.
            mPlayerSecondsElapsed = 0;
            startTimer();

            mPlayer.setOnCompletionListener(mp -> stopPlaying());
        } catch (Exception e) {
            Timber.d("startPlaying - Exception");
        }
    }

    private void startTimer() {
        stopTimer(); // stop if there is already one timer running

        mTimer = new Timer();
        // With a delay of 0 the first run happens at once, so the display moves from INIT to
        // formatSeconds(1) right away and then gains one second per period. The task runs on the
        // Timer's own thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1000);
    }

    /**
     * Works with or without a player: the icon, the status and the timer are reset either way.
     */
    private void stopPlaying() {
        // Update button play
        btnPlay.setIconResource(ResourcesCompat.getDrawable(
                getResources(), R.drawable.play, requireContext().getTheme()));

        // Clear texts
        updateStatus("");

        if (mPlayer != null) {
            try {
                mPlayer.stop();
                // reset follows stop to return the player to idle before release; errors from a
                // player in the wrong state are only logged.
                mPlayer.reset();
            } catch (Exception e) {
                Log.e(TAG, "Player reset error!");
            }
            mPlayer.release();
            mPlayer = null;
        }

        // Stop timer
        stopTimer();
    }

    private void stopRecording() {
        isRecording = false;

        // For example, after 7 ticks both counters hold 7, and onSend checks them against the
        // limit.
        mRecorderSecondsBefore = mRecorderSecondsElapsed;

        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "Recorder stop error!");
            }
            mRecorder.release();
            mRecorder = null;
        }

        stopTimer();
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // cancel stops future runs and purge drops cancelled tasks. Nulling the field lets the
            // next startTimer create a new Timer, since a cancelled Timer cannot schedule again.
            mTimer.purge();
            mTimer = null;
        }
    }

    private void updateStatus(String status) {
        // Null or an empty string hides the status view.
        if (status != null && !status.isEmpty()) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(status);
        } else {
            statusView.setVisibility(View.GONE);
            statusView.setText("");
        }
    }

    private void updateTimer() {
        // Posts to the main thread because views may only change there. requireActivity throws if
        // the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> {
            // timerView is null after unbind, so late ticks do nothing. Recording wins over
            // playback, and the pre-increment makes the first tick show 1 second.
            if (isRecording && timerView != null) {
                timerView.setText(CommonUtils.formatSeconds(++mRecorderSecondsElapsed));
            } else if (isPlaying() && timerView != null) {
                timerView.setText(CommonUtils.formatSeconds(++mPlayerSecondsElapsed));
            }
        });
    }

    public void restartRecording() {
        // Pause other behaviors before starting recording
        if (isRecording) {
            // Whatever is running is stopped first, so only one of recorder or player holds the
            // file.
            stopRecording();
        } else if (isPlaying()) {
            stopPlaying();
        }

        // Set before the recorder is ready; the IOException branch below clears it again.
        isRecording = true;

        // Update button Record;
        updateStatus("");
        btnRecord.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.record));

        btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.play));
        timerView.setText(INIT);

        mRecorderSecondsElapsed = 0;
        mPlayerSecondsElapsed = 0;

        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs source, then format, then encoder and output file before prepare;
        // this order keeps it valid.
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mFilePath);

        // If prepare fails, the recorder is released and recording does not start.
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Timber.d("restartRecording - IOException");
            mRecorder.release();
            mRecorder = null;
            isRecording = false;
            return;
        }

        // Recording starts here; resumeRecording, the caller in this class, starts the timer.
        mRecorder.start();
    }

    //-------------------------------------------------------------------------------------------
    // INNER INTERFACE
    //-------------------------------------------------------------------------------------------

    public interface VoiceRecorderDialogListener {
        /**
         * Called by onSend after recording has stopped and the limit check has passed, just before
         * dismiss.
         */
        void onSend();
    }
}
