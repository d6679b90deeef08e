/*
 * Turns a transaction-detail JSON object into a typed model by reading its "type" string and
 * letting the TransactionDetailType constant of that name parse the "details" member.
 */
package com.syvarex.express.ui.transactiondetail.data.datasource

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailRemote
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailType
import java.lang.reflect.Type

class TransactionDetailGsonDeserializer : JsonDeserializer<TransactionDetailRemote> {

    override fun deserialize (
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransactionDetailRemote {

        if (json == null)
            throw IllegalArgumentException("json should not be null")

        val jsonObject = json.asJsonObject

        val type = jsonObject["type"].asString

        try {
            // valueOf is case-sensitive, so "Manual" matches but "manual" throws and lands in the
            // catch below.
            val transactionType = TransactionDetailType.valueOf(type)
            val details = json.asJsonObject["details"]
            // The details element goes back to JSON text, which each constant parses with its own
            // Gson.
            return transactionType.getTransactionDetail(details.toString())
        } catch (e: Exception) {
            throw JsonParseException("Invalid transaction type: $type")
        }
    }

}
