/*
 * Reports whether the given video file already exists; only existence is checked, not content.
 */
package com.syvarex.express.ui.authentication.domain.usecase

import java.io.File

import javax.inject.Inject

class CheckVideoCacheAvailableUsecase @Inject constructor() {
    operator fun invoke(file: File) = file.exists()
}
