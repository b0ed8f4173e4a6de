/*
 * View contract through which a chat presenter adds, updates and removes messages, updates the
 * recipient list and triggers sending.
 */
package ch.galvonix.insta.ui.basechat;

import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface BaseChatMvpView extends MvpView {

    void addToEndMessages(Message data);

    void addToStartMessages(Message data);

    void updateImagePathMessage(String messageId, String path);

    void updateMessages(Message data, boolean isLastElement);

    void deleteMessages(Message message);

    void updateListUsers(List<Recipient> list);

    /**
     * The first argument carries the message type code, for example 0 for text from onSubmit.
     */
    void sendMessage(int CONTENT_TYPE_TEXT, String trim, Integer... extra);
}
