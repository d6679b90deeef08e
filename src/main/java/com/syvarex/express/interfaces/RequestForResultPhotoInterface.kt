/*
 * Extends the photo callback so the implementer can launch activities for results.
 */
package com.syvarex.express.interfaces

import android.content.Intent

interface RequestForResultPhotoInterface : PhotoInterface {
    fun requestForStartActivityForResult(intent: Intent, requestCode: Int)
}
