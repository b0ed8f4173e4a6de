/*
 * Adds audio recording to the component fragments. A permission listener starts recording once
 * every requested permission is granted. When a recorded file is converted successfully, the
 * callback reads its duration from the media metadata, hands the file to the subclass's
 * uploadVoiceFile as "audio/mp4" and writes the duration into iGTvDuration.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.app.ui.base.listener.IConvertCallback
import ch.galvonix.insta.app.utils.CommonUtils

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.File

import timber.log.Timber

abstract class VoiceFragment : GeneralComponentFragment() {

    var iGTvDuration: IGTextView? = null

    /**
     * The two report checks are independent: a partial grant with a permanent denial shows only
     * the settings dialog, and no recording starts.
     */
    protected var mRecordListener: MultiplePermissionsListener = object : MultiplePermissionsListener {

        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            Timber.d("onPermissionsChecked")

            if (report.areAllPermissionsGranted()) {
                gotoRecordAudio()
            }

            if (report.isAnyPermissionPermanentlyDenied) {
                CommonUtils.showSettingsDialog(activity)
            }
        }

        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
            // Continues straight to the system prompt without showing a rationale.
            token.continuePermissionRequest()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iConvertCallback = object : IConvertCallback {

            override fun onSuccess(file: File) {
                Timber.d("onSuccess")
                showLoading()

                val uri = Uri.fromFile(file)

                // Get file duration
                var timeInMilliSec = 0
                var duration = ""

                try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, uri)
                    val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // A null metadata value becomes the text "null", which fails the digit check
                    // below, so the duration stays 0.
                    duration = "$time"
                    retriever.release()
                }
                catch (ex: Exception) {
                    Timber.d("onSuccess - Exception")
                }

                if (duration.isNotEmpty() && TextUtils.isDigitsOnly(duration)) {
                    // Although named in milliseconds, this holds whole seconds. For example,
                    // "12500" becomes 12.
                    timeInMilliSec = duration.toInt() / 1000
                }

                // The upload happens even when the duration could not be read.
                uploadVoiceFile(file, "audio/mp4")
                iGTvDuration?.text = CommonUtils.getDurationString(timeInMilliSec.toLong())
            }


            override fun onFailure(e: Exception) {
                hideLoading()
            }

        }

    }


    abstract fun uploadVoiceFile(file: File?, type: String?)

}
