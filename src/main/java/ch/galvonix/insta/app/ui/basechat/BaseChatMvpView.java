package ch.galvonix.insta.app.ui.basechat;

import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface BaseChatMvpView extends MvpView {

    void addToEndMessages(Message message);

    void addToStartMessages(Message message);

    void deleteMessages(Message message);

    /**
     * For type 2, extra must hold at least one element, which is used as the duration.
     */
    void sendMessage(int type, String content, Integer... extra);

    void updateImagePathMessage(String messageId, String path);

    void updateListUsers(List<Recipient> recipientList);

    void updateMessages(Message message, boolean force);
}
