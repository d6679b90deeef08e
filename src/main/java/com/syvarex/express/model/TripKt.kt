/*
 * Gives the destination name, or the phone when the name is blank or "-".
 */
@file:JvmName("TripKt")

package com.syvarex.express.model

fun Trip.destinationDisplayName(): String =
    if (destinationName.isBlank() || destinationName == "-") {
        destinationPhone
    } else {
        destinationName
    }
