/*
 * Holds one group's id, name, four counters and a map of users keyed by string, all in public
 * fields.
 */
package ch.galvonix.insta.data.network.model.entity;

import java.util.HashMap;

public class GroupCentricModel {
    public Integer groupID;
    public String groupName;
    public Integer progress;
    public Integer confirm;
    public Integer reject;
    public Integer noAction;

    public HashMap<String, LiveLogUser> users;

    /**
     * Starts the four counters at zero so they are not null when added to; id, name and users stay
     * null.
     */
    public GroupCentricModel() {
        progress = 0;
        confirm = 0;
        reject = 0;
        noAction = 0;
    }
}
