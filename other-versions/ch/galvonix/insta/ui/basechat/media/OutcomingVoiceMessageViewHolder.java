/*
 * Plays a voice message inside an outgoing chat row, using white play and pause icons. onBind
 * resets the row and sets a click handler that toggles playback. initPlayer prepares a MediaPlayer
 * off the main thread, and a task posted back to the main thread decides whether to start it or
 * drop it. The click handler, that posted task and the completion listener all read and write
 * isPlaying and mPlayer, so every change to these two fields is made on the main thread.
 */
package ch.galvonix.insta.ui.basechat.media;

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
import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.utils.CommonUtils;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.io.IOException;

public class OutcomingVoiceMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {
    private final ImageButton mBtnPlay;
    private final TextView mTvTime;
    private final TextView mTvDuration;


    /**
     * References the started player, or null while nothing is playing or preparation is still
     * under way.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Records whether the user wants audio. It can be true while no player exists yet.
     */
    private boolean isPlaying = false;
    public static final String TAG = "OutcomingVoice";

    public OutcomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);


        mBtnPlay = itemView.findViewById(R.id.btnPlay);
        mTvDuration = itemView.findViewById(R.id.duration);
        mTvTime = itemView.findViewById(R.id.messageTime);
    }

    /**
     * Clearing mPlayer on the calling thread before the worker starts means the posted check finds
     * no active player, unless another start has since assigned one.
     */
    private void initPlayer(String url) {
        mPlayer = null;
        new Thread(() -> {
            MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
            );


            try {
                player.setOnPreparedListener(mediaPlayer -> mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mTvTime.getContext(), R.drawable.ic_pause_white)));

                player.setDataSource(url);
                player.prepare();
                // The start or release choice runs on the main looper. For example, if the row is
                // rebound during preparation, onBind sets isPlaying to false, so this player is
                // released instead of playing for another message.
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
                // If the data source cannot be loaded, the player is freed, and isPlaying is
                // cleared on the main thread. As a result, the next click starts a fresh attempt
                // instead of taking the stop branch.
                player.release();
                new Handler(Looper.getMainLooper()).post(() -> {
                    isPlaying = false;
                    mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mTvTime.getContext(), R.drawable.ic_voice_white));
                    Toast.makeText(mTvTime.getContext(), Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()), Toast.LENGTH_SHORT).show();
                });
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }

            // Once playback finishes, the listener clears both shared fields, frees the player and
            // restores the play icon, which returns the row to its idle state.
            player.setOnCompletionListener(mediaPlayer -> {
                isPlaying = false;
                mPlayer = null;
                player.stop();
                player.reset();
                player.release();
                mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_white));

            });
        }).start();
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // Recycled holders may carry a player from the previous message, so it is released before
        // this message is shown.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        isPlaying = false;
        mBtnPlay.setImageDrawable(ContextCompat.getDrawable(mBtnPlay.getContext(), R.drawable.ic_voice_white));


        mTvTime.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.DAY_MONTH_YEAR_TIME));


        // Only messages with a voice attachment get a duration text and a click handler.
        if (message.getVoice() != null) {
            mTvDuration.setText(CommonUtils.getDurationString(message.getVoice().getDuration()));
            mBtnPlay.setOnClickListener(view -> {
                // initPlayer returns right away. isPlaying turns true before the worker's posted
                // task can run, since that task waits for this handler to finish on the main
                // thread.
                if (!isPlaying) {
                    initPlayer(message.getVoice().getUrl());
                    isPlaying = true;
                } else {
                    // If the stop comes while preparation is still running, mPlayer is null. The
                    // posted check then sees isPlaying false and releases the new player.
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


}
