/*
 * Turns a dialog button click into a call to DetailBaseFragment.onMultiConfirmNamesOnly. The tag
 * lists, checked flags, selection and target views are captured when the dialog is built, then
 * passed on together with the dialog and the clicked button index.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.content.DialogInterface

import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse

import me.gujun.android.taggroup.TagGroup

internal class DetailTagClickListener(
    val tags: List<InputItemResponse>, val checked: BooleanArray,
    val response: WPTaskComponentResponse,
    val selection: MutableList<String>,
    val tagGroup: TagGroup,
    val fragment: DetailBaseFragment,
    val selectedTags: List<InputItemResponse>
) : DialogInterface.OnClickListener {
    /**
     * Arguments go in the order the static handler expects: checked comes before selection here,
     * unlike DetailTagDialogClickListener.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        DetailBaseFragment.onMultiConfirmNamesOnly(
            this.tags,
            this.checked,
            this.response,
            this.selection,
            this.tagGroup,
            this.fragment,
            this.selectedTags,
            dialog,
            which
        )
    }
}
