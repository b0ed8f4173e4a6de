/*
 * Handles the results of camera and gallery picks for an asset photo. Each result ends up in the
 * shared mPhotoFile, which is compressed, handed to the subclass's uploadFile and shown as a
 * preview in igIvImage. A gallery image is first copied into a new file in the external cache. The
 * camera path compresses whatever mPhotoFile already holds. Singleton.ignoreCameraFunction is set
 * to true when a result comes back and reset to false on every pause.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView
import ch.galvonix.insta.app.utils.FileCompressor
import ch.galvonix.insta.app.utils.MediaUtil

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

abstract class PhotoFragment : VoiceFragment() {

    var wpTaskDetailItemResponse: WPTaskComponentResponse? = null
    /**
     * Optional preview target; when null, photos are still compressed and uploaded but nothing is
     * drawn.
     */
    var igIvImage: IGRectCornerImageView? = null

    /**
     * Photo da galeria
     */
    private fun processGalleryPhoto(data: Intent) {
        val selectedMediaUri: Uri? = data.data
        // Matches a whitespace-free path ending in .jpg, .png, .gif or .bmp in any case. For
        // example, "/DCIM/IMG_1.JPG" matches, while "/x/clip.mp4" does not unless the path
        // contains "image".
        val regex = Regex("([^\\s]+(\\.(?i)(jpg|png|gif|bmp))$)")

        if (selectedMediaUri != null) {
            val path = selectedMediaUri.path
            if (path != null) {
                if (path.contains("image") || regex.containsMatchIn(path)) {
                    try {
                        Timber.e("processGalleryPhoto - selectedMediaUri - $selectedMediaUri")
                        Timber.e("processGalleryPhoto ${MediaUtil.getPathFromUri(context, selectedMediaUri)}")
                        Timber.e("processGalleryPhoto - externalCacheDir - ${activity?.externalCacheDir}")
                        Timber.e("processGalleryPhoto getExternalStorageDirectory ${Environment.getExternalStorageDirectory()}")
                        // The picked URI is read through the content resolver and copied into a
                        // fresh cache file, so compression and upload work on a real file, not on
                        // the URI.
                        mPhotoFile = createImageFile(activity?.externalCacheDir)
                        activity?.contentResolver?.openInputStream(selectedMediaUri)?.use { input ->
                            FileOutputStream(mPhotoFile).use { output ->
                                input.copyTo(output)
                            }
                        }

                        // The compressed file replaces mPhotoFile, so the upload and any later use
                        // of mPhotoFile refer to the compressed copy.
                        mPhotoFile = mCompressor.compressToFile(mPhotoFile)

                        uploadFile(mPhotoFile, "image/jpeg")
                        igIvImage?.also {
                            // The preview loads the original gallery URI, not the compressed file.
                            Glide.with(this)
                                .load(selectedMediaUri)
                                .placeholder(R.drawable.bg_red_transperent)
                                .error(R.drawable.bg_red_transperent)
                                .into(it)
                        }
                    }
                    catch (e: Exception) {
                        Timber.d("processGalleryPhoto - Exception")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Foto vom Handy
     */
    private fun processTakePhoto() {
        try {
            Timber.d("processTakePhoto")
            // Relies on mPhotoFile already pointing at the camera's output; onActivityResult only
            // calls this when it is non-null.
            mPhotoFile = mCompressor.compressToFile(mPhotoFile)

            uploadFile(mPhotoFile, "image/jpeg")
            igIvImage?.also {
                Glide.with(this)
                    .load(mPhotoFile.absolutePath)
                    .placeholder(R.drawable.bg_red_transperent)
                    .error(R.drawable.bg_red_transperent)
                    .into(it)
            }
        }
        catch (e: Exception) {
            Timber.d("processTakePhoto - Exception")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("onActivityResult")

        // Request code 1 is the camera path. Codes 2 and 3 both go to gallery processing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (mPhotoFile != null) {
                        Timber.d("REQUEST_TAKE_PHOTO")
                        Singleton.ignoreCameraFunction = true
                        processTakePhoto()
                    }
                }

                2, 3 -> {
                    Timber.d("REQUEST_GALLERY_PHOTO")
                    if (data != null) {
                        Singleton.ignoreCameraFunction = true
                        processGalleryPhoto(data)
                    }
                }
            }
        }
        else {
            // On a non-OK result, only codes 1 and 2 set the flag; a code 3 result leaves it as it
            // was.
            when (requestCode) {
                1 -> {
                    Singleton.ignoreCameraFunction = true
                }
                2 -> {
                    Singleton.ignoreCameraFunction = true
                }
            }
        }
    }

    /**
     * Both photo paths call this with the compressed file and "image/jpeg".
     */
    abstract fun uploadFile(file: File?, type: String?)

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
        // Because onActivityResult runs after the pause, the flag it sets stays true until the
        // next pause.
        Singleton.ignoreCameraFunction = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The compressor is created here, so results processed before the view exists would find
        // it uninitialized.
        mCompressor = FileCompressor(requireContext())
    }

    override fun removeImage() {
        super.removeImage()
        // After the base class removes the image, the preview falls back to the same placeholder
        // drawable used on load errors.
        igIvImage?.also {
            Glide.with(this)
                .load(R.drawable.bg_red_transperent)
                .placeholder(R.drawable.bg_red_transperent)
                .error(R.drawable.bg_red_transperent)
                .into(it)
        }
    }
}
