/*
 * Callbacks the chat list fragment implements for its presenter: position-based insert, update and
 * remove notices, a full refresh, toolbar icon visibility, event details and the user directory.
 */
package ch.galvonix.insta.ui.chat;

import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface ChatMvpView extends MvpView {

  void initRightIcon(boolean clickLiveEvent);

  void refreshData();

  void refreshInsert(int position);

  void refreshRemoveAtPosition(int position);

  void refreshUpdateAtPosition(int position);

  void updateEventInfo(String eventId, Event event);

  void updateListUsers(List<Recipient> recipients);
}
