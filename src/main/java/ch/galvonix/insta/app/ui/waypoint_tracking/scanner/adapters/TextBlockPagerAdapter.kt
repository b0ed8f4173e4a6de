/*
 * Splits a list of strings into pager pages of nine and builds a TextBlockFragment for each page,
 * passing each one the click listener. The strings are copied into the adapter's own list at
 * construction. updateData replaces that list's contents and then asks the pager to refresh.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.model.TextBlockData
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.TextBlockFragment

import timber.log.Timber

class TextBlockPagerAdapter(
    fm: FragmentManager,
    textBlockList: List<String>? = null,
    private var textBlockClickListener: OnTextBlockClickListener?,
) : FragmentStatePagerAdapter(fm) {

    private val textBlockList: MutableList<String>? = ArrayList()

    init {
        if (textBlockList != null) {
            this.textBlockList?.addAll(textBlockList)
        }
    }

    /**
     * Fewer than nine strings, including none, give one page; otherwise the count is size / 9 + 1,
     * e.g. 20 strings give 20 / 9 + 1 = 3 pages.
     */
    override fun getCount(): Int {
        return if (textBlockList != null) {
            if (textBlockList.size < 9) {
                1
            } else {
                textBlockList.size / 9 + 1
            }
        } else 0
    }

    override fun getItem(position: Int): Fragment {
        Timber.d("getItem $position")
        val pageBlocks = ArrayList<TextBlockData>()
        // each page shows up to nine text blocks
        var startIndex = position * 9
        // Page p covers indices 9p through 9p + 8, and indices past the end are skipped, e.g. page
        // 2 of 20 strings holds only indices 18 and 19.
        val endIndex = startIndex + 8
        if (startIndex <= endIndex) {
            do {
                if (textBlockList != null) {
                    if (startIndex < textBlockList.size) {
                        pageBlocks.add(TextBlockData(textBlockList[startIndex]))
                    }
                }
            } while (startIndex++ != endIndex)
        }
        return TextBlockFragment(pageBlocks, textBlockClickListener)
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged, so no
     * page built from old data is kept.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "getPageTitle " + (position + 1)
    }

    fun updateData(textBlockList: List<String>? = null) {
        Timber.d("updateData")
        this.textBlockList?.clear()
        if (textBlockList != null) {
            this.textBlockList?.addAll(textBlockList)
        }
        notifyDataSetChanged()
    }
}
