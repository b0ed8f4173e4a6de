/*
 * Feeds groups and their users to an expandable RecyclerView. Group rows come from
 * item_adhoc_group and user rows from item_adhoc_user. The adapter passes each view holder the
 * group or user listener and the image request header it was built with. At bind time it casts the
 * generic list items back to Group and AdHocUserResponse, so the list must hold only those types.
 */
package ch.galvonix.insta.ui.alarm.adhoc

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.AdHocUserResponse

import com.iamkamrul.expandablerecyclerviewlist.adapter.ExpandableRecyclerAdapter
import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem

class GroupUserAdapter(
        private val checkListener: AdHocOnCheckListener?,
        private val userCheckListener: AdHocOnCheckUserListener?,
        private val header :Map<String, String>
) :
        ExpandableRecyclerAdapter<AdHocGroupViewHolder, AdHocUserViewHolder>() {

    override fun onBindChildViewHolder(
            childViewHolder: AdHocUserViewHolder,
            i: Int,
            childListItem: Any
    ) {
        // Child items are the users from Group.getChildItemList. Any other type would throw a
        // ClassCastException here.
        val adhocUser = childListItem as AdHocUserResponse
        childViewHolder.bind(adhocUser)
    }

    override fun onBindParentViewHolder(
            parentViewHolder: AdHocGroupViewHolder,
            i: Int,
            parentListItem: ParentListItem
    ) {
        val group = parentListItem as Group
        parentViewHolder.bind(group)
    }

    /**
     * The header is passed to each user row so its photo request can carry it.
     */
    override fun onCreateChildViewHolder(parentViewGroup: ViewGroup): AdHocUserViewHolder {
        val itemView = LayoutInflater.from(parentViewGroup.context).inflate(R.layout.item_adhoc_user, parentViewGroup, false)
        return AdHocUserViewHolder(itemView, userCheckListener,header)
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): AdHocGroupViewHolder {
        val itemView = LayoutInflater.from(parentViewGroup.context).inflate(R.layout.item_adhoc_group, parentViewGroup, false)
        return AdHocGroupViewHolder(itemView, checkListener)
    }
}
