/*
 * A marker interface with no members that groups the item types of the order list.
 */
package com.syvarex.express.ui.order.presentation.model

interface OrderRecyclerViewItemTypeModel
