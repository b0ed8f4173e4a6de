// Stand-in for com.iamkamrul.expandablerecyclerviewlist.viewholder.ChildViewHolder (expandablerecyclerviewlist): a child row.
package com.iamkamrul.expandablerecyclerviewlist.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
