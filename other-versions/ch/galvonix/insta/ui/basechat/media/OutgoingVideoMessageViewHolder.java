/*
 * Binds an outgoing chat message that carries a video. After the base bind, the video URL is
 * loaded through Glide into an image view, with a placeholder shown until loading finishes, and
 * the creation time is written with day, month, year and time.
 */
package ch.galvonix.insta.ui.basechat.media;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.data.chat.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

public class OutgoingVideoMessageViewHolder
        extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    private static final String TAG = "VideoMessageHolder";

    private final ImageView videoView;
    private final TextView tvTime;

    public OutgoingVideoMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

        videoView = itemView.findViewById(R.id.videoView);
        tvTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);

        // Both steps need a non-null message and video, since the URL comes from
        // getVideo().getUrl(); otherwise neither view is updated here.
        if (message != null && message.getVideo() != null) {
            // fitCenter keeps the frame's aspect ratio and scales it to fit inside the view
            // without cropping.
            GlideApp.with(videoView.getContext())
                    .load(Uri.parse(message.getVideo().getUrl()))
                    .placeholder(R.drawable.default_image)
                    .fitCenter()
                    .into(videoView);

            tvTime.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.DAY_MONTH_YEAR_TIME));
        }

    }
}
