/*
 * Holds mutable path and type strings, mapped by Gson under the keys path and type. The empty
 * constructor plus the setters let the app fill one field by field.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a task answer: where it is stored and its type.
 */
public class TaskFile {
    @Expose
    @SerializedName("path")
    protected String path;
    @Expose
    @SerializedName("type")
    protected String type;

    public TaskFile() {
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
