/*
 * Memberless marker shared by every model a detail parse returns.
 */
package com.syvarex.express.ui.transactiondetail.data.model

interface TransactionDetailRemote
