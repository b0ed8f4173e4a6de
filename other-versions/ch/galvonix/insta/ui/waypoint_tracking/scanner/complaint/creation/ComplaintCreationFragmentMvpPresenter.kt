/*
 * Declares what the complaint-creation screen asks of its presenter: input lists, text blocks, the
 * offline flag, sending a complaint and uploading a file.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation

import ch.galvonix.insta.data.network.model.WPCommentRequest
import ch.galvonix.insta.ui.base.MvpPresenter
import java.io.File

interface ComplaintCreationFragmentMvpPresenter<V : ComplaintCreationFragmentMvpView> : MvpPresenter<V> {
    fun getSpecialInput()

    fun getTextBlockByAssetID(assetID: Int)

    fun isWPOfflineMode(): Boolean

    /**
     * An empty locationPointId means the complaint carries no point id.
     */
    fun sendComplaint(complaintModel: WPCommentRequest, locationPointId: String = "")

    fun uploadFile(image: File?, type: String?)
}
