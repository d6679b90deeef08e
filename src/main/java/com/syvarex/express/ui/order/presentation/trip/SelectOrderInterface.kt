/*
 * Declares one callback, onChangePriorityNFC, with no arguments or result.
 */
package com.syvarex.express.ui.order.presentation.trip

interface SelectOrderInterface {
    fun onChangePriorityNFC()
}
