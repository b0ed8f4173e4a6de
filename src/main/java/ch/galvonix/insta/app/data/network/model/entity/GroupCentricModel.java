/*
 * Tallies one group's progress and its confirm, reject and no-action counts, which start at zero,
 * and keeps its users keyed by string.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import java.util.HashMap;

public class GroupCentricModel {
    public Integer groupID;
    public String groupName;
    public Integer progress = 0;
    public Integer confirm = 0, reject = 0, noAction = 0;
    public HashMap<String, LiveLogUser> users;
}
