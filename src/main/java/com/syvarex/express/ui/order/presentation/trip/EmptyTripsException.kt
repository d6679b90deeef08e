/*
 * Plain exception type that carries a caller-supplied message and adds no other state.
 */
package com.syvarex.express.ui.order.presentation.trip

class EmptyTripsException(message: String): Exception(message)
