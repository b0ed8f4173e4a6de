/*
 * Base holder for a group header row whose constructor makes the holder its own row's click
 * handler, so each click reports the current adapter position to the group-click listener when one
 * is set.
 */
package ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;

@SuppressWarnings({
        "WeakerAccess",
        "unused"
})
public abstract class GroupViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener<T> listener;

    protected GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    // Both expand and collapse are empty here, so nothing changes unless a subclass overrides
    // them.
    public void expand() {
    }

    public void collapse() {
    }

    @Override
    public void onClick(final View view) {
        if (listener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) while a layout update is pending,
            // and it is passed on unchanged.
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener<T> listener) {
        this.listener = listener;
    }
}
