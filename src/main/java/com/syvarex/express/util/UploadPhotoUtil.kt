/*
 * Starts a gallery pick or a camera capture and hands the resulting image URI to the caller's
 * listeners. The caller first runs selectMode, which stores the activity and request listener in
 * companion state and builds the intent. The listener launches that intent for a result, and the
 * caller later passes the result to handlePhotoSelectedResult. For the camera, a file is created
 * in the app's internal images folder and shared through a FileProvider URI, which fileUri holds
 * between the two calls. copyStreamToFile is a standalone helper that copies a stream to disk.
 */
package com.syvarex.express.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.syvarex.express.R
import com.syvarex.express.interfaces.RequestForResultPhotoInterface
import com.syvarex.express.interfaces.UploadPhotoInterface

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

abstract class UploadPhotoUtil {

    companion object {

        /**
         * Set by selectMode and read by every other method, so handlePhotoSelectedResult must not
         * run before selectMode has been called in this process.
         */
        lateinit var activity: FragmentActivity
        private lateinit var uploadInterface: UploadPhotoInterface
        private lateinit var requestInterface: RequestForResultPhotoInterface
        /**
         * Target of the last camera capture: written by cameraMode and read back when the camera
         * result arrives, and null when no file URI could be made.
         */
        private var fileUri: Uri? = null

        //Used to request Picture from gallery
        const val REQUEST_GALLERY = 7445
        //Used to request Picture from camera
        const val REQUEST_CAMERA = 8425

        /**
         * A type other than the two request codes does nothing beyond storing the activity and
         * listener.
         */
        fun selectMode(type: Int, sourceActivity: FragmentActivity, requestForResultPhotoInterface: RequestForResultPhotoInterface)  {
            UploadPhotoUtil.activity = sourceActivity
            UploadPhotoUtil.requestInterface = requestForResultPhotoInterface
            when (type) {
                REQUEST_GALLERY -> pickerMode()
                REQUEST_CAMERA -> cameraMode()
            }
        }

        private fun cameraMode() {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileUri = getOutputMediaFileUri()
            // Grants read and write access on the file URI to each package whose activity can
            // handle the capture intent, so the camera app can write the image.
            if (fileUri != null) grantUriPermissionIfNeeded(captureIntent);

            val uri = fileUri
            // Reports the method as unavailable when no file URI could be made or no app can take
            // the picture.
            if (uri != null && captureIntent.resolveActivity(activity.packageManager) != null) {
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                requestInterface.requestForStartActivityForResult(captureIntent, REQUEST_CAMERA)
            } else {
                requestInterface.onUploadError(activity.getString(R.string.methodIsNotAvailable))
            }
        }

        private fun pickerMode() {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"

            // Wraps the pick intent in a chooser so the user picks which gallery app to use.
            val chooseIntent = Intent.createChooser(intent, activity.getString(R.string.pleaseSelectAnImage))
            requestInterface.requestForStartActivityForResult(chooseIntent, REQUEST_GALLERY)
        }

        private fun getOutputMediaFileUri(): Uri? {
            return try {
               // The authority is the package name plus a fileprovider suffix. If the file lies
               // outside the provider's configured paths or the call fails, the exception is
               // swallowed and null is returned, which cameraMode reports as unavailable.
               FileProvider.getUriForFile(activity,
                        activity.applicationInfo.packageName + ".fileprovider",
                        getOutputMediaFile());
            } catch (e: Exception) {
                e.printStackTrace();
                null
            }
        }

        private fun getOutputMediaFile(): File {
            val file = File(createDirectory(), getFileName())
            try {
                // A false result, for instance when a file of the same name already exists, is
                // only logged, and the file object is still returned.
                val result = file.createNewFile()
                if(!result) {
                    Timber.e("Can not create a file to save image!")
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                Timber.e("Exception Occurred: Can not create a file to save image!")
            }
            return file
        }

        private fun createDirectory(): File {
            val folder = File(activity.filesDir, "images")
            if (!folder.exists()) {
                val result = folder.mkdir()
                if (!result) {
                    Timber.e("can not create %s directory.", "images")
                }
            }
            return folder
        }

        private fun getFileName(): String {
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            // Names are unique only to the second, so two captures within one second map to the
            // same file.
            return "SyvaRex_IMG_" + sdf.format(Date())
        }

        private fun grantUriPermissionIfNeeded(captureIntent: Intent) {
            val resInfoList = activity.packageManager.queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        /**
         * Both listeners are replaced on each call. A successful gallery result with no data URI,
         * or a successful camera result while fileUri is null, produces no callback at all.
         */
        fun handlePhotoSelectedResult(requestCode: Int, resultCode: Int, data: Intent?, uploadPhotoInterface: UploadPhotoInterface) {
            uploadInterface = uploadPhotoInterface
            if (requestCode == REQUEST_GALLERY) {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let {
                        Timber.e("picked file uri: %s", it.toString())
                        loadImageToTempBitmap(it)
                    }
                } else {
                    uploadInterface.onUploadError(activity.getString(R.string.picking_photos_from_gallary_error))
                }
            }
            if (requestCode == REQUEST_CAMERA) {
                if (resultCode == Activity.RESULT_OK) {
                    fileUri?.let {
                        Timber.e("captured file uri: %s", fileUri.toString())
                        loadImageToTempBitmap(it)
                    }
                }else {
                    uploadInterface.onUploadError(activity.getString(R.string.AnErrorHasOccurred))
                }
            }
        }

        private fun loadImageToTempBitmap(uri: Uri) {
            uploadInterface.loadImageFromUri(uri)
            uploadInterface.uploadImageBitmap(uri)
        }

        @Throws(FileNotFoundException::class)
        fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
            // use closes the input even if opening the output file throws, and closes the output
            // after the copy.
            inputStream.use { input ->
                val output = FileOutputStream(outputFile)
                output.use {
                    val buffer = ByteArray(4 * 1024) // buffer size
                    while (true) {
                        // read returns the count of bytes filled, up to 4096, and -1 at end of
                        // stream, which ends the loop.
                        val byteCount = input.read(buffer)
                        if (byteCount < 0) break
                        output.write(buffer, 0, byteCount)
                    }
                    output.flush()
                }
            }
        }

    }
}
