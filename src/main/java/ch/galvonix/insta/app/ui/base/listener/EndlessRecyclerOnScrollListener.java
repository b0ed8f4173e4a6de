package ch.galvonix.insta.app.ui.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    // The total number of items in the adapter
    int mTotalItemCount;

    /**
     * Loading flag. True when waiting for the next set
     */
    private boolean mLoading = false;

    /**
     * How close to the end of the list the first visible item may get before more items are loaded
     */
    private int mVisibleThreshold = 2;

    /**
     * Adapter position of the first visible item
     */
    int mFirstVisibleItem;

    /**
     * The total number of items displayed
     */
    int mVisibleItemCount;
    public static final String TAG = "EndlessRecyclerOnScrollListener";
    private LinearLayoutManager mLinearLayoutManager;

    protected EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Callback method to be invoked when the list or grid has been scrolled. This will be called after the scroll has completed.
     * Also it will be called  if the user tries to scroll past the bounds.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // If it isn’t scrolling down, skip it
        if (dy <= 0) {
            return;
        }

        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        // Returns RecyclerView.NO_POSITION (-1) when no item is visible.
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // The lock covers only this check-and-set; setLoading writes the flag without it.
        synchronized (this) {
            // Example: with 20 items, 6 attached children and threshold 2, loading starts once the
            // first visible position reaches 12, since 20 - 6 = 14 <= 12 + 2.
            if (!mLoading && (mTotalItemCount - mVisibleItemCount)<=(mFirstVisibleItem + mVisibleThreshold)) {
                // Stays true until the subclass calls setLoading(false); until then no further
                // page is requested.
                mLoading = true;
                onLoadMore();
            }
        }
    }

    public abstract void onLoadMore(); //Called when you get near the end of your Recycleview

    public void setLoading(boolean loading) {
        mLoading = loading;
    }
}
