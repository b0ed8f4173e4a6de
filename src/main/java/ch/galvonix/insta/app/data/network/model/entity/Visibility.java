/*
 * Groups the Menu and Feature objects that UserSetting receives under its "visibility" JSON key,
 * with plain accessors for each.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visibility
{
    @SerializedName("menu")
    @Expose
    private Menu menu;
    @SerializedName("features")
    @Expose
    private Feature features;
    
    public Feature getFeatures()
    {
        return features;
    }
    
    public Menu getMenu()
    {
        return menu;
    }
    
    public void setFeatures(Feature features)
    {
        this.features = features;
    }
    
    public void setMenu(Menu menu)
    {
        this.menu = menu;
    }
}
