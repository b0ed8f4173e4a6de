/*
 * Holds a title and the children that one header of the expandable adapter shows. The list is kept
 * as given, not copied.
 */
package ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models;

import java.util.List;

/**
 * A titled group of child items shown under one header row.
 */
public class ExpandableGroup<T> {

    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A group without an item list counts as empty.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
