package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends ItemTask with a display name, child items and a sort key.
 */
public class ItemTaskDetail extends ItemTask {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("data")
    @Expose
    private List<Item> data;

    @SerializedName("sort")
    @Expose
    private int sort;

    /**
     * Maps the numeric type to a control name. Types 1, 2, 4 and 5 share "TextField". Any type not
     * listed, for example 3 or 16, falls through to "Sub_Title", so a new type added without a
     * case is rendered as a sub-title.
     */
    public String getControlType() {
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 5:
                return "TextField";
            case 6:
                return "Image";
            case 7:
                return "Date";
            case 8:
                return "Time";
            case 9:
                return "DateTime";
            case 10:
                return "Single";
            case 11:
                return "Multi";
            case 12:
                return "Coordinate";
            case 13:
                return "Audio";
            case 14:
                return "TreeOne";
            case 15:
                return "TreeMulti";
            case 17:
                return "DivideLine";
            case 18:
                return "Break";
            case 19:
                return "SimpleConfirmation";
            case 99:
                return "Title";
            default:
                return "Sub_Title";
        }
    }

    public List<Item> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
