/*
 * Gson maps a folder node whose children are referenced by id strings rather than nested objects.
 * Walking the tree therefore needs a lookup of each id among the folders and documents. The JSON
 * key isRoot fills the field root.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A folder of a document set: its subfolders and documents by id.
 */
public class Folder {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("isRoot")
    protected boolean root;
    /**
     * The getters return this list and documentIds as they are held. Each is null when its key is
     * absent.
     */
    @Expose
    @SerializedName("folderIds")
    protected List<String> folderIds;
    @Expose
    @SerializedName("documentIds")
    protected List<String> documentIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isRoot() {
        return root;
    }

    public List<String> getFolderIds() {
        return folderIds;
    }

    public List<String> getDocumentIds() {
        return documentIds;
    }
}
