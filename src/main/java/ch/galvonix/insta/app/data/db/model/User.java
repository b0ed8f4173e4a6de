/*
 * Holds one user row, which consists only of a nullable id that Gson exposes under the key id.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored user row, keyed by its row id.
 */
public class User {
    @Expose
    @SerializedName("id")
    protected Long id;

    /**
     * Used by UserDao.readEntity with the _id column.
     */
    public User(Long id) {
        this.id = id;
    }

    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
