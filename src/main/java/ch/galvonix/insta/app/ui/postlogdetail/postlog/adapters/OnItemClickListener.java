package ch.galvonix.insta.app.ui.postlogdetail.postlog.adapters;

public interface OnItemClickListener {

    /**
     * Called for a clicked row with its group id and group name.
     */
    void onItemClick(int groupId, String groupName);
}
