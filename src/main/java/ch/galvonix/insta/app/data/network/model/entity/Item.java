/*
 * A Gson-mapped tree node whose data holds child Item objects of the same class, so lists can nest
 * to any depth. A node without children has null data when the key is absent, or an empty list
 * when one is sent.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A choice of a list task answer; items with data are branches holding further items.
 */
public class Item {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("data")
    protected List<Item> data;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Item> getData() {
        return data;
    }
}
