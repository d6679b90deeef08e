/*
 * A plain Exception subclass that carries only a message string.
 */
package com.syvarex.express.ui.order.presentation.active

class NoActiveTripException(message: String) : Exception(message)
