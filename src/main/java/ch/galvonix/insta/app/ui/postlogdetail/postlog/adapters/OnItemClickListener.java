package ch.galvonix.insta.app.ui.postlogdetail.postlog.adapters;

public interface OnItemClickListener {

    /**
     * Called for a clicked row with its position and username.
     */
    void onItemClick(int position, String username);
}
