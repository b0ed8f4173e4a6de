/*
 * Turns a Firestore message document into a Message: the content field is decrypted with
 * AESHelper, the type decides whether the content is also wrapped as image, video or voice, and
 * the timestamp and sender id fields fill the date and user. The string constants are the field
 * and collection names those documents use.
 */
package ch.galvonix.insta.app.utils;

import android.util.Log;

import ch.galvonix.insta.app.common.MessageType;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.Date;

public class ChatUtils {
	public static final String ROOT = "groups";

	public static final String LISTENER = "listener";
	public static final String ACTIVE = "active";

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String AVATAR = "avatar";
	public static final String HOSTID = "hostId";
	public static final String ONLINE = "online";
	public static final String MEMBERS = "members";
	public static final String MESSAGES = "messages";

	public static final String TYPE = "type";
	public static final String CONTENT = "content";
	public static final String UPDATED_AT = "updated_at";
	public static final String CREATED_AT = "created_at";
	public static final String SENDER_ID = "sender_id";
	public static final String TIME_STAMP = "time_stamp";
	public static final String LAST_MESSAGE = "last_message";

	public static final String FIRST_NAME = "first_name";
	public static final String LAST_NAME = "last_name";

	public static final String JOIN_DATE = "join_date";
	public static final String JOIN_BY = "join_by";

	public static final String OUT_DATE = "out_date";
	public static final String OUT_BY = "out_by";

	public static final String DURATION = "duration";

	public static final String TAG = "CHATS";

	public static final int SYSTEM_USER = 0;

	private ChatUtils() {

	}

	public static Message converter(QueryDocumentSnapshot change) {
		Message message = new Message();
		message.setId(change.getId());
		String content = change.getString(ChatUtils.CONTENT);
		try {
			// When decryption fails for any reason, including a missing content field, the error
			// is logged and the stored string, or null, is kept as the content.
			content = AESHelper.decrypt(content);
		} catch (Exception e) {
			Log.e(ChatUtils.TAG, "Decrypt message error!");
		}
		message.setContent(content);
		message.setType(change.getLong(ChatUtils.TYPE));

		if (message.getType() == MessageType.TYPE_IMAGE) {
			message.setImage(new Message.Image(content));
		} else if (message.getType() == MessageType.TYPE_VIDEO) {
			message.setVideo(new Message.Video(content));
		} else if (message.getType() == MessageType.TYPE_VOICE) {
			Message.Voice voice = new Message.Voice();
			voice.setUrl(content);
			Object object = change.get("duration");
			// Duration may be a Long, a Double (truncated, so 12.9 becomes 12) or a numeric
			// String; any other type or a missing field leaves 0, while a non-numeric string
			// throws NumberFormatException out of converter.
			long duration = 0;
			if (object instanceof Long) {
				duration = (long) object;
			} else if (object instanceof Double) {
				duration = (long) ((double) object);
			} else if (object instanceof String) {
				duration = Long.parseLong(String.valueOf(object));
			}
			voice.setDuration(duration);
			message.setVoice(voice);
		}

		// A document without a time_stamp value gets the current time as its creation date.
		if (change.getTimestamp(ChatUtils.TIME_STAMP) != null) {
			message.setCreatedAt(change.getTimestamp(ChatUtils.TIME_STAMP).toDate());
		} else {
			message.setCreatedAt(new Date());
		}

		if (change.contains(ChatUtils.SENDER_ID)) {
			// The sender id may be a Long or a numeric String; any other type yields user id "0",
			// and without a sender_id field no user is set at all.
			long id = 0;

			Object idObj = change.get(ChatUtils.SENDER_ID);
			if (idObj instanceof Long) {
				id = (long) idObj;
			} else if (idObj instanceof String) {
				id = Long.parseLong(String.valueOf(idObj));
			}

			message.setUser(new User(String.valueOf(id)));
		}

		return message;
	}
}
