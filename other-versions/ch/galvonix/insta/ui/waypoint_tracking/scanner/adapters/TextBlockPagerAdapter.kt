/*
 * Splits a list of text strings into ViewPager pages of up to nine blocks, each page a
 * TextBlockFragment given its slice and the shared click listener. The adapter keeps its own copy
 * of the strings. updateData replaces that copy's contents, and because getItemPosition returns
 * POSITION_NONE, the pager rebuilds every page from the new list.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ch.galvonix.insta.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.ui.waypoint_tracking.model.TextBlockData
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.TextBlockFragment

import timber.log.Timber

class TextBlockPagerAdapter(
    fm: FragmentManager,
    initialList: MutableList<String>? = null,
    textBlockClickListener: OnTextBlockClickListener?
) :
    FragmentStatePagerAdapter(fm) {
    private var textBlockList: MutableList<String>? = null
    private var textBlockClickListener: OnTextBlockClickListener? = null
    /**
     * The caller's list is copied into a new ArrayList, so later changes to initialList do not
     * reach the pages.
     */
    init {
        textBlockList = ArrayList<String>()
        if (initialList != null) {
            textBlockList?.addAll(initialList)
        }
        this.textBlockClickListener = textBlockClickListener
    }
    override fun getCount(): Int {
        return if (textBlockList != null) {
            if (textBlockList!!.size < 9) {
                1
            } else {
                // Example: 10 blocks give 10 / 9 + 1 = 2 pages. Fewer than 9 blocks, including
                // none, still give one page.
                textBlockList!!.size / 9 + 1
            }
        } else {
            0
        }
    }

    override fun getItem(position: Int): Fragment {
        Timber.d("getItem $position")
        val listpage= ArrayList<TextBlockData>()

        // each page shows up to 9 text blocks
        val start = position * 9
        // stop is inclusive, so the range covers nine indices; page 1 spans 9..17. Indices past
        // the end are skipped, which leaves the last page short.
        val stop = start + 8

        for (index in start..stop)
        {
            if(this.textBlockList != null) {
                if (index < textBlockList!!.size)
                    listpage.add(TextBlockData(textBlockList!![index]))
            }
        }
        return TextBlockFragment(listpage, this.textBlockClickListener)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
        // pager recreates them instead of keeping old slices.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "getPageTitle " + (position + 1)
    }

    /**
     * Passing null just empties the list, which leaves a single empty page.
     */
    fun updateData(list: MutableList<String>? = null) {
        Timber.d("updateData")
        textBlockList?.clear()
        if(list != null)
            textBlockList?.addAll(list)
        notifyDataSetChanged()
    }
}
