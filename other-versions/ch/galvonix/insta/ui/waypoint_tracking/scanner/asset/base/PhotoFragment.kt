/*
 * Turns a camera shot or gallery pick into a compressed JPEG, hands it to the subclass's
 * uploadFile and previews it in igIvImage. onActivityResult routes each result by request code.
 * Camera results use mPhotoFile as it already stands. Gallery results first copy the picked
 * content into a new file in the external cache. Both paths compress with mCompressor, which
 * onViewCreated creates. Singleton.ignoreCameraFunction is set true in onActivityResult for the
 * handled codes and reset to false in onPause.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import ch.galvonix.insta.R
import ch.galvonix.insta.Singleton
import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView
import ch.galvonix.insta.utils.FileCompressor
import ch.galvonix.insta.utils.MediaUtil
import com.bumptech.glide.Glide
import java.io.File
import timber.log.Timber

abstract class PhotoFragment : VoiceFragment() {

    var igIvImage: IGRectCornerImageView? = null

    /**
     * The task component being edited; LocationFragment reads its id, flags and value.
     */
    var wpTaskDetailItemResponse: WPTaskComponentResponse? = null

    /**
     * Both photo paths call this with the compressed file and "image/jpeg".
     */
    abstract fun uploadFile(file: File?, mimeType: String?)

    private fun processGalleryPhoto(intent: Intent) {
        val selectedMediaUri = intent.data
        // Matches a path with no whitespace that ends in .jpg, .png, .gif or .bmp in any case,
        // such as "/dcim/IMG_1.JPG". A path containing "image" passes without this check.
        val regex = "([^\\s]+(\\.(?i)(jpg|png|gif|bmp))\$)"
        val pattern = Regex(regex)
        if (selectedMediaUri != null) {
            // A pick with no path is dropped without feedback.
            if (selectedMediaUri.path == null) return
            if (selectedMediaUri.path!!.contains("image") || pattern.containsMatchIn(
                    selectedMediaUri.path!!
                )
            ) {
                try {
                    Timber.e("processGalleryPhoto - selectedMediaUri - $selectedMediaUri")
                    Timber.e("processGalleryPhoto ${MediaUtil.getPathFromUri(context, selectedMediaUri)}")
                    Timber.e("processGalleryPhoto - externalCacheDir - ${activity?.externalCacheDir}")
                    Timber.e("processGalleryPhoto getExternalStorageDirectory ${Environment.getExternalStorageDirectory()}")
                    // Copying through the content resolver gives the compressor a real file even
                    // when the Uri has no usable file path.
                    mPhotoFile = createImageFile(activity?.externalCacheDir)
                    activity?.contentResolver?.openInputStream(selectedMediaUri)?.use { input ->
                        mPhotoFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile)
                    uploadFile(mPhotoFile, "image/jpeg")
                    if (igIvImage != null) {
                        // The preview loads the picked Uri, not the compressed file.
                        Glide.with(this)
                            .load(selectedMediaUri)
                            .placeholder(R.drawable.default_image)
                            .error(R.drawable.default_image)
                            .into(igIvImage!!)
                    }
                } catch (e: Exception) {
                    // Any failure, including one inside uploadFile, is logged and the preview is
                    // skipped.
                    Timber.d("processGalleryPhoto - Exception")
                    e.printStackTrace()
                }
            }
        }
    }


    private fun processTakePhoto() {
        try {
            Timber.d("processTakePhoto")

            // The compressed file replaces mPhotoFile, so later reads see the compressed version.
            mPhotoFile = mCompressor.compressToFile(mPhotoFile)
            uploadFile(mPhotoFile, "image/jpeg")
            if (igIvImage != null) {
                Glide.with(this)
                    .load(mPhotoFile.absolutePath)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(igIvImage!!)
            }
        } catch (e: Exception) {
            Timber.d("processTakePhoto - Exception")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("onActivityResult")

        // Request codes: 1 = take photo, 2 = gallery, 3 = gallery (KitKat)
        if (Activity.RESULT_OK == resultCode) {
            // With a null mPhotoFile, the camera result is ignored and the flag stays unchanged.
            if (1 == requestCode && mPhotoFile != null) {
                Timber.d("REQUEST_TAKE_PHOTO")
                Singleton.ignoreCameraFunction = true
                processTakePhoto()
            } else if (2 == requestCode || 3 == requestCode) {
                Timber.d("REQUEST_GALLERY_PHOTO")
                if (data != null) {
                    Singleton.ignoreCameraFunction = true
                    processGalleryPhoto(data)
                }
            }
        } else {
            if (1 == requestCode) {
                Singleton.ignoreCameraFunction = true
            } else if (2 == requestCode) {
                Singleton.ignoreCameraFunction = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.e("onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        Timber.e("onPause")
        // Reset on every pause, so a flag set in onActivityResult lasts only until the fragment
        // next pauses.
        Singleton.ignoreCameraFunction = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Compressor
        mCompressor = FileCompressor(requireContext())
    }

    override fun removeImage() {
        super.removeImage()
        // After the parent's removal logic, the preview goes back to the default drawable.
        if (igIvImage != null) {
            Glide.with(this)
                .load(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(igIvImage!!)
        }
    }


}
