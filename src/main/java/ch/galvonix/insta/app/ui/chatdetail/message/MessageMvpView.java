/*
 * Extends the base chat view with member callbacks: addMember and removeMember for single ids,
 * updateInfoUsers for fetched users, and listenFinish after each member snapshot; the message
 * callbacks are declared again from the base.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpView;

import java.util.List;

public interface MessageMvpView extends BaseChatMvpView {
    void addMember(String userId, boolean isActive);

    void removeMember(String userId);

    void updateInfoUsers(List<User> users);

    void listenFinish();

    @Override
    void addToStartMessages(Message message);

    @Override
    void updateMessages(Message message, boolean force);

    @Override
    void deleteMessages(Message message);

    @Override
    void updateImagePathMessage(String messageId, String path);
}
