/*
 * Holds a list of groups and a list of users, built from ad hoc group and user responses, as a
 * plain value with getters and setters.
 */
package ch.galvonix.insta.app.entity;

import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;

import java.util.List;

public class ExcludeGroupsUsers {

    private List<AdHocUserResponse> users;
    private List<AdHocGroupsResponse> groups;

    /**
     * Takes groups before users, the reverse of the field order; the lists are stored as given,
     * not copied, so later changes to them show through the getters.
     */
    public ExcludeGroupsUsers(List<AdHocGroupsResponse> groups, List<AdHocUserResponse> users) {
        this.users = users;
        this.groups = groups;
    }

    public List<AdHocGroupsResponse> getGroups() {
        return groups;
    }

    public List<AdHocUserResponse> getUsers() {
        return users;
    }

    public void setGroups(List<AdHocGroupsResponse> groups) {
        this.groups = groups;
    }

    public void setUsers(List<AdHocUserResponse> users) {
        this.users = users;
    }

}
