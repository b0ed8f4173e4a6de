/*
 * Gson fills one set's folders, documents and id from the reply, and the getters return the parsed
 * values. Either list stays null when its key is absent, so callers must check before iterating,
 * and setId tells which requested set a reply answers.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.Document;
import ch.galvonix.insta.app.data.network.model.entity.Folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Folders and documents of one document set.
 */
public class StructureResponse {
    @Expose
    @SerializedName("folders")
    protected List<Folder> folders;
    @Expose
    @SerializedName("documents")
    protected List<Document> documents;
    @Expose
    @SerializedName("setId")
    protected String setId;

    public List<Folder> getFolders() {
        return folders;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public String getSetId() {
        return setId;
    }
}
