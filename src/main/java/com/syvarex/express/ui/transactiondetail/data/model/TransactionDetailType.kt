/*
 * Maps each transaction type name to the model its details parse into, and each constant parses
 * the JSON text with a fresh default Gson.
 */
package com.syvarex.express.ui.transactiondetail.data.model

import com.google.gson.Gson

enum class TransactionDetailType {

    TripRelated {
        override fun getTransactionDetail(json: String): TransactionDetailRemote {
            val gsonBuilder = Gson().newBuilder()
                .create()
            return gsonBuilder.fromJson(json, TripRelatedTransactionDetail::class.java)
        }
    },
    Manual {
        override fun getTransactionDetail(json: String): TransactionDetailRemote {
            val gsonBuilder = Gson().newBuilder()
                .create()
            return gsonBuilder.fromJson(json, ManualTransactionDetail::class.java)
        }
    };

    /**
     * Each new constant must override this, and its name becomes an accepted "type" value.
     */
    abstract fun getTransactionDetail(json: String): TransactionDetailRemote
}
