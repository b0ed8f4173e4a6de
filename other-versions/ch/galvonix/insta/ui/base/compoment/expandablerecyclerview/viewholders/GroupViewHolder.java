/*
 * Abstract row holder for a group header that registers itself as its view's click listener and
 * reports clicks by adapter position. expand and collapse are empty hooks that a subclass can
 * override.
 */
package ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;

public abstract class GroupViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnGroupClickListener<T> listener;

    protected GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Callback triggered when the child view should be expanded
     */
    public void expand() {
    }

    /**
     * Callback triggered when child view should be collapsed
     */
    public void collapse() {
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // This reports a position, not an item; RecyclerView gives NO_POSITION (-1) when the
            // holder has no current position.
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener<T> listener) {
        this.listener = listener;
    }
}
