// Stand-in for com.stfalcon.chatkit.commons.models.MessageContentType (chatkit): marks messages with content other than text.
package com.stfalcon.chatkit.commons.models;

import androidx.annotation.Nullable;

public interface MessageContentType extends IMessage {

    /** A message that carries a picture; the list shows it with the default image row. */
    interface Image extends IMessage {
        @Nullable
        String getImageUrl();
    }
}
