/*
 * Callbacks the presenter uses to report member changes and the end of each member snapshot pass,
 * to deliver fetched profiles, and to change the shown messages.
 */
package ch.galvonix.insta.ui.chatdetail.message;

import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.basechat.BaseChatMvpView;

import java.util.List;

public interface MessageMvpView extends BaseChatMvpView{
    void addMember(String uid, boolean active);
    @Override
    void addToStartMessages(Message message);
    @Override
    void deleteMessages(Message message);
    void listenFinish();
    void removeMember(String uid);
    @Override
    void updateImagePathMessage(String id, String imagePath);
    void updateInfoUsers(List<User> users);
    @Override
    void updateMessages(Message message, boolean isTypingStatusMessage);
}
