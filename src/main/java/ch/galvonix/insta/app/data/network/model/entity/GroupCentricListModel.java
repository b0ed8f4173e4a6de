/*
 * Wraps a list of per-group models in the public field groupList.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import java.util.List;

public class GroupCentricListModel {
    public List<GroupCentricModel> groupList;
}
