/*
 * Holds one language row: a nullable row id and a language string, each exposed to Gson under the
 * key given by its SerializedName.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored language row.
 */
public class Lang {
    @Expose
    @SerializedName("id")
    protected Long id;
    @Expose
    @SerializedName("lang")
    protected String lang;

    /**
     * Argument order matches the column order LangDao.readEntity passes.
     */
    public Lang(Long id, String lang) {
        this.id = id;
        this.lang = lang;
    }

    public Lang() {
    }

    public Long getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
