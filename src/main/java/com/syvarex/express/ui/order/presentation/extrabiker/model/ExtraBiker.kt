/*
 * Display data for a trip's companion biker, with its status as an optional string resource id.
 */
package com.syvarex.express.ui.order.presentation.extrabiker.model

data class ExtraBiker(
    val bikerName:String,
    val bikerNumber:String,
    val bikerType:ExtraBikerType,
    val isSearchingMode:Boolean,
    val extraBikerStatus:Int? = null
)
