/*
 * Maps each pin kind to an identifying key and a drawable resource id. Restaurant, shop, market
 * and customer pins each have an active variant and a deactive variant whose drawable name ends in
 * _gray.
 */
package com.syvarex.express.util

import com.syvarex.express.R

/**
 * icon holds a generated R.drawable id, which can differ between builds. key is a fixed string.
 */
enum class PinSnappFoodMapEnum(val key: String, val icon: Int) {
    PinRestaurantActive(key = "ID_PIN_RESTAURANT_ACTIVE", icon = R.drawable.svg_pin_vendor_restaurant),
    PinRestaurantDeActive(key = "ID_PIN_RESTAURANT_DEACTIVE", icon = R.drawable.svg_pin_vendor_restaurant_gray),
    PinShopActive(key = "ID_PIN_SHOP_ACTIVE", icon = R.drawable.svg_pin_vendor_shop),
    PinShopDeActive(key = "ID_PIN_SHOP_DEACTIVE", icon = R.drawable.svg_pin_vendor_shop_gray),
    PinMarketActive(key = "ID_PIN_MARKET_ACTIVE", icon = R.drawable.svg_pin_vendor_market),
    PinMarketDeActive(key = "ID_PIN_MARKET_DEACTIVE", icon = R.drawable.svg_pin_vendor_market_gray),
    PinCustomerActive(key = "ID_PIN_CUSTOMER_ACTIVE", icon = R.drawable.svg_pin_customer),
    PinCustomerDeActive(key = "ID_PIN_CUSTOMER_DEACTIVE", icon = R.drawable.svg_pin_customer_gray),
    /**
     * The numbered customer pins use separate first, second and third drawables, distinct from the
     * plain customer pin.
     */
    PinCustomer1Active(key = "ID_PIN_CUSTOMER1_ACTIVE", icon = R.drawable.svg_pin_customer_first),
    PinCustomer1DeActive(key = "ID_PIN_CUSTOMER1_DEACTIVE", icon = R.drawable.svg_pin_customer_first_gray),
    PinCustomer2Active(key = "ID_PIN_CUSTOMER2_ACTIVE", icon = R.drawable.svg_pin_customer_second),
    PinCustomer2DeActive(key = "ID_PIN_CUSTOMER2_DEACTIVE", icon = R.drawable.svg_pin_customer_second_gray),
    PinCustomer3Active(key = "ID_PIN_CUSTOMER3_ACTIVE", icon = R.drawable.svg_pin_customer_third),
    /**
     * This is the deactive form of the third customer pin and the last entry in declaration order.
     */
    PinCustomer3DeActive(key = "ID_PIN_CUSTOMER3_DEACTIVE", icon = R.drawable.svg_pin_customer_third_gray),
}
