/*
 * Callbacks the presenter invokes on the ui scheduler with loaded inputs, text blocks, send
 * completion and uploaded file results.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation

import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.entity.TaskFile
import ch.galvonix.insta.app.ui.base.MvpView

interface ComplaintCreationFragmentMvpView: MvpView {

    /** add special inputs */
    fun addSpecialInput(items: List<InputItemResponse>)

    /** add textBlock */
    fun addTextBlock(items: List<String>)

    fun sendComplaintCompleted()

    /**
     * Called only after a successful online upload.
     */
    fun uploadFinish(taskFile: TaskFile)
}
