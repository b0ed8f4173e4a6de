/*
 * Holds one flag that Gson maps to the JSON key show_all; if the key is absent, the flag stays
 * false.
 */
package ch.galvonix.insta.app.data.prefs.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterEvent {
    @Expose
    @SerializedName("show_all")
    private boolean showAll;

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
