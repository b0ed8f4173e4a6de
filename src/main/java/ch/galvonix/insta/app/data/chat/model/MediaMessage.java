/*
 * Plain holder for one media message's Firebase storage path, integer message type and duration,
 * which is 0 until set; it has no JSON or parcel mapping.
 */
package ch.galvonix.insta.app.data.chat.model;

public class MediaMessage {
    private int duration = 0;
    private String firebaseStoragePath;
    private int messageType;

    public int getDuration() {
        return duration;
    }

    public String getFirebaseStoragePath() {
        return firebaseStoragePath;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFirebaseStoragePath(String firebaseStoragePath) {
        this.firebaseStoragePath = firebaseStoragePath;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
