/*
 * Groups the feature and menu settings that Gson reads from a user's visibility JSON object.
 * Either part stays null if its key is absent, and both are exposed through plain getters and
 * setters.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visibility {

    @SerializedName("features")
    @Expose
    private Feature features;
    @SerializedName("menu")
    @Expose
    private Menu menu;

    public Feature getFeatures() {
        return features;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setFeatures(Feature features) {
        this.features = features;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }
}
