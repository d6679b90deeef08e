/*
 * Maps the domain biker status to its remote form and sends that form's name under bikerStatus.
 */
package com.syvarex.express.network.request

import com.syvarex.express.ui.home.data.mapper.mapToRemote
import com.syvarex.express.ui.home.domain.model.BikerStatus

import java.util.HashMap

/**
 * biker changes his status
 */
class ChangeStatusRequest(private val bikerStatus: BikerStatus) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    // mapToRemote runs first, so the text sent is the remote value's name, not the domain value's.
    param["bikerStatus"] = bikerStatus.mapToRemote().name
    return param
  }
}
