// Stand-in for com.iamkamrul.expandablerecyclerviewlist.listener.ExpandCollapseListener (expandablerecyclerviewlist): hears parents open and close.
package com.iamkamrul.expandablerecyclerviewlist.listener;

public interface ExpandCollapseListener {

    /** position is the parent's index in the parent list. */
    void onListItemExpanded(int position);

    void onListItemCollapsed(int position);
}
