/*
 * Holds the name and photo of one person shown as a top-level row in the checklist tree, and tells
 * the tree view which layout to inflate for that row.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.bean;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Image;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Checker implements LayoutItemType {
    private String dirName;
    protected Image photo;

    /**
     * This constructor leaves photo null; the two-argument constructor below sets both fields.
     */
    public Checker(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }

    public Image getPhoto() {
        return photo;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }

    public Checker(String dirName, Image photo) {
        this.dirName = dirName;
        this.photo = photo;
    }

    /**
     * The tree adapter uses this id to choose the row layout, so every Checker row uses
     * item_checker_dir.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_checker_dir;
    }
}
