/*
 * Shapes one row of the documentFile table, holding a document's id, hash and name;
 * DocumentFileDao stores it keyed by id, and Gson maps it under the serialized names.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A document the server lists and the app may keep as a downloaded PDF named id_hash.pdf.
 */
public class DocumentFile {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("hash")
    protected String hash;
    @Expose
    @SerializedName("docName")
    protected String docName;

    /**
     * Argument order matches the column order DocumentFileDao reads: id, hash, docName.
     */
    public DocumentFile(String id, String hash, String docName) {
        this.id = id;
        this.hash = hash;
        this.docName = docName;
    }

    public DocumentFile() {
    }

    public String getId() {
        return this.id;
    }

    public String getHash() {
        return this.hash;
    }

    public String getDocName() {
        return this.docName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }
}
