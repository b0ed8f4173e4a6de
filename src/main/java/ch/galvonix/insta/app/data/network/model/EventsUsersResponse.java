/*
 * Gson fills items and count from the reply; count is a plain int, so a reply without it reads as
 * 0, while items stays null when absent.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.Recipient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the users of the events.
 */
public class EventsUsersResponse {
    @Expose
    @SerializedName("items")
    protected List<Recipient> items;
    @Expose
    @SerializedName("count")
    protected int count;

    public List<Recipient> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }
}
