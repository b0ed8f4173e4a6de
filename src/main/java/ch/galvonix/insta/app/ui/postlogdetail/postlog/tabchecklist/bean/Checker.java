/*
 * Holds the display name and photo of one user for a directory row of the checklist tree;
 * getLayoutId tells the tree library which row layout to inflate for it.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.bean;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Image;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Checker implements LayoutItemType {


    private String dirName;
    protected Image photo;

    /**
     * Leaves the photo null until setPhoto is called.
     */
    public Checker(String name) {
        this.dirName = name;
    }
    public Checker(String name, Image image) {
        this.dirName = name;
        this.photo = image;
    }

    public String getDirName() {
        return dirName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_participant_checklist_user;
    }

    public Image getPhoto() {
        return photo;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }
}
