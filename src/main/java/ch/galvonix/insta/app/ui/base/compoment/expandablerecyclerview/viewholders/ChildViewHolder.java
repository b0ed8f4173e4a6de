/*
 * Holds one child row of an expandable list; onClick passes the item last given to setItem to the
 * listener's onChildItemClick, and does nothing while no listener is set.
 */
package ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;

@SuppressWarnings("WeakerAccess")
public class ChildViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener<T> listener;

    private T item;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(final View view) {
        if (listener != null) {
            listener.onChildItemClick(item);
        }
    }

    /**
     * Call this on every bind, because a recycled holder would otherwise report the previous row's
     * item.
     */
    public void setItem(T item) {
        this.item = item;
    }

    public void setOnItemGroupClickListener(OnGroupClickListener<T> listener) {
        this.listener = listener;
    }
}
