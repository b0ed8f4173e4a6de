/*
 * Binds an incoming chat message that carries a video. The base holder binds the shared
 * text-message parts first, then Glide loads the video's URL into an image view with a
 * placeholder, and the time label is set to the creation date and time.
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

public class IncomingVideoMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private static final String TAG = "VideoMessageHolder";
    private final TextView tvTime;
    private final ImageView videoView;

    public IncomingVideoMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

        tvTime = itemView.findViewById(R.id.messageTime);
        videoView = itemView.findViewById(R.id.videoView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // A null message or one without a video skips both updates, so a reused holder keeps the
        // image and time it showed before.
        if (message != null && message.getVideo() != null) {
            // The URL string is parsed to a Uri and drawn with fitCenter, so the whole picture
            // fits inside the view.
            GlideApp.with(videoView.getContext())
                    .load(Uri.parse(message.getVideo().getUrl()))
                    .placeholder(R.drawable.default_image)
                    .fitCenter()
                    .into(videoView);

            tvTime.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.DAY_MONTH_YEAR_TIME));
        }
    }
}
