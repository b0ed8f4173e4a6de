/*
 * Callbacks the presenter uses to add, update, re-point image URLs of, and delete messages in the
 * chat tab's list.
 */
package ch.galvonix.insta.ui.detail.tabchats;

import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.ui.basechat.BaseChatMvpView;

public interface TabChatsMvpView extends BaseChatMvpView {
    void addToEndMessages(Message message);

    void addToStartMessages(Message message);

    void updateMessages(Message message, boolean sort);

    void updateImagePathMessage(String id,String imageUrl);

    void deleteMessages(Message message);
}
