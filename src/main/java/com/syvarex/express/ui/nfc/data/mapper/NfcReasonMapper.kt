/*
 * Converts a NeedForCallReason into an NfcReason field by field, renaming orderbase to isOrderBase
 * and leaving titleStringId null.
 */
package com.syvarex.express.ui.nfc.data.mapper

import com.syvarex.express.model.NeedForCallReason
import com.syvarex.express.ui.nfc.domain.model.NfcReason

object NfcReasonMapper {
    fun map(needForCallReason: NeedForCallReason): NfcReason =
        needForCallReason.run {
            NfcReason(
                id = id,
                code = code,
                title = title,
                isOrderBase = orderbase
            )
        }

}
