/*
 * Converts a domain NfcReason into a rejection-screen item that always starts unselected, copying
 * id and code unchanged and turning a null title into an empty string.
 */
package com.syvarex.express.ui.rejection.presentation.mapper

import com.syvarex.express.ui.nfc.domain.model.NfcReason
import com.syvarex.express.ui.rejection.presentation.RejectionReasonUi

object RejectionReasonUiMapper {
    fun map(nfcReason: NfcReason): RejectionReasonUi {
        return RejectionReasonUi(
            isSelected = false,
            id = nfcReason.id,
            code = nfcReason.code,
            title = nfcReason.title.orEmpty(),
        )
    }
}
