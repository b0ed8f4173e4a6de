/*
 * Binds an incoming voice message and plays its audio on demand. onBind releases any player left
 * from an earlier bind of this reused holder, resets the button to the play icon, and wires a
 * click that toggles playback through the isPlaying flag. Starting playback hands the URL to
 * initPlayer, which prepares a MediaPlayer on a worker thread and posts back to the main looper to
 * adopt it as mPlayer and start it. The player is released when the user stops, when playback
 * completes, or when the holder is bound again.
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

public class IncomingVoiceMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {
    public static final String TAG = "IncomingVoice";
    private final ImageButton mBtnPlay;
    private final TextView mTvDuration;
    private final TextView mTvTime;

    /**
     * True from a play click until stop, completion or rebind; the posted start reads it, so a
     * stop pressed during preparation discards the new player.
     */
    private boolean isPlaying = false;
    /**
     * The player adopted on the main thread; null while nothing is playing.
     */
    private MediaPlayer mPlayer = null;

    public IncomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        mBtnPlay = itemView.findViewById(R.id.btnPlay);
        mTvDuration = itemView.findViewById(R.id.duration);
        mTvTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // The holder is recycled for other messages, so audio of the previous message is released
        // before the new one binds.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        isPlaying = false;
        mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_black));

        mTvTime.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.DAY_MONTH_YEAR_TIME));

        if (message.getVoice() != null) {
            mTvDuration.setText(CommonUtils.getDurationString(message.getVoice().getDuration()));
            mBtnPlay.setOnClickListener(v -> {
                if(!isPlaying) {
                    initPlayer(message.getVoice().getUrl());
                    // The flag is set right after initPlayer returns, which is before the worker
                    // thread posts back, so the posted check sees it as true unless the user stops
                    // first.
                    isPlaying = true;
                } else {
                    isPlaying = false;
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_black));
                }
            });
        }
    }

    private void initPlayer(String url) {
        (new Thread(() -> {
            // prepare() blocks until the data source is ready, so creating and preparing the
            // player runs on a new thread rather than the main one.
            final MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build());
            try {
                player.setOnPreparedListener(mp -> {
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mTvTime.getContext(), R.drawable.ic_pause_black));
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
                // Views and toasts need a thread with a Looper, so the error is posted to the main
                // looper from this worker thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mTvTime.getContext(), R.drawable.ic_voice_black));
                    Toast.makeText(mTvTime.getContext(), L.Companion.get(R.string.audio_play_error), Toast.LENGTH_SHORT).show();
                });
            } catch (Exception e) {
                // Any exception other than IOException is only logged, and the button keeps
                // whatever icon it had.
                Log.e(TAG, e.getMessage());
            }

            // The completion listener is attached after preparation, on the worker thread. When
            // playback ends it clears the flag and the field, frees the player and restores the
            // play icon.
            player.setOnCompletionListener(mp -> {
                isPlaying = false;
                mPlayer = null;
                player.stop();
                player.reset();
                player.release();
                mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_black));
            });
        })).start();
    }
}
