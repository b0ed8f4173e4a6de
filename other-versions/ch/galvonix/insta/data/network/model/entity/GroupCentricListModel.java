/*
 * Wraps a list of per-group models in the public field groupList, which has no default and starts
 * out null.
 */
package ch.galvonix.insta.data.network.model.entity;

import java.util.List;

public class GroupCentricListModel {
    public List<GroupCentricModel> groupList;
}
