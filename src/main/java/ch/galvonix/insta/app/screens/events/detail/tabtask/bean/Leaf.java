/*
 * Holds one selectable leaf entry in the task tree: an id, a display name and a selection flag
 * that starts false.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask.bean;

import ch.galvonix.insta.app.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Leaf implements LayoutItemType {

    private String leafId;
    private String leafName;
    private boolean select;

    public Leaf(String leafId, String leafName) {
        this.leafId = leafId;
        this.leafName = leafName;
    }

    /**
     * Returns the same layout id as LeafBinder, which ties this content to that binder when the
     * tree is rendered.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_leaf;
    }

    public String getLeafId() {
        return leafId;
    }

    public void setLeafId(String leafId) {
        this.leafId = leafId;
    }

    public String getLeafName() {
        return leafName;
    }

    public void setLeafName(String leafName) {
        this.leafName = leafName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
