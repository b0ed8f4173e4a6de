/*
 * RecyclerView holder base that records the adapter position and a holder reference on each bind,
 * then has the subclass reset its views through clear.
 */
package ch.galvonix.insta.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;
    private BaseViewHolder mViewHolder;

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public BaseViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Stores the position before calling clear, so clear can already read getCurrentPosition.
     */
    public void onBind(BaseViewHolder vh, int position) {
        mCurrentPosition = position;
        mViewHolder = vh;

        clear();
    }

    protected abstract void clear();
}
