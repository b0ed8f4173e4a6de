/*
 * Sends every tag tap to DetailBaseFragment.showMultiDialog, together with the dialog state the
 * listener holds.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse

import me.gujun.android.taggroup.TagGroup

/**
 * The lists and arrays are held by reference, so changes the dialog makes show up for whoever
 * built this listener.
 */
class TagClickListener(val fragment: DetailBaseFragment,
                       val response: WPTaskComponentResponse,
                       val options: Array<String>,
                       val checked: BooleanArray,
                       val selectedTags: MutableList<String>,
                       val selectedRef: MutableList<String>,
                       val tagGroup: TagGroup,
                       val tags: MutableList<String>) :
    TagGroup.OnTagClickListener {

    override fun onTagClick(tag: String?) {
        // The tapped tag is passed through as is and may be null.
        DetailBaseFragment.showMultiDialog(fragment,response,options,checked,selectedTags,selectedRef,tagGroup,tags,tag)
    }

}
