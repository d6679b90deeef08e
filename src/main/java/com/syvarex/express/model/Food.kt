/*
 * A mutable order item whose defaults let it be built empty, then filled field by field.
 */
package com.syvarex.express.model

/**
 * One item of a trip's order; isChecked marks it as received by the biker.
 */
class Food {
    var id: Int = 0
    var title: String = ""
    var quantity: Int = 0
    var price: Int = 0
    var isChecked: Boolean = false
}
