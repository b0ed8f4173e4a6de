/*
 * Holds location strings for campus, building, floor, floorAesUid and zones. Gson fills them from
 * matching JSON keys, and Android components pass them as a Parcelable. A Parcel is read back by
 * position, so writeToParcel and the Parcel constructor must handle the five strings in the same
 * order. CREATOR sends each unparcel call to that constructor.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CMX implements Parcelable {
    public static final Creator<CMX> CREATOR = new Creator<CMX>() {
        @Override
        public CMX createFromParcel(Parcel in) {
            return new CMX(in);
        }

        @Override
        public CMX[] newArray(int size) {
            return new CMX[size];
        }
    };
    @SerializedName("campus")
    @Expose
    protected String campus;
    @SerializedName("building")
    @Expose
    protected String building;
    @SerializedName("floor")
    @Expose
    protected String floor;
    @SerializedName("floorAesUid")
    @Expose
    protected String floorAesUid;
    @SerializedName("zones")
    @Expose
    protected String zones;

    /**
     * Reads in the order writeToParcel wrote. Swapping two lines here would silently put, say, the
     * building value into campus.
     */
    protected CMX(Parcel in) {
        campus = in.readString();
        building = in.readString();
        floor = in.readString();
        floorAesUid = in.readString();
        zones = in.readString();
    }

    public CMX() {
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public String getBuilding() {
        return building;
    }

    public String getCampus() {
        return campus;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorAesUid() {
        return floorAesUid;
    }

    public String getZones() {
        return zones;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorAesUid(String floorAesUid) {
        this.floorAesUid = floorAesUid;
    }

    public void setZones(String zones) {
        this.zones = zones;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor, so a new field goes into both at the same
        // position.
        dest.writeString(campus);
        dest.writeString(building);
        dest.writeString(floor);
        dest.writeString(floorAesUid);
        dest.writeString(zones);
    }
}
