/*
 * Turns a dialog button click into a call to DetailBaseFragment.onMultiConfirm. The tag data,
 * selection state and target views captured at construction are passed on with the dialog and
 * button index.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.content.DialogInterface

import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse

import me.gujun.android.taggroup.TagGroup

internal class DetailTagDialogClickListener(
  val tags: List<InputItemResponse>, val selection: MutableList<String>,
  val checked: BooleanArray,
  val response: WPTaskComponentResponse,
  val tagGroup: TagGroup, val fragment: DetailBaseFragment,
  val selectedTags: List<InputItemResponse>
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // Here selection comes before checked, the reverse of the order DetailTagClickListener passes
    // to onMultiConfirmNamesOnly.
    DetailBaseFragment.onMultiConfirm(
        this.tags,
        this.selection,
        this.checked,
        this.response,
        this.tagGroup,
        this.fragment,
        this.selectedTags,
        dialog,
        which
    )
  }
}
