/*
 * Models one slide whose type string tells which of three payloads is set: image, location or
 * text. Gson fills it from JSON keys, or the typed constructors build it directly. Because it is
 * Parcelable, it can pass between Android components: writeToParcel flattens the four fields, and
 * the Parcel constructor, reached through CREATOR, rebuilds them in the same order.
 */
package ch.galvonix.insta.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.Text;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderEntity implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to make typed arrays
     * of them.
     */
    public static final Creator<SliderEntity> CREATOR = new Creator<SliderEntity>() {
        @Override
        public SliderEntity createFromParcel(Parcel source) {
            return new SliderEntity(source);
        }

        @Override
        public SliderEntity[] newArray(int size) {
            return new SliderEntity[size];
        }
    };
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image")
    @Expose
    private ch.galvonix.insta.app.data.network.model.entity.Image image;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("text")
    @Expose
    private Text text;

    /**
     * Leaves image, location and text null, so a reader that switches on type finds no payload.
     */
    public SliderEntity(String type) {
        this.type = type;
    }

    /**
     * Each typed constructor pairs one payload with its fixed type tag: "map" for a location,
     * "image" for an image, "text" for text.
     */
    public SliderEntity(Location location) {
        this.type = "map";
        this.location = location;
    }

    public SliderEntity(ch.galvonix.insta.app.data.network.model.entity.Image image) {
        this.type = "image";
        this.image = image;
    }

    public SliderEntity(Text text) {
        this.type = "text";
        this.text = text;
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: type, then image, then
     * location, then text.
     */
    protected SliderEntity(Parcel in) {
        this.type = in.readString();
        this.image = in.readParcelable(ch.galvonix.insta.app.data.network.model.entity.Image.class.getClassLoader());
        // Location is read with readValue because writeToParcel stores it with writeValue, which
        // also records its type; changing only one side would misread the rest of the stream.
        this.location = (Location) in.readValue(Location.class.getClassLoader());
        this.text = in.readParcelable(Text.class.getClassLoader());
    }

    public ch.galvonix.insta.app.data.network.model.entity.Image getImage() {
        return image;
    }

    public Location getLocation() {
        return location;
    }

    public Text getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setImage(ch.galvonix.insta.app.data.network.model.entity.Image image) {
        this.image = image;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setText(Text text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeParcelable(this.image, flags);
        dest.writeValue(this.location);
        dest.writeParcelable(this.text, flags);
    }
}
