/*
 * Chat participant built on Recipient's fields. It adds a last-access date, an online flag, and
 * active and storage flags that both default to true. For the chat kit's IUser, it derives a
 * display name from the first and last names and an avatar from the photo's URL. The Parcel
 * constructor and writeToParcel must keep the same order. Access and phones are not parcelled, so
 * access comes back null after unparcelling.
 */
package ch.galvonix.insta.app.data.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

public class User extends Recipient implements IUser, Parcelable {
    @Expose
    @SerializedName("access")
    private Date access;
    @Expose
    @SerializedName("online")
    private boolean online;
    private boolean active = true;
    private boolean storage = true;

    public User() {

    }

    /**
     * Names are set to empty strings and photo to an Image of an empty string, so getName returns
     * a single space until the names are set.
     */
    public User(@NonNull String id) {
        this.id = id;
        this.firstName = "";
        this.lastName = "";
        this.photo = new Image("");
        this.active = true;
        this.storage = true;
    }

    /**
     * Copies the Recipient's id, names, photo, phones, email and status. access stays null, online
     * stays false, and active and storage stay true.
     */
    public static User covertFromRecipient(Recipient recipient) {
        User user = new User(recipient.getId());
        user.setFirstName(recipient.getFirstName());
        user.setLastName(recipient.getLastName());
        user.setPhoto(recipient.getPhoto());
        user.setPhones(recipient.getPhones());
        user.setEmail(recipient.getEmail());
        user.setStatus(recipient.getStatus());
        return user;
    }

    protected User(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        status = in.readInt();
        photo = in.readParcelable(Image.class.getClassLoader());
        // The three booleans travel as bytes, and any nonzero byte reads as true.
        online = in.readByte() != 0;
        active = in.readByte() != 0;
        storage = in.readByte() != 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public Date getAccess() {
        return access;
    }

    @Override
    public String getAvatar() {
        // A null photo yields an empty string instead of a NullPointerException.
        return photo==null ? "" : photo.getUrl();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        // Null names become empty strings but the space is always kept: first name "Sam" with a
        // null last name gives "Sam ".
        return new StringBuilder().append(firstName != null ? firstName : "").append(" ").append(lastName != null ? lastName : "").toString();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isStorage() {
        return storage;
    }

    public void setAccess(Date access) {
        this.access = access;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeInt(status);
        dest.writeParcelable(photo, flags);
        // Written as 1 or 0 to match the nonzero test used when reading back.
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (storage ? 1 : 0));
    }
}
