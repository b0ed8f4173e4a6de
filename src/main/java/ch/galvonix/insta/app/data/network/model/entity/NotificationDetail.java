/*
 * A read-only Gson record in which status is a bare int code. dateTime is kept as the string the
 * server sent and is not parsed into a date here.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How one notification reached a user: its status, a comment and when.
 */
public class NotificationDetail {
    @Expose
    @SerializedName("status")
    protected int status;
    @Expose
    @SerializedName("comment")
    protected String comment;
    @Expose
    @SerializedName("dateTime")
    protected String dateTime;

    public int getStatus() {
        return status;
    }

    public String getComment() {
        return comment;
    }

    public String getDateTime() {
        return dateTime;
    }
}
