/*
 * Parent list item that pairs an ad hoc group with its users. The users list supplies the child
 * rows, and every group starts expanded.
 */
package ch.galvonix.insta.app.ui.alarm.adhoc

import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse
import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem

data class Group(val group: AdHocGroupsResponse, val users: List<AdHocUserResponse>) :
    ParentListItem {
    override fun getChildItemList(): List<*> {
        return users
    }

    override fun isInitiallyExpanded(): Boolean = true
}
