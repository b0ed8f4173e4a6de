/*
 * A RecyclerView that asks its owner for the next page when scrolling reaches the end of the list.
 * The scroll listener it adds at construction reads the layout manager's counts. It fires
 * onLoadMoreListener only while both isLoading and isLastPage are false. The view sets isLoading
 * itself and never clears it, so the owner must reset isLoading after each page arrives and set
 * isLastPage to stop further requests.
 */
package ch.galvonix.insta.customview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class PagingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * May be null. The end check still sets isLoading to true, so paging stalls until the owner
     * resets it.
     */
    var onLoadMoreListener: OnLoadMoreListener? = null
    var isLoading = false
    var isLastPage = false

    init {
        setOnScrollListener()
    }

    private fun setOnScrollListener(){
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The layout manager must be a LinearLayoutManager or a subclass. Otherwise the
                // cast throws.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                Timber.d("onScrollStateChanged - isLoading $isLoading")
                Timber.d("onScrollStateChanged - isLastPage $isLastPage")

                // Request the next page once the end of the list is reached
                if (!isLoading && !isLastPage) {
                    // Runs only on scroll state changes, not on every scroll offset. Example: 5
                    // attached children, the first visible at position 15 and 20 items in total
                    // gives 5 + 15 >= 20, which requests more.
                    if (
                        visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    ) {
                        Timber.d("onScrollStateChanged - loadMoreAction")
                        // Set before the callback, so further state changes can't send a second
                        // request while this one is pending.
                        isLoading = true
                        onLoadMoreListener?.loadMoreAction()
                    }
                }
            }
        })
    }
    interface OnLoadMoreListener {
        fun loadMoreAction()
    }

}
