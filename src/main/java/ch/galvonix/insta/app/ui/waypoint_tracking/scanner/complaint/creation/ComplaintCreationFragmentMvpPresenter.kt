/*
 * Contract the complaint-creation view calls: an offline check, loading special inputs and asset
 * text blocks, sending a complaint and uploading a file.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation

import ch.galvonix.insta.app.data.network.model.WPCommentRequest
import ch.galvonix.insta.app.ui.base.MvpPresenter

import java.io.File

interface ComplaintCreationFragmentMvpPresenter<V: ComplaintCreationFragmentMvpView>: MvpPresenter<V> {
    /** check if we are in offline mode for the waypoint tracking feature */
    fun isWPOfflineMode(): Boolean

    /** get special inputs */
    fun getSpecialInput()

    /** get the textBlock by assetID */
    fun getTextBlockByAssetID(assetID: Int)

    /**
     * An empty locationPointId means no point; otherwise the offline path parses it with toInt, so
     * it must be numeric.
     */
    fun sendComplaint(complaintModel: WPCommentRequest, locationPointId: String = "")

    fun uploadFile(file: File?, type: String?)
}
