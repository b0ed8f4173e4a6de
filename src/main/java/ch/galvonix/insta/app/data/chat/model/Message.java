/*
 * Holds one chat message as a ChatKit image-capable model and lets it cross Android component
 * boundaries as a Parcelable. Setters fill the fields, ChatKit reads them through the overridden
 * getters, and getType() together with getVideo() or getVoice() lets callers pick how to show the
 * message. writeToParcel and the Parcel constructor must stay in step, field for field and in the
 * same order, because the parcel holds no field names.
 */
package ch.galvonix.insta.app.data.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

/**
 * One chat message. Its type tells the content apart: 1 image, 2 voice, 4 video, 9 system text,
 * any other plain text. A parcel carries the id, content, type, time and sender.
 */
public class Message implements MessageContentType.Image, Parcelable {
    private String id;
    private String content;
    /**
     * Boxed so a message can have no type at all; writeValue and readValue carry that null through
     * a parcel.
     */
    private Long type;
    private Date createdAt;
    private User user;
    /**
     * None of image, video and voice goes into the parcel, so they are null on a message rebuilt
     * by CREATOR.
     */
    private Image image;
    private Video video;
    private Voice voice;

    public Message() {
    }

    protected Message(Parcel in) {
        id = in.readString();
        content = in.readString();
        type = (Long) in.readValue(Long.class.getClassLoader());
        // -1 marks a message without a time, as writeToParcel writes it; any other value is
        // milliseconds since the epoch, so 5000 becomes new Date(5000).
        long time = in.readLong();
        createdAt = time == -1 ? null : new Date(time);
        // The class loader of User lets the parcel rebuild the sender's own Parcelable type; a
        // null sender stays null.
        user = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; Android finds it by this exact name to rebuild
     * messages, including arrays of them.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return content;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getImageUrl() {
        // Null whenever no Image was set, so a text, voice or video message gives ChatKit no
        // picture URL.
        return image == null ? null : image.url;
    }

    public String getContent() {
        return content;
    }

    public Long getType() {
        return type;
    }

    public Video getVideo() {
        return video;
    }

    public Voice getVoice() {
        return voice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeValue(type);
        // A null time maps to -1 because writeLong cannot hold null; the constructor maps it back.
        dest.writeLong(createdAt == null ? -1 : createdAt.getTime());
        dest.writeParcelable(user, flags);
    }

    /**
     * The picture of an image message.
     */
    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }
    }

    /**
     * The clip of a video message.
     */
    public static class Video {
        private final String url;

        public Video(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The recording of a voice message and its length.
     */
    public static class Voice {
        private String url;
        private long duration;

        public String getUrl() {
            return url;
        }

        public long getDuration() {
            return duration;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
