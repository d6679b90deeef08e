/*
 * Models map pins in two roles, source and destination, each with a location, a status and an
 * optional index. Callers get a pin's label from getText, which needs a Context. When the index is
 * null, the plain resource string is used. Otherwise the one-based position, passed through
 * NumberHelper.toPersianNumber, fills a formatted resource string. Each subclass overrides all
 * three base properties in its data-class constructor, so equality and copy cover every field.
 */
package com.syvarex.express.ui.home.presentation.model

import android.content.Context
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.map.Location

sealed class PinMapModel(
    open val location: Location,
    open val pinMapStatus: PinMapStatus,
    open val index: Int? = null
) {

    enum class PinMapStatus {
        Assign,
        Active,
        TODO,
        Done
    }

    /**
     * Takes a Context because labels come from string resources, and each subclass picks its own
     * strings.
     */
    abstract fun getText(context: Context): String


    /**
     * Unlike the base, index has no default here, so callers must pass null explicitly for an
     * unnumbered pin.
     */
    data class SourcePinMapModel(
        override val location: Location,
        override val pinMapStatus: PinMapStatus,
        override val index: Int?
    ) : PinMapModel(location, pinMapStatus, index) {

        override fun getText(context: Context): String {
            // The index is zero-based, so index 2 is labelled from "3" before number conversion.
            return when (index) {
                null -> context.getString(R.string.pinMap_source)
                else -> context.getString(
                    R.string.pinMap_source_with_index,
                    NumberHelper.toPersianNumber((index + 1).toString())
                )
            }
        }
    }

    data class DestinationPinMapModel(
        override val location: Location,
        override val pinMapStatus: PinMapStatus,
        override val index: Int?
    ) : PinMapModel(location, pinMapStatus, index) {

        /**
         * Follows the same null-or-one-based rule as the source pin, but uses the destination
         * strings.
         */
        override fun getText(context: Context): String {
            return when (index) {
                null -> context.getString(R.string.pinMap_destination)
                else -> context.getString(
                    R.string.pinMap_destination_with_index,
                    NumberHelper.toPersianNumber((index + 1).toString())
                )
            }
        }
    }
}
