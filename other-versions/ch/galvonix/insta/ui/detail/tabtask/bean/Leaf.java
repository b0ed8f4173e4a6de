/*
 * Holds a selectable tree leaf's id, display name and checked state, and gives the tree adapter
 * item_leaf as the layout for this item type.
 */
package ch.galvonix.insta.ui.detail.tabtask.bean;

import ch.galvonix.insta.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Leaf implements LayoutItemType {
  private String leafName;
  private String leafId;
  /**
   * Starts false; the binders update it when the row's checkbox is clicked.
   */
  private boolean select;

  public Leaf(String leafId, String leafName) {
    this.leafId = leafId;
    this.leafName = leafName;
  }

  public String getLeafId() {
    return leafId;
  }

  public String getLeafName() {
    return leafName;
  }

  public boolean isSelect() {
    return select;
  }

  public void setLeafId(String leafId) {
    this.leafId = leafId;
  }

  public void setLeafName(String leafName) {
    this.leafName = leafName;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_leaf;
  }
}
