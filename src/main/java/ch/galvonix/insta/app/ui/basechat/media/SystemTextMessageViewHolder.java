/*
 * Shows a system notice in a chat: after the base text-message binding, the message's content is
 * placed into the dedicated system text view.
 */
package ch.galvonix.insta.app.ui.basechat.media;

import android.view.View;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.chat.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

public class SystemTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private final TextView mSystemText;

    public SystemTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

        // Looked up once here and reused across every bind of this holder.
        mSystemText = itemView.findViewById(R.id.systemText);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);

        mSystemText.setText(message.getContent());
    }
}
