/*
 * Holds a document entry for the same tree: an id, a display name, a protected flag and a hash
 * string, and reports the item_doc layout so these nodes pair with the document row binder. Unlike
 * Dir, all four fields feed both equals and hashCode, so changing any of them through the setters
 * changes how the object compares and where it lands in hash-based collections.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean;

import ch.galvonix.insta.app.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Doc implements LayoutItemType {

    private String id;
    private String docName;
    private boolean flagProtected;
    private String hash;

    public Doc(String id, String docName, boolean flagProtected, String hash) {
        this.id = id;
        this.docName = docName;
        this.flagProtected = flagProtected;
        this.hash = hash;
    }

    /**
     * Leaves flagProtected false and hash null, so a Doc built here equals a four-argument one
     * only if that one also has false and a null hash.
     */
    public Doc(String id, String docName) {
        this.id = id;
        this.docName = docName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Doc)) return false;

        Doc doc = (Doc) o;

        if (!id.equals(doc.id)) return false;
        if (!docName.equals(doc.docName)) return false;
        if (flagProtected != doc.flagProtected) return false;
        // hash is left null by the two-argument constructor
        return hash != null ? hash.equals(doc.hash) : doc.hash == null;

    }

    /**
     * Folds the four fields with the multiplier 31; a null string contributes 0 and the flag
     * contributes 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (docName != null ? docName.hashCode() : 0);
        result = 31 * result + (flagProtected ? 1 : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_doc;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public boolean isFlagProtected() {
        return flagProtected;
    }

    public void setFlagProtected(boolean flagProtected) {
        this.flagProtected = flagProtected;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
