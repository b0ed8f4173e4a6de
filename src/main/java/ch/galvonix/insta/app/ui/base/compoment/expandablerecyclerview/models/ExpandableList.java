/*
 * Keeps one expanded flag per group in a list parallel to the groups. Every position query walks
 * the groups in order, counting one header row plus the group's child count when it is expanded.
 * The group list is shared with the caller, so refresh must run after its size changes to keep the
 * indexes in step.
 */
package ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of an expandable list and which of them are expanded. Rows are counted flat: each
 * group is one header row followed by one row per child while it is expanded.
 */
public class ExpandableList {

    private final List<? extends ExpandableGroup> groups;
    /**
     * expanded.get(i) belongs to groups.get(i), so the two lists must have equal length.
     */
    private final List<Boolean> expanded = new ArrayList<>();
    private final boolean expandedByDefault;

    public ExpandableList(List<? extends ExpandableGroup> groups, boolean expandedByDefault) {
        this.groups = groups;
        this.expandedByDefault = expandedByDefault;
        refresh();
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    /**
     * Brings the expanded flags in line with the group list after groups were added or removed:
     * flags of remaining groups are kept, new groups take the default.
     */
    public void refresh() {
        // Flags are matched to groups by index only. Extra flags are dropped from the end, and
        // missing ones are appended at the end.
        while (expanded.size() > groups.size()) {
            expanded.remove(expanded.size() - 1);
        }
        while (expanded.size() < groups.size()) {
            expanded.add(expandedByDefault);
        }
    }

    public boolean isGroupExpanded(int groupIndex) {
        return expanded.get(groupIndex);
    }

    public void setGroupExpanded(int groupIndex, boolean isExpanded) {
        expanded.set(groupIndex, isExpanded);
    }

    private int visibleRows(int groupIndex) {
        // For example, a collapsed group gives 1 row and an expanded one with 3 children gives 4.
        return 1 + (expanded.get(groupIndex) ? groups.get(groupIndex).getItemCount() : 0);
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += visibleRows(i);
        }
        return count;
    }

    /**
     * Index of the group that the flat row belongs to.
     */
    public int getGroupIndex(int flatPos) {
        // For example, groups of 2 (expanded), 3 (collapsed) and 1 (expanded) span 3, 1 and 2
        // rows. Flat position 4 passes the 3 and the 1 and lands in group 2.
        int row = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = visibleRows(i);
            if (row < rows) {
                return i;
            }
            row -= rows;
        }
        // Also reached for every position when there are no groups.
        throw new IndexOutOfBoundsException("Flat position " + flatPos + " out of range");
    }

    /**
     * Index of the child within its group for the flat row, or -1 for a group header.
     */
    public int getChildIndex(int flatPos) {
        int row = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = visibleRows(i);
            if (row < rows) {
                // Row 0 within a group is its header, which gives −1. In the example above,
                // position 5 gives child 0 of group 2.
                return row - 1;
            }
            row -= rows;
        }
        throw new IndexOutOfBoundsException("Flat position " + flatPos + " out of range");
    }

    /**
     * Flat position of the group's header row.
     */
    public int getFlatPosition(int groupIndex) {
        int pos = 0;
        // In the example above, group 2's header is at 3 + 1 = 4.
        for (int i = 0; i < groupIndex; i++) {
            pos += visibleRows(i);
        }
        return pos;
    }
}
