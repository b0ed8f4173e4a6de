/*
 * Extends ItemTask with a name, a sort key and a list of Item entries. getControlType maps the
 * inherited numeric type to a control name through a fixed switch. A new type number needs its own
 * case there, or it falls to the default label.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemTaskDetail extends ItemTask {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("sort")
    private int sort;

    /**
     * The blank line between the annotations and the field does not matter; both annotations still
     * apply to data.
     */
    @Expose
    @SerializedName("data")

    private List<Item> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    /**
     * Returns a string label for the inherited type. Types 1, 2, 4 and 5 share "TextField", and 3,
     * 16 and any number not listed get "Sub_Title". For example, type 5 gives "TextField", 16
     * gives "Sub_Title", 17 gives "DivideLine" and 99 gives "Title". The string locals are created
     * on each call and serve only as the returned labels.
     */
    public String getControlType() {
        String textFieldType = "TextField";
        String sub_titleType = "Sub_Title";
        String ImageType = "Image";
        String DateType = "Date";
        String TimeType = "Time";
        String DateTimeType = "DateTime";
        String SingleType = "Single";
        String MultiType = "Multi";
        String CoordinateType = "Coordinate";
        String AudioType = "Audio";
        String TreeOneType = "TreeOne";
        String TreeMultiType = "TreeMulti";
        String DivideLineType = "DivideLine";
        String BreakType = "Break";
        String TitleType = "Title";
        String SimpleConfirmationType = "SimpleConfirmation";

        // Case 99 is out of numeric order, which has no effect because every case returns at once.
        switch (type) {
            case 1:  // Text_Field
            case 2:
            case 4:
            case 5:
                return textFieldType;
            case 6: //Image
                return ImageType;
            case 7: // Date
                return DateType;
            case 8: // Time
                return TimeType;
            case 9: // DateTime
                return DateTimeType;
            case 10: // Single
                return SingleType;
            case 11: // Multi
                return MultiType;
            case 12: // Coordinate
                return CoordinateType;
            case 13: // Audio
                return AudioType;
            case 14: // TreeOne
                return TreeOneType;
            case 15: // TreeMulti
                return TreeMultiType;
            case 99: // Title
                return TitleType;
            case 17: // DivideLine
                return DivideLineType;
            case 18: // Break
                return BreakType;
            case 19: // 简单信息
                return SimpleConfirmationType;
            default:
                return sub_titleType;
        }
    }
}
