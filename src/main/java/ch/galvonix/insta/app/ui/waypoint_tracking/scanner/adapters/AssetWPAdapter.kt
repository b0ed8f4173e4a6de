/*
 * Supplies a waypoint's pager pages: position 0 is an AssetInfoFragment built from pointID and
 * isHaveTask, and any later position is an AssetTaskFragment.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment

class AssetWPAdapter(
    fragmentActivity: FragmentActivity,
    private val pointID: String,
    private val isHaveTask: Boolean,
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AssetInfoFragment.newInstance(pointID, isHaveTask)
        } else {
            AssetTaskFragment.newInstance(pointID)
        }
    }

    /**
     * A second page exists only when there are tasks, so without them the task fragment is never
     * created.
     */
    override fun getItemCount(): Int {
        return if (isHaveTask) {
            2
        } else {
            1
        }
    }
}
