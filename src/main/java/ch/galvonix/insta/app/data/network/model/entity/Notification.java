/*
 * Gson-mapped notification with a channel number, an id, a recipient, a list of detail entries and
 * a free-form data payload, exposed through plain accessors.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification {
    @Expose
    @SerializedName("channel")
    protected int channel;
    /**
     * Kept as a raw JsonElement so its shape can vary; it is public and has no accessor, so
     * callers read and parse it directly.
     */
    @Expose
    @SerializedName("data")
    public JsonElement data;
    /**
     * Null, not empty, when the "details" key is absent.
     */
    @Expose
    @SerializedName("details")
    protected List<NotificationDetail> details;
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("recipient")
    protected String recipient;

    public Notification() {
    }

    public int getChannel() {
        return channel;
    }

    public List<NotificationDetail> getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setChannel(final int channel) {
        this.channel = channel;
    }

    public void setDetails(final List<NotificationDetail> details) {
        this.details = details;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setRecipient(final String recipient) {
        this.recipient = recipient;
    }
}
