/*
 * Records microphone audio to a file, plays it back, and reports a send through a listener, inside
 * a dialog with play, record and send buttons. Clicks enter through onToggleRecord, onTogglePlay
 * and onSend. Their helpers stop and release the recorder before playback starts, and the player
 * before recording. A Timer ticks every second and, on the UI thread, advances the recording or
 * the playback counter, chosen by isRecording and isPlaying. onPause stops both, and onSend blocks
 * a send that exceeds a nonzero limit.
 */
package ch.galvonix.insta.ui.basechat;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseDialog;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class VoiceRecorderDialog extends BaseDialog implements MediaPlayer.OnCompletionListener {

    public static final String TAG = "VoiceRecorderDialog";
    private static final String INIT = "00:00:00";
    @BindView(R.id.record_time)
    IGTextView         timerView;
    @BindView(R.id.recorder_dialog_status)
    IGTextView         statusView;
    @BindView(R.id.recorder_dialog_visual_container)
    RelativeLayout     visualContainer;
    @BindView(R.id.recorder_dialog_play)
    IGButton           btnPlay;
    @BindView(R.id.recorder_dialog_record)
    IGButton           btnRecord;
    @BindView(R.id.recorder_dialog_send)
    IGButton           btnSend;
    /**
     * Zero disables the length check in onSend.
     */
    private int    mLimitSecond           = 0;
    /**
     * Set in onCreateView to recorded_audio.mp3 in the external cache directory when a component
     * exists; the recorder writes to this path and the player reads from it.
     */
    private String mFilePath;
    private int    mPlayerSecondsElapsed;
    /**
     * Snapshot of mRecorderSecondsElapsed taken by every stopRecording; onSend tests both against
     * the limit.
     */
    private int    mRecorderSecondsBefore;
    private int    mRecorderSecondsElapsed;
    /**
     * Besides marking the recorder as active, it makes isPlaying report false and makes timer
     * ticks count recording seconds.
     */
    private boolean         isRecording         = false;
    private MediaPlayer     mPlayer             = null;
    private MediaRecorder   mRecorder           = null;
    private Timer           mTimer              = null;

    private VoiceRecorderDialogListener mListener;

    public static VoiceRecorderDialog getInstance() {
        return new VoiceRecorderDialog();
    }

    /**
     * Any exception from querying the player counts as not playing, so callers never have to
     * catch.
     */
    private boolean isPlaying() {
        boolean result = false;
        try {
            if (mPlayer != null && mPlayer.isPlaying() && !isRecording) {
                result = true;
            }
        } catch (Exception ignored) {
            // do nothing
        }

        return result;
    }

    /**
     * Like stopRecording, but it also resets both icons and leaves mRecorderSecondsBefore
     * untouched. onTogglePlay calls it so that playback never overlaps a take.
     */
    private void pauseRecording() {
        isRecording = false;
        btnRecord.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.record));
        btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.play));
        if (mRecorder != null) {
            try {
                // stop can throw RuntimeException, for example right after start; catching it lets
                // release still free the recorder.
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "Recorder stop error!");
            }
            mRecorder.release();
            mRecorder = null;
        }

        stopTimer();
    }

    /**
     * isRecording is set first, so restartRecording begins by calling stopRecording. If prepare
     * fails there, isRecording ends false, and the timer then runs without advancing either
     * counter.
     */
    private void resumeRecording() {
        isRecording = true;
        btnRecord.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.stop));
        btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.play));
        updateStatus(Language.getText(TextIds.AUDIO_RECORDING.toString()));
        restartRecording();
        startTimer();
    }

    /**
     * stopRecording runs first so the recorder releases the file before the player opens it.
     * prepare is synchronous, and any failure, such as no file yet at mFilePath, is only logged.
     */
    private void startPlaying() {
        try {
            stopRecording();
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(mFilePath);
            mPlayer.prepare();
            mPlayer.start();
            timerView.setText(INIT);
            btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.pause));
            updateStatus(Language.getText(TextIds.AUDIO_PLAYING.toString()));
            mPlayerSecondsElapsed = 0;
            startTimer();
            mPlayer.setOnCompletionListener(mp -> stopPlaying());
        } catch (Exception ex) {
            Timber.d("startPlaying - Exception");
        }
    }

    /**
     * A cancelled Timer cannot be reused, so a new one is made after stopping the old one, and
     * only one runs. With zero delay the first tick fires at once, so after three seconds a
     * counter has reached 4, from ticks at 0, 1, 2 and 3 s.
     */
    private void startTimer() {
        stopTimer();
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1000); // Update every 1 second
    }

    /**
     * The player is stopped and released, and isPlaying() then reports false.
     */
    private void stopPlaying() {
        // Icon and status are reset even when no player exists, so callers may use this as plain
        // UI cleanup.
        btnPlay.setIconResource(ResourcesCompat.getDrawable(getResources(), R.drawable.play, requireContext().getTheme()));
        updateStatus("");
        if (mPlayer != null) {
            // Exceptions from stop or reset are only logged so that release always runs.
            try {
                mPlayer.stop();
                mPlayer.reset();
            } catch (Exception e) {
                Log.e(TAG, "Player reset error!");
            }
            mPlayer.release();
            mPlayer = null;
        }

        stopTimer();
    }

    private void stopRecording() {
        isRecording = false;
        // After a 7-second take this stores 7, which the next restart's zeroing of
        // mRecorderSecondsElapsed does not erase.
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

    /**
     * Safe to call repeatedly; nulling mTimer marks that no timer is running.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Null or empty hides the view instead of showing a blank line.
     */
    private void updateStatus(String status) {
        if (status != null && !status.isEmpty()) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(status);
        } else {
            statusView.setVisibility(View.GONE);
            statusView.setText("");
        }
    }

    /**
     * Called on the Timer thread; the counters change only inside the UI-thread runnable.
     * Recording wins over playback, and a tick with neither active changes nothing.
     */
    private void updateTimer() {
        requireActivity().runOnUiThread(() -> {
            if (isRecording && timerView != null) {
                timerView.setText(CommonUtils.formatSeconds(++mRecorderSecondsElapsed));
            } else if (isPlaying() && timerView != null) {
                timerView.setText(CommonUtils.formatSeconds(++mPlayerSecondsElapsed));
            }
        });
    }

    public int getLimitSecond() {
        return mLimitSecond;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlaying();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice_recorder, container, false);

        ApplicationComponent component = getApplicationComponent();
        // With no component, mFilePath keeps any value from setFilePath, or null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mFilePath = requireContext().getExternalCacheDir().getAbsolutePath() + "/recorded_audio.mp3";
        }

        return view;
    }

    @Override
    public void onPause() {
        // Both are released when the dialog leaves the foreground, ending any take and freeing the
        // microphone.
        stopPlaying();
        stopRecording();
        super.onPause();
    }

    @OnClick(R.id.recorder_dialog_send)
    void onSend() {
        if (isRecording) {
            stopRecording();
        }
        // For example, with a limit of 30, a 45-second take leaves both counters at 45, so the
        // toast shows and the dialog stays open.
        if (mLimitSecond != 0 && (mRecorderSecondsElapsed > mLimitSecond || mRecorderSecondsBefore > mLimitSecond )) {
            Toast.makeText(getBaseActivity(), Language.getText(TextIds.EXCEED_THE_ALLOWABLE_LIMIT.toString()), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mListener != null) {
            mListener.onSend();
        }
        dismiss();
    }

    @OnClick(R.id.recorder_dialog_play)
    void onTogglePlay(View view) {
        // Runs even when not recording, so a click during a take ends it and then plays it back.
        pauseRecording();
        if (isPlaying()) {
            stopPlaying();
        } else {
            startPlaying();
        }
    }

    @OnClick(R.id.recorder_dialog_record)
    void onToggleRecord(View view) {
        stopPlaying();
        if (isRecording) {
            stopRecording();
            updateStatus(Language.getText(TextIds.AUDIO_PAUSED.toString()));
        } else {
            // A new take starts from zero seconds and is written again to mFilePath.
            mRecorderSecondsElapsed = 0;
            mRecorderSecondsBefore = 0;
            resumeRecording();
        }
    }

    /**
     * Stops whichever of recorder or player is active, then resets the icons, timer text and both
     * counters. It then sets up an AAC recorder in an ADTS container that writes to mFilePath.
     * MediaRecorder needs source, format, encoder and output file set in this order before
     * prepare, or the calls throw IllegalStateException.
     */
    public void restartRecording() {
        if (isRecording) {
            stopRecording();
        } else if (isPlaying()) {
            stopPlaying();
        }
        // Set before prepare and cleared again if prepare fails.
        isRecording = true;
        updateStatus("");
        btnRecord.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.record));
        btnPlay.setIconResource(ContextCompat.getDrawable(requireContext(), R.drawable.play));
        timerView.setText(INIT);
        // Timer
        mRecorderSecondsElapsed = 0;
        mPlayerSecondsElapsed = 0;
        // Init new media recorder
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mFilePath);
        try {
            mRecorder.prepare();
        } catch (IOException ex) {
            Timber.d("restartRecording - IOException");
            mRecorder.release();
            mRecorder = null;
            isRecording = false;
            return;
        }
        // Start recording
        mRecorder.start();
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public void setLimitSecond(int second) {
        mLimitSecond = second;
    }

    public void setListener(VoiceRecorderDialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void setUp(View view) {
        // Sets keep-screen-on on the host activity's window, not on the dialog's window.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        btnSend.setText(Language.getText(TextIds.SEND.toString()));
    }

    public void show(FragmentManager supportFragmentManager) {
        // Registers under TAG, so the dialog can be found by that tag in the fragment manager.
        super.show(supportFragmentManager, TAG);
    }

    /**
     * Called by onSend with no arguments, after any running take has stopped and the limit check
     * has passed, just before dismiss.
     */
    public interface VoiceRecorderDialogListener {
        void onSend();
    }
}
