/*
 * Forwards each scroll event's vertical direction to subclasses: scrollCallback gets true when dy
 * is negative, before onScrolled's default handling runs.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.view.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollCallback(dy < 0)
        super.onScrolled(recyclerView, dx, dy)
    }

    protected abstract fun scrollCallback(isScrolledUp: Boolean)
}
