/*
 * Stateless Compose pieces for an order-detail view: a header row with the customer's name and
 * item count, a box for the customer's description, checkable item cells, read-only item cells and
 * a section title. Checked state is never kept here. CheckableOrderItemCell draws whatever
 * isChecked it is given and reports taps through onCheckedChanged, so the caller must flip the
 * flag and pass a new item for the border and checkbox to change. Two extension functions convert
 * between CheckableOrderItem and the OrderItem domain model. Each preview wraps its component in
 * ExpressComposeSettings.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syvarex.express.R
import com.syvarex.express.helper.commaSeparated
import com.syvarex.express.ui.component.CustomCheckbox
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.component.PriceUnitContainer
import com.syvarex.express.ui.designsystem.body1Emphasize
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_dark
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_inActive_dark
import com.syvarex.express.ui.designsystem.color_inActive_light
import com.syvarex.express.ui.designsystem.color_info
import com.syvarex.express.ui.designsystem.color_success_dark
import com.syvarex.express.ui.designsystem.color_surface_light
import com.syvarex.express.ui.designsystem.overlineEmphasize
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.ui.order.domain.model.OrderItem

/**
 * Shows an icon and a count label in one row. The icon is always tinted color_carbon_light, even
 * when the caller passes its own painter; the default iconModifier fixes it at 24dp with a little
 * inner padding.
 */
@Composable
fun OrderItemCountSection(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier
        .size(24.dp)
        .padding(start = 0.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
    iconPainter: Painter = painterResource(id = R.drawable.svg_badge_product),
    iconContentDescription: String? = null,
    orderItemCount: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = iconPainter,
            contentDescription = iconContentDescription,
            modifier = iconModifier,
            tint = color_carbon_light
        )

        // The count is turned into a string and passed as the format argument of the resource
        // text, so 12 fills the resource's placeholder with "12".
        PersianText(
            text = stringResource(
                id = R.string.bottomSheet_checking_product_items_productCountText,
                orderItemCount.toString()
            ),
            color = color_carbon_dark,
            style = captionEmphasize
        )
    }
}

@PreviewUiModes
@PreviewFontScales
@PreviewDevices
@Composable
fun PreviewOrderItemCountSection() {
    ExpressComposeSettings {
        OrderItemCountSection(orderItemCount = 12)
    }
}

/**
 * Shows the localized customer title and the customer's name side by side, with paddingBetweenText
 * between them (2dp by default).
 */
@Composable
fun CustomerNameSection(
    modifier: Modifier = Modifier,
    paddingBetweenText: Dp = 2.dp,
    customerName: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.bottomSheet_checking_product_items_customerTitle),
            color = color_inActive_dark,
            style = caption.copy(baselineShift = BaselineShift(-0.2f))
        )

        Spacer(modifier = Modifier.width(paddingBetweenText))

        Text(
            text = customerName,
            color = color_carbon_dark,
            style = body2Emphasize
        )
    }
}

@PreviewUiModes
@PreviewFontScales
@PreviewDevices
@Composable
fun PreviewCustomerNameSection() {
    ExpressComposeSettings {
        CustomerNameSection(customerName = "مشتری نمونه")
    }
}

@Composable
fun CustomerNameAndOrderItemCountSection(
    customerName: String,
    orderItemCount: Int
) {
    // Full-width header strip with the light surface colour and 16/8dp padding, laid out name
    // first, count last.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = color_surface_light)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all width left after the count is measured, which pushes the
        // count to the end edge whatever the name's length.
        CustomerNameSection(
            modifier = Modifier.weight(1f),
            customerName = customerName
        )

        OrderItemCountSection(
            orderItemCount = orderItemCount
        )
    }
}

@PreviewUiModes
@PreviewFontScales
@PreviewDevices
@Composable
fun PreviewCustomerNameAndOrderItemCountSection() {
    ExpressComposeSettings {
        CustomerNameAndOrderItemCountSection(
            customerName = "مشتری نمونه",
            orderItemCount = 12
        )
    }
}

/**
 * A header row with a user icon and a title, followed by the description text inside a faintly
 * tinted rounded box. The outer column pads 16dp at the sides and 8dp at the bottom, with no top
 * padding.
 */
@Composable
fun CustomerDescription(
    modifier: Modifier = Modifier,
    text: String
) {
    Column(
        modifier = modifier
            .background(
                color = color_surface_light
            )
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_user_24),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
            )

            Text(
                text = stringResource(id = R.string.bottomSheet_checking_product_items_customerDescriptionTitleText),
                color = color_carbon_dark,
                style = body1Emphasize
            )
        }

        // The background comes before fillMaxWidth and padding, so the tint fills the whole row
        // width and also covers the 12dp inner padding around the text, even when the text is
        // short.
        PersianText(
            text = text,
            modifier = Modifier
                .background(
                    color = color_info.copy(alpha = 0.04f),
                    shape = roundedCornerShape_8dp
                )
                .fillMaxWidth()
                .padding(12.dp),
            color = color_carbon_dark,
            style = com.syvarex.express.ui.designsystem.caption
        )
    }
}

@PreviewUiModes
@PreviewFontScales
@PreviewDevices
@Composable
fun PreviewCustomerDescription() {
    ExpressComposeSettings {
        CustomerDescription(
            text = stringResource(id = R.string.bottomSheet_checking_product_items_longTextSample)
        )
    }
}


