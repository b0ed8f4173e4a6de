/*
 * Groups the app's settings that Gson reads from one JSON object: an int app icon plus nested
 * objects under labels, images, colors, features and permissions. Gson builds each nested object
 * from its own sub-object; for example, the colors key becomes a Color with its four strings. A
 * key absent from the JSON leaves the matching reference null and appIcon at zero, so readers must
 * check before use.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Config {
    @SerializedName("appIcon")
    @Expose
    private int appIcon;
    @SerializedName("labels")
    @Expose
    private LabelMenu labels;
    @SerializedName("images")
    @Expose
    private WLImage images;
    @SerializedName("colors")
    @Expose
    private Color colors;
    @SerializedName("features")
    @Expose
    private LabelFeature features;
    @SerializedName("permissions")
    @Expose
    private Permission permissions;

    public int getAppIcon() {
        return appIcon;
    }

    public Color getColors() {
        return colors;
    }

    public LabelFeature getFeatures() {
        return features;
    }

    public WLImage getImages() {
        return images;
    }

    public LabelMenu getLabels() {
        return labels;
    }

    public Permission getPermissions() {
        return permissions;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public void setColors(Color colors) {
        this.colors = colors;
    }

    public void setFeatures(LabelFeature features) {
        this.features = features;
    }

    public void setImages(WLImage images) {
        this.images = images;
    }

    public void setLabels(LabelMenu labels) {
        this.labels = labels;
    }

    public void setPermissions(Permission permissions) {
        this.permissions = permissions;
    }
}
