/*
 * Callback interface reporting a clicked item's position and its title.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.adapters;

public interface OnItemClickListener {
    void onItemClick(int position, String title);
}
