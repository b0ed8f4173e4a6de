package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.app.common.TaskType;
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
            case TaskType.INT:
            case TaskType.FLT:
            case TaskType.STR:
            case TaskType.TXT:
                return "TextField";
            case TaskType.IMG:
                return "Image";
            case TaskType.DATE:
                return "Date";
            case TaskType.TIME:
                return "Time";
            case TaskType.DATETIME:
                return "DateTime";
            case TaskType.LIST_ONE:
                return "Single";
            case TaskType.LIST_FEW:
                return "Multi";
            case TaskType.COORDINATE:
                return "Coordinate";
            case TaskType.VOICE:
                return "Audio";
            case TaskType.TREE_ONE:
                return "TreeOne";
            case TaskType.TREE_FEW:
                return "TreeMulti";
            case TaskType.DIVIDE_LINE:
                return "DivideLine";
            case TaskType.BREAK:
                return "Break";
            case TaskType.TYPE_SIMPLE_CONFIRMATION:
                return "SimpleConfirmation";
            case TaskType.COMPLEX:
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
