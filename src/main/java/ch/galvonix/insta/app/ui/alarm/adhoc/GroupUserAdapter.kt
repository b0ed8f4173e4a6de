/*
 * Expandable list adapter that shows Group items as parent rows and their AdHocUserResponse
 * entries as child rows. It inflates each row type from its own layout. It hands the shared group
 * listener, user listener and image header map to each holder it creates. Binding casts each item
 * and passes it to the holder's bind.
 */
package ch.galvonix.insta.app.ui.alarm.adhoc

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse
import com.iamkamrul.expandablerecyclerviewlist.adapter.ExpandableRecyclerAdapter
import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem

class GroupUserAdapter(
    private val checkListener: AdHocOnCheckListener?,
    private val userCheckListener: AdHocOnCheckUserListener?,
    private val header: Map<String, String>
) : ExpandableRecyclerAdapter<AdHocGroupViewHolder, AdHocUserViewHolder>() {


    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): AdHocGroupViewHolder {
        return AdHocGroupViewHolder(
            LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.item_adhoc_group, parentViewGroup, false),
            checkListener
        )
    }

    override fun onCreateChildViewHolder(parentViewGroup: ViewGroup): AdHocUserViewHolder {
        return AdHocUserViewHolder(
            LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.item_adhoc_users, parentViewGroup, false),
            userCheckListener,
            header
        )
    }

    override fun onBindParentViewHolder(
        parentViewHolder: AdHocGroupViewHolder,
        position: Int,
        parentListItem: ParentListItem
    ) {
        // The cast assumes every parent item is a Group; any other ParentListItem type would throw
        // ClassCastException here.
        parentViewHolder.bind(parentListItem as Group)
    }

    override fun onBindChildViewHolder(
        childViewHolder: AdHocUserViewHolder,
        position: Int,
        childListItem: Any
    ) {
        // Child items come from Group.getChildItemList, which returns the users list.
        childViewHolder.bind(childListItem as AdHocUserResponse)
    }


}
