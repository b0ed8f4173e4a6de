/*
 * The callback pair that the adapter's holders use: header taps arrive with a flat position, child
 * taps with the item.
 */
package ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.listeners;

/**
 * Clicks on the rows of an ExpandableRecyclerViewAdapter.
 */
public interface OnGroupClickListener<T> {

    /**
     * @param flatPos adapter position of the clicked group header
     * @return true when the click was handled
     */
    boolean onGroupClick(int flatPos);

    void onChildItemClick(T item);
}
