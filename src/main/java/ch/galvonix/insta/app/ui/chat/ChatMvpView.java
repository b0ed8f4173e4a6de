/*
 * Callbacks the presenter uses to drive the chat screen; each position indexes the conversation
 * list the fragment shares with its adapter.
 */
package ch.galvonix.insta.app.ui.chat;

import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ChatMvpView extends MvpView {
    void refreshData();

    void refreshInsert(int position);

    void refreshUpdateAtPosition(int position);

    void refreshRemoveAtPosition(int position);

    void initRightIcon(boolean isValidateAccount);

    void updateEventInfo(String conversationId, Event event);

    void updateListUsers(List<Recipient> listUser);
}
