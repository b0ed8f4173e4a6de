/*
 * Abstract RecyclerView holder that records the position and holder passed to onBind, then calls
 * the subclass's clear.
 */
package ch.galvonix.insta.app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;
    private BaseViewHolder mViewHolder;

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(BaseViewHolder holder, int position) {
        mCurrentPosition = position;
        mViewHolder = holder;
        // clear runs after the position is stored, so subclasses can already read
        // getCurrentPosition inside it.
        clear();
    }

    public BaseViewHolder getViewHolder() {
        return mViewHolder;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();
}
