/*
 * Plain holder with no Gson annotations; the ids are read through getUserIds, and the list is kept
 * by reference.
 */
package ch.galvonix.insta.app.data.network.model;

import java.util.List;

/**
 * The ids of the users whose profiles are asked for.
 */
public class ListUserRequest {
    protected List<String> userIds;

    public ListUserRequest(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<String> getUserIds() {
        return userIds;
    }
}
