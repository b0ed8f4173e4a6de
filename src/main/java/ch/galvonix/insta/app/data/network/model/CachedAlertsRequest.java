/*
 * Gson writes the cached alerts under "items"; the list is kept by reference, so later changes the
 * caller makes to it show up in the body.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.db.model.CachedAlert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lone-worker alerts cached while offline, sent in one bulk upload.
 */
public class CachedAlertsRequest {
    @Expose
    @SerializedName("items")
    protected List<CachedAlert> items;

    public CachedAlertsRequest(List<CachedAlert> items) {
        this.items = items;
    }

    public List<CachedAlert> getItems() {
        return items;
    }
}
