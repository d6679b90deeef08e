/*
 * Holds two code string constants, and JvmName sets the Java class name.
 */
@file:JvmName("NeedForCallReasonKt")

package com.syvarex.express.model

const val mapReportIssue_nfc_code = "mapReportIssue"
const val changePriorityOrders_nfc_code = "changePriorityOrders"
