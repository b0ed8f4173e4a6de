// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2): a player's surface with play/pause controls
// (ids exo_play and exo_pause, when the app defines them) that follow the player's state.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final ImageButton playButton;
    private final ImageButton pauseButton;
    private final Player.EventListener stateListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateControls();
        }
    };
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        // These controls stay on screen. ExoPlayer's controller hides them after a timeout and
        // shows a video surface, and this stub has neither.
        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER);
        playButton = controlButton(android.R.drawable.ic_media_play, "exo_play");
        // Play only sets play-when-ready; ExoPlayer's controller also prepares an idle player, or
        // seeks an ended one back to the start, first.
        playButton.setOnClickListener(v -> {
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        });
        pauseButton = controlButton(android.R.drawable.ic_media_pause, "exo_pause");
        pauseButton.setOnClickListener(v -> {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        });
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        controls.addView(playButton, new LinearLayout.LayoutParams(size, size));
        controls.addView(pauseButton, new LinearLayout.LayoutParams(size, size));
        addView(controls, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        updateControls();
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(stateListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(stateListener);
        }
        updateControls();
    }

    /** Pause shows while the player plays or is about to; play shows otherwise. */
    private void updateControls() {
        boolean playing = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_ENDED && player.getPlaybackState() != Player.STATE_IDLE;
        playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    private ImageButton controlButton(int icon, String idName) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackground(null);
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        button.setId(id != 0 ? id : View.generateViewId());
        return button;
    }
}
