/*
 * Holds two image strings from JSON, the app logo and the episode deactivation logo, mapped by
 * their Gson keys. Either one stays null when the payload lacks it; the class neither checks nor
 * loads them.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WLImage
{
    @SerializedName("appLogo")
    @Expose
    private String appLogo;
    
    @SerializedName("episodeDeactivationLogo")
    @Expose
    private String episodeDeactivationLogo;

    // Accessors

    public String getAppLogo()
    {
        return appLogo;
    }

    public String getEpisodeDeactivationLogo()
    {
        return episodeDeactivationLogo;
    }

    public void setAppLogo(String appLogo)
    {
        this.appLogo = appLogo;
    }

    public void setEpisodeDeactivationLogo(String episodeDeactivationLogo)
    {
        this.episodeDeactivationLogo = episodeDeactivationLogo;
    }
}
