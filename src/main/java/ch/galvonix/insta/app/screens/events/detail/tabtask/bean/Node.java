/*
 * Holds one selectable branch entry in the task tree: an id, a display name and a selection flag
 * that starts false.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask.bean;

import ch.galvonix.insta.app.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Node implements LayoutItemType {

    private String nodeId;
    private String nodeName;
    private boolean select;

    public Node(String nodeId, String nodeName) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
    }

    /**
     * Returns the same layout id as NodeBinder, which ties this content to that binder when the
     * tree is rendered.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_node;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
