/*
 * Handles swipes on member rows. ItemTouchHelper calls these hooks while a row is dragged or
 * swiped. Each drawing hook moves only the row's foreground layout with the default UI helper,
 * leaving the rest of the row still. A finished swipe goes to the listener with the row's adapter
 * position. Every hook casts the holder to MemberAdapter.MemberViewHolder, so it fits only lists
 * built by MemberAdapter.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MemberTouchItem extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;
    public MemberTouchItem(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * Resets the foreground's translation once the gesture ends, so a reused row does not appear
     * shifted.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The helper passes a null holder when nothing is selected any more, hence the check.
        if (viewHolder != null) {
            final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) if the row left the adapter
        // before the swipe finished, so the listener must handle -1.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    /**
     * Any drag is reported as accepted, but nothing is reordered here.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
