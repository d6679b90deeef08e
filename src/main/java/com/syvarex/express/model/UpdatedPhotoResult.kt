/*
 * Pairs the integer file id with the Uri of an updated photo.
 */
package com.syvarex.express.model

import android.net.Uri

data class UpdatedPhotoResult(val fileId: Int, val photoUri: Uri)
