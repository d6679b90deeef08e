/*
 * The three states an address can have: active, inactive or done.
 */
package com.syvarex.express.ui.order.presentation.model

enum class AddressState {

    Active,

    Inactive,

    Done
}
