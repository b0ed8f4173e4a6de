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
     * For type 2, numArr must hold at least one element, which is used as the duration.
     */
    void sendMessage(int i, String str, Integer... numArr);

    void updateImagePathMessage(String str, String str2);

    void updateListUsers(List<Recipient> list);

    void updateMessages(Message message, boolean z);
}
