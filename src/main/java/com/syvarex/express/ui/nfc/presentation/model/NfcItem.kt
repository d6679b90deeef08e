/*
 * Defines the closed set of list entries: sections of reasons, headers with an optional icon, and
 * a single support-call entry.
 */
package com.syvarex.express.ui.nfc.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvarex.express.ui.nfc.domain.model.NfcReason

sealed interface NfcItem {

    data class NfcSection(val items: List<NfcReason>) : NfcItem

    object CallWithSupport : NfcItem

    data class NfcSectionHeader(@StringRes val title: Int, @DrawableRes val icon: Int? = null) : NfcItem
}
