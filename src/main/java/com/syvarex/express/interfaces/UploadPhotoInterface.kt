/*
 * Extends the photo callback with loading and uploading an image by URI.
 */
package com.syvarex.express.interfaces

import android.net.Uri

interface UploadPhotoInterface : PhotoInterface {
    fun loadImageFromUri(uri: Uri)
    fun uploadImageBitmap(uri: Uri)
}
