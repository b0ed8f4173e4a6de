/*
 * Holds a single show-all flag for the event filter, which Gson reads and writes under the
 * show_all key.
 */
package ch.galvonix.insta.data.prefs.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the event filter preference
 *
 */
public class FilterEvent {

    @SerializedName("show_all")
    @Expose
    private boolean showAll;

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

}
