/*
 * Binds an outgoing chat message with a video. The base outgoing-text binding runs first, then
 * Glide shows the video URL in an image view with a placeholder, and the time label gets the
 * creation date with time.
 */
package ch.galvonix.insta.app.ui.basechat.media;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.data.chat.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

public class OutgoingVideoMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    private static final String TAG = "VideoMessageHolder";
    private final TextView tvTime;
    private final ImageView videoView;

    public OutgoingVideoMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

        videoView = itemView.findViewById(R.id.videoView);
        tvTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // A null message or one with no video skips both updates, so a reused holder keeps its
        // earlier image and time.
        if (message != null && message.getVideo() != null) {
            GlideApp.with(videoView.getContext())
                    .load(Uri.parse(message.getVideo().getUrl()))
                    .placeholder(R.drawable.default_image)
                    .fitCenter()
                    .into(videoView);
            tvTime.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.DAY_MONTH_YEAR_TIME));
        }
    }
}
