// Stand-in for com.stfalcon.chatkit.commons.models.IDialog (chatkit, in the variant this app uses): a conversation.
package com.stfalcon.chatkit.commons.models;

import java.util.List;

public interface IDialog<MESSAGE extends IMessage> {

    String getId();

    String getConName();

    String getConPhoto();

    List<? extends IUser> getUsers();

    MESSAGE getLastMessage();

    void setLastMessage(MESSAGE message);

    int getUnreadCount();
}
