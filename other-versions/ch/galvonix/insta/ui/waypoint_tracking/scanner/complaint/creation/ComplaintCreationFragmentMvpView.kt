/*
 * Callbacks through which the presenter hands results back to the complaint-creation screen:
 * special inputs, text blocks, send completion and an uploaded file.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation

import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.entity.TaskFile
import ch.galvonix.insta.ui.base.MvpView

interface ComplaintCreationFragmentMvpView : MvpView {
    fun addSpecialInput(list: List<InputItemResponse>)

    fun addTextBlock(list: List<String>)

    fun sendComplaintCompleted()

    fun uploadFinish(file: TaskFile)
}
