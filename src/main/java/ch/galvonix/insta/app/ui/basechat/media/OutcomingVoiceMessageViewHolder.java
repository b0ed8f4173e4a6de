/*
 * Binds an outgoing voice message, showing its time and duration and playing the audio when the
 * button is pressed. The isPlaying flag and the mPlayer field are touched on the main thread by
 * the click handler and by posted tasks, and together they track one playback per holder. A play
 * click starts initPlayer, which builds and prepares a MediaPlayer on a new thread and posts to
 * the main looper to start it. A second click, completion or a rebind stops and releases the
 * player and restores the white play icon.
 */
package ch.galvonix.insta.app.ui.basechat.media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.io.IOException;

public class OutcomingVoiceMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {
    public static final String TAG = "OutcomingVoice";
    private final ImageButton mBtnPlay;
    private final TextView mTvDuration;
    private final TextView mTvTime;

    /**
     * Set to true by the click that starts playback; both the posted start and the IO error path
     * read or clear it.
     */
    private boolean isPlaying = false;
    private MediaPlayer mPlayer = null;

    public OutcomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        mBtnPlay = itemView.findViewById(R.id.btnPlay);
        mTvDuration = itemView.findViewById(R.id.duration);
        mTvTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // Rebinding the reused holder to another message first frees any player still held for the
        // previous one, then resets the flag and the icon.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        isPlaying = false;
        mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_white));

        mTvTime.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.DAY_MONTH_YEAR_TIME));

        if (message.getVoice() != null) {
            // The duration comes from the voice metadata, formatted by CommonUtils, not from the
            // player.
            mTvDuration.setText(CommonUtils.getDurationString(message.getVoice().getDuration()));
            mBtnPlay.setOnClickListener(v -> {
                if(!isPlaying) {
                    // initPlayer only starts a thread, so the flag below is already true by the
                    // time the prepared player is posted back.
                    initPlayer(message.getVoice().getUrl());
                    isPlaying = true;
                } else {
                    isPlaying = false;
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_white));
                }
            });
        }
    }

    private void initPlayer(String url) {
        (new Thread(() -> {
            // Preparing a stream can block, so creating the player and calling prepare() run off
            // the main thread.
            final MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build());
            try {
                player.setOnPreparedListener(mp -> {
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mTvTime.getContext(), R.drawable.ic_pause_white));
                });
                player.setDataSource(url);
                player.prepare();
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Only a player prepared while playback is still wanted and none is active is kept.
                    if (isPlaying && mPlayer == null) {
                        mPlayer = player;
                        player.start();
                    } else {
                        player.release();
                    }
                });
            } catch (IOException e) {
                player.release();
                // Views and toasts need the main thread, so the error is posted to the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // Clearing the flag here lets the next click try again from the play state.
                    isPlaying = false;
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mTvTime.getContext(), R.drawable.ic_voice_white));
                    Toast.makeText(mTvTime.getContext(), L.Companion.get(R.string.audio_play_error), Toast.LENGTH_SHORT).show();
                });
            } catch (Exception e) {
                // Failures other than IOException are only logged, leaving the flag and the icon
                // unchanged.
                Log.e(TAG, e.getMessage());
            }

            // Registered after preparation. On completion the player is released and the holder
            // returns to the idle play state.
            player.setOnCompletionListener(mp -> {
                isPlaying = false;
                mPlayer = null;
                player.stop();
                player.reset();
                player.release();
                mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_white));
            });
        })).start();
    }
}
