/*
 * Holds the Firestore field and collection names used by chat code, and turns one message document
 * into a Message. converter reads the id, decrypts the content, attaches image, video or voice
 * media by type, sets the time and sender, and falls back to defaults when fields are missing or
 * stored with a different type.
 */
package ch.galvonix.insta.utils;

import android.util.Log;

import ch.galvonix.insta.data.chat.model.Message;
import ch.galvonix.insta.data.chat.model.User;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.Date;

public class ChatUtils {
    private ChatUtils() {
    }

    public static final String TAG = "CHATS";

    public static final String ROOT = "groups";
    public static final String MESSAGES = "messages";
    public static final String ONLINE = "online";
    public static final String LISTENER = "listener";
    public static final String NAME = "name";
    public static final String DURATION = "duration";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String AVATAR = "avatar";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String LAST_MESSAGE = "last_message";
    public static final String HOSTID = "hostId";
    public static final String MEMBERS = "members";
    public static final String ACTIVE = "active";
    public static final String UPDATED_AT = "updated_at";
    public static final String CREATED_AT = "created_at";
    public static final String JOIN_DATE = "join_date";
    public static final String JOIN_BY = "join_by";
    public static final String OUT_DATE = "out_date";
    public static final String OUT_BY = "out_by";
    public static final String CONTENT = "content";
    public static final String TIME_STAMP = "time_stamp";
    public static final String SENDER_ID = "sender_id";

    /**
     * A sender id of 0 is also what converter produces when sender_id exists but is neither a Long
     * nor a String.
     */
    public static final int SYSTEM_USER = 0;

    public static Message converter(QueryDocumentSnapshot document) {
        Message message = new Message();
        message.setId(document.getId());

        String content = document.getString(ChatUtils.CONTENT);

        try {
            // If decryption fails, the stored content is kept as is; a null content makes toByte
            // throw, which is caught here, so the content stays null.
            content = AESHelper.decrypt(content);
        } catch (Exception e) {
            Log.e(ChatUtils.TAG, "Decrypt message error!");
        }

        message.setContent(content);

        message.setType(document.getLong(ChatUtils.TYPE));

        // Message types: 1 = image, 4 = video, 2 = voice
        if (message.getType() == 1L) {
            message.setImage(new Message.Image(content));
        } else if (message.getType() == 4L) {
            message.setVideo(new Message.Video(content));
        } else if (message.getType() == 2L) {
            Message.Voice voice = new Message.Voice();
            voice.setUrl(content);

            long duration = 0L;
            // Duration may be stored as a number or as text. The Double 12.9 truncates to 12, the
            // String "30" gives 30, and an absent or other-typed value stays 0. A non-numeric
            // string throws NumberFormatException out of converter.
            Object durationObj = document
                    .get(ChatUtils.DURATION);
            if (durationObj instanceof Long) {
                duration = (long) durationObj;
            } else if (durationObj instanceof Double) {
                duration = ((Double) durationObj).longValue();
            } else if (durationObj instanceof String) {
                duration = Long.parseLong(String.valueOf(durationObj));
            }
            voice.setDuration(duration);

            message.setVoice(voice);
        }

        // A missing time_stamp is replaced by the current device time.
        if (document.getTimestamp(ChatUtils.TIME_STAMP) != null) {
            message.setCreatedAt(document.getTimestamp(ChatUtils.TIME_STAMP).toDate());
        } else {
            message.setCreatedAt(new Date());
        }

        long senderId = 0L;
        // Without sender_id no User is set at all. A present but other-typed value yields a User
        // with id "0", and a non-numeric string throws NumberFormatException.
        if (document.contains(ChatUtils.SENDER_ID)) {
            Object senderIdObj = document.get(ChatUtils.SENDER_ID);
            if (senderIdObj instanceof Long) {
                senderId = (long) senderIdObj;
            } else if (senderIdObj instanceof String) {
                senderId = Long.parseLong(String.valueOf(senderIdObj));
            }
            User user = new User(String.valueOf(senderId));
            message.setUser(user);
        }

        return message;
    }
}
