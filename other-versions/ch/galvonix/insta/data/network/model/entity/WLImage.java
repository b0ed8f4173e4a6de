/*
 * Carries two image strings, the app logo and the episode deactivation logo, as Gson reads them
 * from JSON. Nothing here loads, checks or changes them beyond plain getters and setters.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WLImage {

    @SerializedName("appLogo")
    @Expose
    private String appLogo;
    @SerializedName("episodeDeactivationLogo")
    @Expose
    private String episodeDeactivationLogo;

    public String getAppLogo() {
        return appLogo;
    }

    public String getEpisodeDeactivationLogo() {
        return episodeDeactivationLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setEpisodeDeactivationLogo(String episodeDeactivationLogo) {
        this.episodeDeactivationLogo = episodeDeactivationLogo;
    }
}
