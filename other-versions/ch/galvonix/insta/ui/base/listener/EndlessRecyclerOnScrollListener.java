/*
 * Scroll listener that asks a subclass to load more items when a downward scroll comes near the
 * end of a linear list. It starts a load once, then mLoading blocks further loads until the caller
 * calls setLoading(false).
 */
package ch.galvonix.insta.ui.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final String TAG = "EndlessRecyclerOnScrollListener";
    int mTotalItemCount;
    int mFirstVisibleItem;
    int mVisibleItemCount;
    private boolean mLoading = false;
    private int mVisibleThreshold = 2;
    private LinearLayoutManager mLinearLayoutManager;

    protected EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only a positive dy, a downward scroll, can trigger loading.
        if (dy <= 0) { // scroll up
            return;
        }

        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        synchronized (this) {
            // With 20 items, 5 attached children and the first visible at position 13, the check
            // 15 <= 15 holds and a load starts.
            if (!mLoading && (mTotalItemCount - mVisibleItemCount)
                    <= (mFirstVisibleItem + mVisibleThreshold)) {
                mLoading = true;
                onLoadMore();
            }
        }
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }
}
