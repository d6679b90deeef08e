/*
 * Holds an optional text and an optional list of Choice items.
 */
package com.syvarex.express.network.response

import java.util.ArrayList

data class MessageNFC (val text : String?,
                       val choices : ArrayList<Choice>?)
