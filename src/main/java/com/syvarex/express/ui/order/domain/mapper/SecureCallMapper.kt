package com.syvarex.express.ui.order.domain.mapper

import com.syvarex.express.network.response.SecureCallResponse
import com.syvarex.express.ui.order.domain.model.SecureCall

/**
 * Mapper of SecureCall domain model
 *
 */
object SecureCallMapper {

    /**
     * Map SecureCallResponse model to SecureCall domain model
     *
     * @param secureCallResponse is model object
     */
    fun map(secureCallResponse: SecureCallResponse): SecureCall {
        // Only the cellphone is carried over; the rest of the response is ignored.
        return SecureCall(cellPhone = secureCallResponse.cellphone)
    }
}
