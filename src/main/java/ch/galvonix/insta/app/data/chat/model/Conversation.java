/*
 * Chat dialog model that Gson can fill from JSON fields marked @Expose. It implements the chat
 * kit's IDialog with Message as its message type, and it is Parcelable so it can move between
 * Android components. The Parcel constructor and writeToParcel must use the same field order: id,
 * photo, name, admin, type, users, last message, unread count. isSelected is not parcelled, so it
 * comes back false after unparcelling.
 */
package ch.galvonix.insta.app.data.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IDialog;

import java.util.ArrayList;
import java.util.List;

public class Conversation implements IDialog<Message>, Parcelable {
    @Expose
    @SerializedName("conAdmin")
    private String conAdmin;

    @Expose
    @SerializedName("conName")
    private String conName;

    @Expose
    @SerializedName("conPhoto")
    private String conPhoto;

    /**
     * Mapped for JSON but left out of the parcel, unlike every other field.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("lastMessage")
    private Message lastMessage;

    @Expose
    @SerializedName("type")
    private long type;

    @Expose
    @SerializedName("unreadCount")
    private int unreadCount;

    /**
     * Starts as an empty list, but setUsers, JSON or the parcel can set it to null, which getUsers
     * then replaces.
     */
    @Expose
    @SerializedName("users")
    private List<User> users = new ArrayList<>();

    public Conversation() {}

    @SuppressWarnings("WeakerAccess")
    protected Conversation(Parcel in) {
        id = in.readString();
        conPhoto = in.readString();
        conName = in.readString();
        conAdmin = in.readString();
        type = in.readLong();
        // If a null list was written, createTypedArrayList returns null here.
        users = in.createTypedArrayList(User.CREATOR);
        // Message's class loader is passed so the nested Parcelable can be created. A null
        // lastMessage round-trips as null.
        lastMessage = in.readParcelable(Message.class.getClassLoader());
        unreadCount = in.readInt();
    }

    @SuppressWarnings("unused")
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    public String getConAdmin() {
        return conAdmin;
    }

    @Override
    public String getConName() {
        return conName;
    }

    @Override
    public String getConPhoto() {
        return conPhoto;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Message getLastMessage() {
        return lastMessage;
    }

    public long getType() {
        return type;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public List<User> getUsers() {
        // Replaces null with an empty list on read, so callers can iterate without a null check.
        if (users == null) users = new ArrayList<>();
        return users;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConAdmin(String conAdmin) {
        this.conAdmin = conAdmin;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public void setConPhoto(String conPhoto) {
        this.conPhoto = conPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUsers(List<User> users) {
        // Stores the given reference as it is, including null.
        this.users = users;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(conPhoto);
        dest.writeString(conName);
        dest.writeString(conAdmin);
        dest.writeLong(type);
        // Must stay in step with the read order in the Parcel constructor; swapping any two writes
        // corrupts every field after them.
        dest.writeTypedList(users);
        dest.writeParcelable(lastMessage, flags);
        dest.writeInt(unreadCount);
    }
}
