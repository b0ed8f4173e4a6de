/*
 * Extends RecyclerView so that reaching the end of the list asks a listener for more items. Each
 * constructor registers one scroll listener, which sets the loading flag and calls loadMoreAction
 * when the end is in view. The owner must call setLoading(false) after each page arrives, or no
 * later request fires.
 */
package ch.galvonix.insta.app.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class PagingRecyclerView : RecyclerView {

    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    constructor(context: Context) : super(context) {
        setOnScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setOnScrollListener()
    }

    private fun setOnScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The check runs only when the scroll state changes, not on every scrolled pixel.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Throws if the layout manager is missing or not a LinearLayoutManager.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = lm.childCount
                val totalItemCount = lm.itemCount
                val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

                Timber.d("onScrollStateChanged - isLoading $isLoading")
                Timber.d("onScrollStateChanged - isLastPage $isLastPage")

                // With 5 attached children, first visible position 15 and 20 items in total, 15 +
                // 5 = 20 ≥ 20, so a load is requested.
                if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    Timber.d("onScrollStateChanged - loadMoreAction")
                    // The flag is set before the callback so that later state changes cannot
                    // request the same page again.
                    isLoading = true
                    onLoadMoreListener?.loadMoreAction()
                }
            }
        })
    }

    fun getOnLoadMoreListener():OnLoadMoreListener? = this.onLoadMoreListener
    fun isLastPage():Boolean = isLastPage
    fun isLoading():Boolean = isLoading
    fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    interface OnLoadMoreListener {
        fun loadMoreAction()
    }
}
