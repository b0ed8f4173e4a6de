/*
 * Holds four app appearance strings, header background, header font, mouse-over and items, as Gson
 * reads them from keys of the same names. The strings are kept as given, with no parsing or format
 * check, so turning them into displayable colours is up to the reader.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color {
    @SerializedName("appHeaderBg")
    @Expose
    private String appHeaderBg;
    @SerializedName("appHeaderFont")
    @Expose
    private String appHeaderFont;
    @SerializedName("appMouseOver")
    @Expose
    private String appMouseOver;
    @SerializedName("appItems")
    @Expose
    private String appItems;

    public String getAppHeaderBg() {
        return appHeaderBg;
    }

    public String getAppHeaderFont() {
        return appHeaderFont;
    }

    public String getAppItems() {
        return appItems;
    }

    public String getAppMouseOver() {
        return appMouseOver;
    }

    public void setAppHeaderBg(String appHeaderBg) {
        this.appHeaderBg = appHeaderBg;
    }

    public void setAppHeaderFont(String appHeaderFont) {
        this.appHeaderFont = appHeaderFont;
    }

    public void setAppItems(String appItems) {
        this.appItems = appItems;
    }

    public void setAppMouseOver(String appMouseOver) {
        this.appMouseOver = appMouseOver;
    }
}