/**
 * Copies every field one to one and always sets mode to Real. A round trip through
 * mapToCheckableOrderItem therefore gives back a Real item, whatever mode the original OrderItem
 * had.
 */
fun CheckableOrderItem.mapToOrderItem(): OrderItem {
    return OrderItem(
        id = id,
        title = title,
        quantity = quantity,
        price = price,
        isChecked = isChecked,
        mode = OrderItem.Mode.Real
    )
}

/**
 * Drops OrderItem.mode, because CheckableOrderItem has no such field.
 */
fun OrderItem.mapToCheckableOrderItem(): CheckableOrderItem {
    return CheckableOrderItem(
        id = id,
        title = title,
        quantity = quantity,
        price = price,
        isChecked = isChecked
    )
}

/**
 * The whole cell and its checkbox both call the same onCheckedChanged, so a tap anywhere counts as
 * one toggle request. The border is color_success_dark when isChecked is true and
 * color_inActive_light otherwise.
 */
@Composable
fun CheckableOrderItemCell(
    modifier: Modifier = Modifier,
    orderItem: CheckableOrderItem,
    onCheckedChanged: () -> Unit
) {
    Surface(
        modifier = modifier
            .clip(shape = roundedCornerShape_8dp)
            .border(
                width = 1.dp,
                color = if (orderItem.isChecked) color_success_dark else color_inActive_light,
                shape = roundedCornerShape_8dp
            )
            .clickable {
                onCheckedChanged()
            }
    ) {
        Row(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // start
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = orderItem.title,
                    color = color_carbon,
                    style = captionEmphasize
                )
                Spacer(modifier = Modifier.height(4.dp))

                PriceUnitContainer(
                    content = {
                        Text(
                            text = orderItem.price.times(orderItem.quantity).commaSeparated(),
                            color = color_success_dark,
                            style = body2Emphasize
                        )
                    }
                )
            }

            // end
            PersianText(
                text = orderItem.quantity.toString(),
                color = color_carbon,
                style = overlineEmphasize.copy(baselineShift = BaselineShift(-0.5f))
            )

            Spacer(modifier = Modifier.width(2.dp))

            // ContentScale.Inside keeps the sign at its own size and only shrinks it if it is
            // larger than the 8×16dp box.
            Image(
                painter = painterResource(id = R.drawable.svg_quantity_sign),
                contentDescription = null,
                modifier = Modifier.size(8.dp, 16.dp),
                contentScale = ContentScale.Inside
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The checkbox's new value is ignored; it only forwards the tap. The cell stays in its
            // old state until the caller supplies an item with isChecked flipped.
            CustomCheckbox(
                modifier = Modifier.size(20.dp),
                checked = orderItem.isChecked,
                onCheckedChange = {
                    onCheckedChanged()
                }
            )
        }
    }
}

/**
 * Preview data: the first item is unchecked and the second is checked, so index 1 shows the
 * green-border state.
 */
internal val sampleCheckableOrderItems = listOf(
    CheckableOrderItem(1, "برگر", 1, 120000, false),
    CheckableOrderItem(2, "پیتزا", 2, 150000, true)
)

@PreviewUiModes
@PreviewFontScales
@PreviewDevices
@Composable
fun PreviewCheckableOrderItemCell() {
    ExpressComposeSettings {
        CheckableOrderItemCell(
            orderItem = sampleCheckableOrderItems[1],
            onCheckedChanged = {}
        )
    }
}

/**
 * Title above the list of an order's items.
 */
@Composable
fun OrderStatusTitle() {
    // Fixed padding (16dp at the sides, 12dp top, 8dp bottom) lines the title up with the list
    // cells below it.
    Text(
        text = stringResource(id = R.string.orderDetail_orderItemsTitle),
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
        color = color_carbon_dark,
        style = body1Emphasize
    )
}

/**
 * Read-only form of the item cell: title, quantity and quantity sign, with no click handling, no
 * checkbox and no price. Border width, border colour and background can be changed by the caller;
 * the defaults match the unchecked checkable cell.
 */
@Composable
fun OrderItemCell(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 1.dp,
    borderColor: Color = color_inActive_light,
    backgroundColor: Color = color_surface_light,
    orderItemTitle: String,
    orderItemQuantity: Int
) {
    Row(
        modifier = modifier
            .border(
                width = borderWidth,
                color = borderColor,
                shape = roundedCornerShape_8dp
            )
            .background(color = backgroundColor)
            .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // start
        PersianText(
            text = orderItemTitle,
            modifier = Modifier.weight(1f),
            color = color_carbon,
            style = captionEmphasize
        )

        // end
        Spacer(modifier = Modifier.width(4.dp))

        PersianText(
            text = orderItemQuantity.toString(),
            color = color_carbon,
            style = overlineEmphasize.copy(baselineShift = BaselineShift(-0.5f))
        )

        Spacer(modifier = Modifier.width(2.dp))

        // Unlike the checkable cell, no contentScale is given here, so the image uses Image's
        // default scaling inside the same 8×16dp box.
        Image(
            painter = painterResource(id = R.drawable.svg_quantity_sign),
            contentDescription = null,
            modifier = Modifier.size(8.dp, 16.dp)
        )
    }
}

@PreviewUiModes
@PreviewFontScales
@PreviewDevices
@Composable
fun PreviewOrderItemCell() {
    ExpressComposeSettings {
        // Sample data for the preview only: a single unit of a sample item title.
        OrderItemCell(
            orderItemTitle = "باقاري نيموروز",
            orderItemQuantity = 1
        )
    }
}
