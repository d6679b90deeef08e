/*
 * Deletes the given video file and ignores whether the deletion succeeded.
 */
package com.syvarex.express.ui.authentication.domain.usecase

import java.io.File

import javax.inject.Inject

class RemoveVideoFileUsecase @Inject constructor() {
    operator fun invoke(file: File) {
        file.delete()
    }
}
