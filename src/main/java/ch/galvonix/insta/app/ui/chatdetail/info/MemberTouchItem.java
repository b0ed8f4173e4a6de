/*
 * Drives swipe gestures on member rows. Only each row's foreground layout is drawn, moved and
 * reset, so it slides away over the background layout beneath it. A completed swipe goes to the
 * listener with the row's adapter position. Every callback casts the holder to MemberViewHolder,
 * so this works only on lists of those rows.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MemberTouchItem extends ItemTouchHelper.SimpleCallback {

    private MemberTouchItem.RecyclerItemTouchHelperListener listener;

    public MemberTouchItem(int dragDirs, int swipeDirs, MemberTouchItem.RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition returns RecyclerView.NO_POSITION if the row left the adapter before
        // the swipe ended; the listener receives that value unchanged.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the gesture ends and the state returns to
        // idle, hence the check.
        if (viewHolder != null) {
            final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {

        // Translating the foreground instead of the whole item view leaves the background fixed,
        // so more of it shows as dX grows.
        final LinearLayout foregroundView = ((MemberAdapter.MemberViewHolder) viewHolder).mLlForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }


    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);

    }
}
