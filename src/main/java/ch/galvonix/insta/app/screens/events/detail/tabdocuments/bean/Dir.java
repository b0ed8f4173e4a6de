/*
 * Holds a folder entry for the document tree: a name plus an optional Image, and reports the
 * item_dir layout so folder nodes pair with the folder row binder. Equality compares both name and
 * photo, while the hash uses the name alone.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Image;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Dir implements LayoutItemType {

    protected Image photo;
    protected String dirName;

    public Dir(String dirName) {
        this.dirName = dirName;
    }

    public Dir(String dirName, Image photo) {
        this.dirName = dirName;
        this.photo = photo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dir)) return false;

        Dir dir = (Dir) o;

        if (!dirName.equals(dir.dirName)) return false;
        // photo is left null by the single-argument constructor
        return photo != null ? photo.equals(dir.photo) : dir.photo == null;

    }

    /**
     * Uses only dirName, which stays consistent with equals because equal Dirs always share a
     * name; a null name hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = dirName != null ? dirName.hashCode() : 0;
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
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
}
