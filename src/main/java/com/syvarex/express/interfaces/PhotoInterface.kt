/*
 * Declares the callback a photo screen uses to report an upload failure.
 */
package com.syvarex.express.interfaces

interface PhotoInterface{
    fun onUploadError(message: String)
}
