/*
 * Describes one sensor check with an id, a numeric type, a title and boolean tested and result
 * flags, which Gson binds to JSON keys of the same names. Unlike the other models here, it is not
 * Parcelable.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LWSensorModel {

    /**
     * Stored boxed but exposed as an int by the getter and setter, which unbox and box it.
     */
    @SerializedName("id")
    @Expose
    protected Integer id;
    @SerializedName("type")
    @Expose
    protected int type;
    @SerializedName("title")
    @Expose
    protected String title;
    @SerializedName("tested")
    @Expose
    protected boolean tested;
    /**
     * result is a flag separate from tested; both default to false.
     */
    @SerializedName("result")
    @Expose
    protected boolean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isTested() {
        return tested;
    }

    public void setTested(boolean tested) {
        this.tested = tested;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
