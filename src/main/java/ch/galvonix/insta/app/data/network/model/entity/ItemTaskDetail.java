/*
 * Extends ItemTask with a display name, a sort value and a list of Item entries, and maps the
 * inherited int type code to a ControlType string.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.app.common.ControlType;
import ch.galvonix.insta.app.common.TaskType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemTaskDetail extends ItemTask {
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * data holds the Item list from the JSON field data and is null when that field is absent.
     */
    @SerializedName("data")
    @Expose
    private List<Item> data;

    @SerializedName("sort")
    @Expose
    private int sort;

    /**
     * Several task types share one control: INT, FLT, STR and TXT all give TYPE_TEXT_FIELD, and
     * COMPLEX gives TYPE_TITLE. Any code that matches no case, including a newly added TaskType
     * constant, falls through to the default TYPE_SUB_TITLE, so a new type needs its own case here
     * or it maps to TYPE_SUB_TITLE.
     */
    public String getControlType() {
        // The case labels must be constant ints from TaskType, because a switch on the int field
        // type accepts only constant expressions.
        switch (type) {
            case TaskType.INT:
            case TaskType.FLT:
            case TaskType.STR:
            case TaskType.TXT:
                return ControlType.TYPE_TEXT_FIELD;
            case TaskType.IMG:
                return ControlType.TYPE_IMAGE;
            case TaskType.DATE:
                return ControlType.TYPE_DATE;
            case TaskType.TIME:
                return ControlType.TYPE_TIME;
            case TaskType.DATETIME:
                return ControlType.TYPE_DATETIME;
            case TaskType.LIST_ONE:
                return ControlType.TYPE_SINGLE;
            case TaskType.LIST_FEW:
                return ControlType.TYPE_MULTI;
            case TaskType.COORDINATE:
                return ControlType.TYPE_COORDINATE;
            case TaskType.VOICE:
                return ControlType.TYPE_AUDIO;
            case TaskType.TREE_ONE:
                return ControlType.TYPE_TREE_ONE;
            case TaskType.TREE_FEW:
                return ControlType.TYPE_TREE_MULTI;
            case TaskType.DIVIDE_LINE:
                return ControlType.TYPE_DIVIDE_LINE;
            case TaskType.BREAK:
                return ControlType.TYPE_BREAK;
            case TaskType.TYPE_SIMPLE_CONFIRMATION:
                return ControlType.TYPE_SIMPLE_CONFIRMATION;
            case TaskType.COMPLEX:
                return ControlType.TYPE_TITLE;
            default:
                return ControlType.TYPE_SUB_TITLE;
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
