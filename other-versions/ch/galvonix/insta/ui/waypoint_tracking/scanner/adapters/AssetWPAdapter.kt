/*
 * Supplies the pages of a ViewPager2 for one point: page 0 is always the asset info fragment, and
 * a second page with the task fragment exists only when isHaveTask is true.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment

class AssetWPAdapter(
    fragmentActivity: FragmentActivity, private val pointID: String,
    private val isHaveTask: Boolean,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return if (isHaveTask)
            2
        else
            1
    }

    /**
     * Any position other than 0 gets the task fragment, which is reachable only when the count is
     * 2.
     */
    override fun createFragment(position: Int): Fragment {
        return if(position == 0)
            AssetInfoFragment.newInstance(pointID, isHaveTask)
        else
            AssetTaskFragment.newInstance(pointID)
    }
}
