/*
 * Has no Gson annotations; the code that builds the request reads both values through the getters.
 */
package ch.galvonix.insta.app.data.network.model;

/**
 * Asks for one checklist by id; password opens a protected checklist and is empty otherwise.
 */
public class ChecklistDetailRequest {
    protected String id;
    protected String password;

    public ChecklistDetailRequest(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
