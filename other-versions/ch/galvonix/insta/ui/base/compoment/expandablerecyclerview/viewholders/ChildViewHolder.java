/*
 * Row holder for a child item: it keeps the item given to setItem and, when onClick runs, passes
 * that item to the listener's onChildItemClick. With no listener set, clicks do nothing.
 */
package ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;

public class ChildViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
   private T item;
   private OnGroupClickListener<T> listener;

   public ChildViewHolder(View itemView) {
      super(itemView);
   }

   @Override
   public void onClick(View v) {
      if (listener != null) {
         listener.onChildItemClick(item);
      }
   }

   public void setItem(T item) {
      this.item = item;
   }

   public void setOnItemGroupClickListener(OnGroupClickListener<T> childItemClickListener) {
      listener = childItemClickListener;
   }
}
