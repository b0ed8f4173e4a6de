/*
 * Redeclares the base view's callbacks that the presenter uses to insert, remove and update
 * messages and to change an image message's path. It adds no methods of its own.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpView;

public interface TabChatsMvpView extends BaseChatMvpView {

    @Override
    void addToStartMessages(Message message);
    @Override
    void addToEndMessages(Message message);
    @Override
    void deleteMessages(Message message);
    @Override
    void updateMessages(Message message, boolean force);
    @Override
    void updateImagePathMessage(String messageId, String path);
}
