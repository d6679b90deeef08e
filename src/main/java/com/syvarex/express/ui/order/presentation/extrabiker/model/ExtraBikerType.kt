/*
 * Each type pairs a label and a call-action string resource; MAIN_BIKER uses the extraBiker texts,
 * EXTRA_BIKER the mainBiker ones.
 */
package com.syvarex.express.ui.order.presentation.extrabiker.model

import androidx.annotation.StringRes
import com.syvarex.express.R

enum class ExtraBikerType(
    @StringRes val nameId:Int,
    @StringRes val callId:Int
) {
    MAIN_BIKER(nameId = R.string.extraBiker_extraBiker,callId =R.string.extraBiker_callExtraBiker),
    EXTRA_BIKER(nameId = R.string.extraBiker_mainBiker,callId =R.string.extraBiker_callMainBiker)
}
