/*
 * Makes a group with its users a parent row of the expandable list. The users become its child
 * rows, and each group starts expanded.
 */
package ch.galvonix.insta.ui.alarm.adhoc

import ch.galvonix.insta.data.network.model.AdHocGroupsResponse
import ch.galvonix.insta.data.network.model.AdHocUserResponse

import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem

data class Group(val group: AdHocGroupsResponse, val users: List<AdHocUserResponse>) : ParentListItem {
    override fun getChildItemList(): List<*> {
        return users
    }

    override fun isInitiallyExpanded(): Boolean = true
}
