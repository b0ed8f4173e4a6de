// Stand-in for com.iamkamrul.expandablerecyclerviewlist.viewholder.ParentViewHolder (expandablerecyclerviewlist): a parent row
// that a click expands or collapses.
package com.iamkamrul.expandablerecyclerviewlist.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /** Sets the shown state without animation; the adapter calls it on every bind. */
    public void setExpanded(boolean expanded) {
    }

    /** Called when a click toggles the row, with the state it now has. */
    public void onExpansionToggled(boolean expanded) {
    }
}
