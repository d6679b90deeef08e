/*
 * Lets the biker tick off each item of an order before confirming it. The items live in local
 * state built from orderItemsModel, and each tick replaces that list with a changed copy. The
 * check-all box and the confirm button both read whether every item is ticked. isWholeSelected
 * records whether the ticks came from the check-all box, and confirming reports that flag before
 * handing back the model rebuilt from the ticked items.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.component.CustomCheckbox
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressCard
import com.syvarex.express.ui.component.ExpressCardHeader
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressOutlineButton
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

/**
 * The biker ticks each item of the order (or all at once); confirming is possible once every item
 * is ticked and hands back the model with the ticked items. onSuggestChangeClicked is told whether
 * the items were ticked all at once.
 */
@Composable
fun CheckingOrderScreen(
    modifier: Modifier = Modifier,
    orderItemsModel: CheckingOrderItemsTypeModel,
    onCloseClicked: () -> Unit,
    onConfirmOrderCheckingClicked: (CheckingOrderItemsTypeModel) -> Unit,
    onClickHubQrCodeShow: () -> Unit,
    onSuggestChangeClicked: (Boolean) -> Unit,
) {
    // remember with no key keeps this across recompositions, so it is built from orderItemsModel
    // only when the screen first enters composition.
    var items by remember { mutableStateOf(orderItemsModel.orderItems.map { it.mapToCheckableOrderItem() }) }
    // True only while the last change was the check-all box turning on. Any single toggle sets it
    // back to false, even one that leaves every item ticked.
    var isWholeSelected by remember { mutableStateOf(false) }
    ExpressComposeSettings {
        ExpressCard(modifier = modifier) {
            Column {
                ExpressCardHeader(
                    title = stringResource(id = R.string.orderDetail_orderItemsTitle),
                    onCloseButtonClicked = onCloseClicked
                )
                // weight with fill = false lets the list take at most the height left over. A long
                // list then scrolls while the buttons below stay in view, and a short list keeps
                // its own height.
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    item {
                        // The count shown is the sum of item quantities, not the number of rows.
                        CustomerNameAndOrderItemCountSection(
                            customerName = orderItemsModel.customerName,
                            orderItemCount = orderItemsModel.orderProductItemsCount
                        )
                    }
                    // Both spacers are this file's compiled composable singletons.
                    item(content = `ComposableSingletons$CheckingOrderScreenKt`.lambda_1)
                    item {
                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Toggling this box sets every item to the new value. all() is true
                            // for an empty list, so an order without items shows the box ticked
                            // and confirm enabled from the start.
                            CustomCheckbox(
                                modifier = Modifier.size(20.dp),
                                checked = items.all { it.isChecked },
                                onCheckedChange = { checked ->
                                    items = items.map { it.copy(isChecked = checked) }
                                    isWholeSelected = checked
                                }
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = stringResource(id = R.string.checkingOrder_checkAll),
                                color = color_carbon,
                                style = body2Emphasize
                            )
                        }
                    }
                    // A toggle writes a new list instead of changing the old one, so the state
                    // sees a new value and recomposes. For example, with three items ticked by
                    // check-all, unticking the second gives [true, false, true] and clears
                    // isWholeSelected.
                    itemsIndexed(items) { index, item ->
                        CheckableOrderItemCell(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                                .fillMaxWidth(),
                            orderItem = item,
                            onCheckedChanged = {
                                items = items.toMutableList().also { it[index] = item.copy(isChecked = !item.isChecked) }
                                isWholeSelected = false
                            }
                        )
                    }
                    item(content = `ComposableSingletons$CheckingOrderScreenKt`.lambda_2)
                    // The description row is added only when the customer left a non-empty
                    // description.
                    if (orderItemsModel.customerDescription.isNotEmpty()) {
                        item { CustomerDescription(text = orderItemsModel.customerDescription) }
                    }
                }
                ExpressButtonContainer {
                    Column {
                        // The QR button appears only when the order has hub vendor info.
                        if (orderItemsModel.hubVendorInfo != null) {
                            ExpressOutlineButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.checkingOrder_showHubQrCode),
                                onClick = onClickHubQrCodeShow
                            )
                            Spacer(Modifier.height(8.dp))
                        }
                        // Confirm stays disabled until every item is ticked. On click,
                        // onSuggestChangeClicked gets the check-all flag first, then
                        // onConfirmOrderCheckingClicked gets a copy of the model whose items carry
                        // the current ticks.
                        ExpressPrimaryTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = items.all { it.isChecked },
                            text = stringResource(id = R.string.confirm),
                            onClick = {
                                onSuggestChangeClicked(isWholeSelected)
                                onConfirmOrderCheckingClicked(
                                    orderItemsModel.copy(orderItems = items.map { it.mapToOrderItem() })
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
