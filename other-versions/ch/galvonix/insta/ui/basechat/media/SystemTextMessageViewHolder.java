/*
 * Shows a system notice in the chat, using the incoming text holder as its base. After the base
 * bind, the message content is written into a separate system text view.
 */
package ch.galvonix.insta.ui.basechat.media;

import android.view.View;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.chat.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

public class SystemTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<Message> {
    private final TextView mSystemText;


    public SystemTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        mSystemText = itemView.findViewById(R.id.systemText);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        mSystemText.setText(message.getContent());
    }
}
