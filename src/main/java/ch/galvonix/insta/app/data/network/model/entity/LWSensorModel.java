/*
 * Holds one sensor entry from JSON: an id, a title, an int type and two boolean flags, tested and
 * result, with plain getters and setters and no parcel support.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LWSensorModel {
    @SerializedName("id")
    @Expose
    protected Integer id;

    @SerializedName("title")
    @Expose
    protected String title;

    @SerializedName("type")
    @Expose
    protected int type;

    @SerializedName("result")
    @Expose
    protected boolean result;

    @SerializedName("tested")
    @Expose
    protected boolean tested;


    /**
     * id is a boxed Integer, so this unboxing throws NullPointerException when the JSON had no id.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isResult() {
        return result;
    }

    public boolean isTested() {
        return tested;
    }

    /**
     * The int argument is boxed into the Integer field.
     */
    public void setId(int value) {
        this.id = value;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTested(boolean tested) {
        this.tested = tested;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
