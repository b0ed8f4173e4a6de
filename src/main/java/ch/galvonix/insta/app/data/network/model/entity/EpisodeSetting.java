/*
 * Carries three display settings for an episode as strings: tile height, border colour and
 * notification content type. Gson reads them, and Android components pass them as a Parcelable.
 * The only constructor reads from a Parcel, and writeToParcel writes the same three strings in the
 * same order, so the two must change together.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpisodeSetting implements Parcelable {
    public static final Creator<EpisodeSetting> CREATOR = new Creator<EpisodeSetting>() {
        @Override
        public EpisodeSetting createFromParcel(Parcel in) {
            return new EpisodeSetting(in);
        }

        @Override
        public EpisodeSetting[] newArray(int size) {
            return new EpisodeSetting[size];
        }
    };
    @SerializedName("tileHeight")
    @Expose
    protected String tileHeight;
    @SerializedName("episodeBorderColor")
    @Expose
    protected String episodeBorderColor;
    @SerializedName("notificationContentType")
    @Expose
    protected String notificationContentType;

    /**
     * Reads tileHeight, episodeBorderColor, then notificationContentType, the order writeToParcel
     * uses. Reordering only one side would swap values, for example putting the border colour into
     * tileHeight.
     */
    protected EpisodeSetting(Parcel in) {
        tileHeight = in.readString();
        episodeBorderColor = in.readString();
        notificationContentType = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public String getEpisodeBorderColor() {
        return episodeBorderColor;
    }

    public String getNotificationContentType() {
        return notificationContentType;
    }

    public String getTileHeight() {
        return tileHeight;
    }

    public void setEpisodeBorderColor(String episodeBorderColor) {
        this.episodeBorderColor = episodeBorderColor;
    }

    public void setNotificationContentType(String notificationContentType) {
        this.notificationContentType = notificationContentType;
    }

    public void setTileHeight(String tileHeight) {
        this.tileHeight = tileHeight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tileHeight);

        dest.writeString(episodeBorderColor);
        dest.writeString(notificationContentType);
    }
}
