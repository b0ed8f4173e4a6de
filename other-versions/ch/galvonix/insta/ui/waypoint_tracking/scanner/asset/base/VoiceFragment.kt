/*
 * Handles permission checks for voice recording and the result of converting a recorded file.
 * mRecordListener calls gotoRecordAudio only when all permissions are granted, and it shows a
 * settings dialog if any permission is permanently denied. The two checks run independently, so a
 * partial grant with a permanent denial only shows the dialog. onViewCreated installs
 * iConvertCallback. Its success path reads the converted file's duration, passes the file to the
 * subclass's uploadVoiceFile and shows the duration in iGTvDuration.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import ch.galvonix.insta.ui.base.compoment.IGTextView
import ch.galvonix.insta.ui.base.listener.IConvertCallback
import ch.galvonix.insta.utils.CommonUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import timber.log.Timber

abstract class VoiceFragment : GeneralComponentFragment() {


    var iGTvDuration: IGTextView? = null

    protected var mRecordListener: MultiplePermissionsListener =
        object : MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                token: PermissionToken,
            ) {
                // Continues at once without showing a rationale.
                token.continuePermissionRequest()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                Timber.d("onPermissionsChecked")
                if (report.areAllPermissionsGranted()) {
                    gotoRecordAudio()
                }
                if (report.isAnyPermissionPermanentlyDenied) {
                    CommonUtils.showSettingsDialog(activity)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iConvertCallback = object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                var convertedTime = 0
                var durationStr = ""
                Timber.d("onSuccess")
                showLoading()
                val uri = Uri.fromFile(convertedFile)
                // If reading metadata throws, the duration falls back to 0 seconds.
                try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, uri)
                    // get mp3/mp4 duration
                    durationStr =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            .toString()
                    retriever.release()
                } catch (ex: java.lang.Exception) {
                    Timber.d("onSuccess - Exception")
                }
                if (TextUtils.isDigitsOnly(durationStr)) {
                    // Converts milliseconds to whole seconds by truncating, so "65432" gives 65. A
                    // value too large for Int gives 0.
                    convertedTime = durationStr?.toIntOrNull()?.div(1000) ?: 0
                }
                // The upload runs even when the duration could not be read.
                uploadVoiceFile(convertedFile, "audio/mp4")
                iGTvDuration?.text = CommonUtils.getDurationString(convertedTime)
            }

            override fun onFailure(error: Exception) {
                // On failure the loading indicator is hidden and no upload is attempted.
                hideLoading()
            }

        }
    }

    /**
     * The success path calls this with the converted file and "audio/mp4".
     */
    abstract fun uploadVoiceFile(file: File?, mimeType: String?)


}
