/*
 * Gson maps five keys onto getter-only fields. The JSON key isDocument lands in the field document
 * and is read through isDocument().
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A document of a document set, or a checklist when it is not a document.
 */
public class Document {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("flagProtected")
    protected boolean flagProtected;
    @Expose
    @SerializedName("hash")
    protected String hash;
    /**
     * A missing isDocument key leaves this primitive false, the same value as an explicit false,
     * so the entry is then read as not a document.
     */
    @Expose
    @SerializedName("isDocument")
    protected boolean document;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFlagProtected() {
        return flagProtected;
    }

    public String getHash() {
        return hash;
    }

    public boolean isDocument() {
        return document;
    }
}
