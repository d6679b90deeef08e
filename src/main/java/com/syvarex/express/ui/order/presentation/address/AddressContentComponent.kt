/*
 * Renders a trip's ordered stops as a vertical list in Compose. AddressesListComponent picks a
 * layout for each presentation model: a compact header-and-description block for at-restaurant
 * entries, or a full row for the others. A full row pairs the address content with an icon column.
 * That column's dashed connector takes its height from the content, which is measured on placement
 * and held in remembered state. The list's click callbacks pass unchanged down to the header and
 * call-to-action sub-components, which call them with the clicked model. The previews build sample
 * vendor and customer models with Persian text.
 */
package com.syvarex.express.ui.order.presentation.address

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syvarex.express.R
import com.syvarex.express.map.Location
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_inActive_dark
import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.domain.model.CustomerAddress
import com.syvarex.express.ui.order.domain.model.Distance
import com.syvarex.express.ui.order.domain.model.PaymentType
import com.syvarex.express.ui.order.domain.model.VendorAddress
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.AtRestaurantAddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.CustomerAddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.MapReport
import com.syvarex.express.ui.order.presentation.address.model.VendorAddressPresentationModel
import com.syvarex.express.ui.order.presentation.mapper.DistanceUiMapper
import com.syvarex.express.ui.order.presentation.model.AddressState
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

/**
 * Lays out the addresses in list order inside one padded, full-width column. Only entries whose
 * runtime type is AtRestaurantAddressPresentationModel get the compact layout; every other entry
 * gets AddressItemComponent with all four callbacks.
 */
@Composable
fun AddressesListComponent(
    addresses: List<AddressPresentationModel<out Address>>,
    onNavigationClicked: (AddressPresentationModel<out Address>) -> Unit,
    onCallToCustomerClicked: (AddressPresentationModel<out Address>) -> Unit,
    onPreviewOrderItemsClicked: (CheckingOrderItemsTypeModel?) -> Unit,
    onMapReportClicked: (mapReport: MapReport) -> Unit
) {
    // An empty list returns before the Column is emitted, so neither the list nor its padding is
    // laid out.
    if (addresses.isEmpty()) return
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At-restaurant entries receive none of the callbacks, so they cannot start navigation, a
        // call, an order-items preview or a map report.
        addresses.forEach {
            if (it is AtRestaurantAddressPresentationModel) {
                AddressAtRestaurantComponent(address = it)
            } else {
                AddressItemComponent(
                    address = it,
                    onNavigationClicked = onNavigationClicked,
                    onCallToCustomerClicked = onCallToCustomerClicked,
                    onPreviewOrderItemsClicked = onPreviewOrderItemsClicked,
                    onMapReportClicked = onMapReportClicked
                )
            }
        }
    }
}

/**
 * Shows a single header line (title text, then address name, then icon), followed by the
 * description. There is no connector, divider or call-to-action here. The icon is always tinted
 * with the inactive color, whatever the address state is.
 */
@Composable
fun AddressAtRestaurantComponent(
    address: AddressPresentationModel<out Address>
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AbsoluteAlignment.Right
    ) {
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            // The title is a string resource id that is resolved here and joined to the name with
            // one space. For example, a title that resolves to "X" and the name "Y" give "X Y".
            val id = stringResource(address.title) + " " + address.address.name
            // The weighted spacer takes up all free width, which pushes the text and the icon to
            // the end of the row.
            Spacer(Modifier.weight(1f))
            PersianText(
                text = id,
                color = color_carbon_light,
                style = body2Emphasize
            )
            Spacer(Modifier.width(6.dp))
            Image(
                painterResource(address.icon),
                "call to customer",
                Modifier.size(20.dp),
                colorFilter = ColorFilter
                    .tint(color_inActive_dark)
            )
        }
        // The same 4dp gap as in AddressContentComponent, so compact entries and full entries line
        // up alike.
        Spacer(modifier = Modifier.height(4.dp))
        AddressDescriptionComponent(
            addressState = address.addressState,
            addressDescription = address.address.addressDescription
        )
    }
}

/**
 * Builds a full stop row: the content takes the remaining width, then a 6dp gap, then an icon
 * column with an optional dashed line running down under the icon. The line's height depends on
 * the measured content height, so the icon, the gap and the line together span the content. For
 * example, content measured at 120dp gives a line of 120 - 24 - 4 = 92dp.
 */
@Composable
fun AddressItemComponent(
    address: AddressPresentationModel<out Address>,
    onNavigationClicked: (AddressPresentationModel<out Address>) -> Unit,
    onCallToCustomerClicked: (AddressPresentationModel<out Address>) -> Unit,
    onPreviewOrderItemsClicked: (CheckingOrderItemsTypeModel?) -> Unit,
    onMapReportClicked: (mapReport: MapReport) -> Unit
) {
    val density = LocalDensity.current
    // Starts at 0.dp and only holds the real content height after the first placement. Writing to
    // it recomposes this row so the line can take its height.
    var heightIs by remember { mutableStateOf(0.dp) }
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the content everything left after the spacer and the icon column, so
        // the measured height follows how the text wraps at that width.
        AddressContentComponent(
            Modifier
                .weight(1f)
                // track the content height so the dashed connector can match it
                .onGloballyPositioned {
                    // The layout size is in pixels and toDp divides by the current density. For
                    // example, 300px at a density of 2.5 becomes 120dp.
                    heightIs = with(density) {
                        val afterValue = it.size.height.toDp()
                        afterValue
                    }
                },
            address = address,
            onNavigationClicked = onNavigationClicked,
            onCallToCustomerClicked = onCallToCustomerClicked,
            onPreviewOrderItemsClicked = onPreviewOrderItemsClicked,
            onMapReportClicked = onMapReportClicked
        )
        Spacer(Modifier.width(6.dp))
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(1.dp))
            // Only the Active state gets the secondary color; every other state falls to the
            // inactive color. The same color tints both the icon and the dashed line, so they
            // always match.
            val itemColor = if (address.addressState == AddressState.Active) {
                com.syvarex.express.ui.designsystem.color_secondary
            } else {
                com.syvarex.express.ui.designsystem.color_inActive_dark
            }
            // These two sizes are subtracted from the measured height below. If the icon size or
            // the gap under it changes, the values used here must change too, or the line will
            // overshoot or fall short of the content.
            val imageSize = remember { 24.dp }
            val spaceSize = remember { 4.dp }
            Image(
                painterResource(address.icon),
                "call to customer", Modifier.size(imageSize),
                colorFilter = ColorFilter
                    .tint(itemColor)
            )
            Spacer(Modifier.height(spaceSize))
            // Only hasLowerDashView is read here, so a row without it ends at its icon. The same
            // flag decides the divider inside AddressContentComponent, so the measured height
            // already includes that divider and its 8dp gap.
            if (address.hasLowerDashView) {
                // The intervals are in draw-scope pixels: 10px of line, then a 10px gap, starting
                // with no phase offset.
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                Canvas(
                    modifier = Modifier
                        .width(1.dp)
                        .height(heightIs - imageSize - spaceSize),
                    onDraw = {
                        drawLine(
                            color = itemColor,
                            start = Offset(0f, 0f),
                            end = Offset(0f, this.size.height),
                            pathEffect = pathEffect
                        )
                    })
            }
        }
    }
}

/**
 * Stacks the header, description, call-to-action row and an optional divider. Each click lambda is
 * wrapped here so the caller receives the model or its map report, not a bare click. The distance
 * is turned into display form by DistanceUiMapper before it reaches the header.
 */
@Composable
fun AddressContentComponent(
    modifier: Modifier = Modifier,
    address: AddressPresentationModel<out Address>,
    onNavigationClicked: (AddressPresentationModel<out Address>) -> Unit,
    onCallToCustomerClicked: (AddressPresentationModel<out Address>) -> Unit,
    onPreviewOrderItemsClicked: (CheckingOrderItemsTypeModel?) -> Unit,
    onMapReportClicked: (mapReport: MapReport) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The map-report click is forwarded only when the model has a mapReport. When there is
        // none, the click does nothing, even if hasMapReport shows the button.
        AddressContentHeaderComponent(
            addressState = address.addressState,
            address.index,
            addressTitle = address.title,
            addressName = address.address.name,
            addressDistanceUi = DistanceUiMapper.map(address.address.distance),
            hasMapReport = address.hasMapReport,
            hasNavigationButton = address.hasNavigationButton,
            onMapReportClicked = {
                address.mapReport?.let { onMapReportClicked.invoke(it) }
            },
            onNavigationClicked = {
                onNavigationClicked(address)
            }
        )
        Spacer(Modifier.height(4.dp))

        AddressDescriptionComponent(
            addressState = address.addressState,
            addressDescription = address.address.addressDescription
        )

        // The call button needs both a customer model and shouldShowCallToCustomer to be true. For
        // a vendor model the safe cast gives null, so the preview callback is called with null and
        // the consumer must handle that.
        AddressCTAComponent(
            hasCallToCustomer = address is CustomerAddressPresentationModel && address.shouldShowCallToCustomer,
            checkingOrderItemsTypeModel = (address as? CustomerAddressPresentationModel)?.checkingOrderItemsTypeModel,
            onCallToCustomerClicked = {
                onCallToCustomerClicked.invoke(
                    address
                )
            },
            onPreviewOrderItemsClicked = { onPreviewOrderItemsClicked.invoke((address as? CustomerAddressPresentationModel)?.checkingOrderItemsTypeModel) }
        )

        // The 12dp spacer is always added, so every entry keeps a bottom gap even when it has no
        // divider.
        Spacer(modifier = Modifier.height(12.dp))
        // The divider is tied to hasLowerDashView, which keeps it in step with the connector line
        // drawn beside this content.
        if (address.hasLowerDashView) {
            Divider(
                Modifier
                    .height(1.dp)
                    .background(com.syvarex.express.ui.designsystem.color_inActive_light)
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Previews a mixed list: a Done vendor, an Active vendor with a navigation button, and two
 * Inactive customers. The customers have no lower line, so those rows end without a connector or
 * divider.
 */
@Preview(showBackground = true, showSystemUi = true, locale = "fa", name = "vendor small")
@Composable
private fun PreviewAddressesListComponent() {
    val item1 = VendorAddressPresentationModel(
        VendorAddress(
            0, "تست نمونه",
            Distance(1.3, Distance.DistanceUnit.KILO_METER),
            "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
            Location(0.0, 0.0)
        ), AddressState.Done, com.syvarex.express.R.string.addressList_departure,
        index = 0,
        hasUpperDashView = false,
        hasLowerDashView = true,
        hasNavigationButton = false,
        hasMapReport = false,
        icon = R.drawable.svg_address_done_icon
    )
    val item2 = VendorAddressPresentationModel(
        VendorAddress(
            0, "تست نمونه",
            Distance(100.0, Distance.DistanceUnit.METER),
            "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
            Location(0.0, 0.0)
        ),
        AddressState.Active, com.syvarex.express.R.string.addressList_departure,
        index = 1,
        hasUpperDashView = true,
        hasLowerDashView = true,
        hasNavigationButton = true,
        hasMapReport = false,
        icon = R.drawable.svg_address_vendor_icon
    )
    val item3 = CustomerAddressPresentationModel(
        shouldShowAddressDescription = true,
        shouldShowCallToCustomer = true,
        checkingOrderItemsTypeModel = CheckingOrderItemsTypeModel(
            tripId = 0.toLong(),
            orderItems = emptyList(),
            customerName = "",
            hubVendorInfo = null, customerDescription = "", orderCost = 0,
            paymentType = PaymentType.PAID
        ),
        address =
            CustomerAddress(
                "",
                name = "تست نمونه",
                0,
                Distance(1.0, Distance.DistanceUnit.KILO_METER),
                "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
                null
            ),
        addressState = AddressState.Inactive, hasUpperDashView = true,
        hasMapReport = false,
        hasLowerDashView = false,
        hasNavigationButton = false,
        index = 2,
        title = R.string.addressList_vendor,
        icon = R.drawable.svg_address_vendor_icon
    )

    val item4 = CustomerAddressPresentationModel(
        shouldShowAddressDescription = true, shouldShowCallToCustomer = true, checkingOrderItemsTypeModel = CheckingOrderItemsTypeModel(
            0.toLong(), emptyList(), "", null, "", 0, PaymentType.PAID
        ),
        address =
            CustomerAddress(
                "",
                name = "تست نمونه",
                0,
                Distance(100.0, Distance.DistanceUnit.METER),
                "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
                null
            ),
        addressState = AddressState.Inactive, hasUpperDashView = true,
        hasMapReport = false,
        hasLowerDashView = false,
        hasNavigationButton = false,
        index = 2, title = R.string.addressList_vendor,
        icon = R.drawable.svg_address_vendor_icon
    )
    AddressesListComponent(listOf(item1,item2,item3,item4), {}, {}, {},{})
}

/**
 * Previews the compact layout alone, with index 2 and the four flags passed by position, all
 * false.
 */
@Preview(showBackground = true, locale = "fa", name = "vendor small")
@Composable
private fun PreviewAddressAtRestaurantComponent() {
    val item1 = AtRestaurantAddressPresentationModel(
        VendorAddress(
            0, "تست نمونه",
            Distance(100.0, Distance.DistanceUnit.METER),
            "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
            Location(0.0, 0.0)
        ), AddressState.Inactive, com.syvarex.express.R.string.addressList_vendor,
        2,
        false,
        false, false, false,
        icon = R.drawable.svg_address_vendor_icon
    )
    AddressAtRestaurantComponent(item1)
}

/**
 * Previews one Done customer row that has both line flags set, so the gray connector is drawn down
 * the whole measured content.
 */
@Preview(showBackground = true, locale = "fa", name = "customer large")
@Composable
private fun PreviewAddressItemComponent() {
    val item = CustomerAddressPresentationModel(
        shouldShowAddressDescription = true, shouldShowCallToCustomer = true, checkingOrderItemsTypeModel =
            CheckingOrderItemsTypeModel(
                0.toLong(), emptyList(), "", null, "", 0, PaymentType.PAID
            ),
        address =
                CustomerAddress(
                    "09000000000",
                    name = "تست نمونه",
                    0,
                    Distance(100.0, Distance.DistanceUnit.METER),
                    "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
                    null
                ),
            addressState = AddressState.Done, hasUpperDashView = true,
            hasMapReport = false,
            hasLowerDashView = true,
            hasNavigationButton = true,
            index = 2, title = R.string.addressList_departure,
            icon = R.drawable.svg_address_customer_icon
        )
    AddressItemComponent(item, {}, {}, {}, {})
}

/**
 * Previews the content column alone, without the icon column, with no-op callbacks.
 */
@Preview(showBackground = true, locale = "fa", name = "vendor large")
@Composable
private fun PreviewAddressContentComponent() {
    val item = CustomerAddressPresentationModel(
        shouldShowAddressDescription = true, shouldShowCallToCustomer = true, checkingOrderItemsTypeModel =
            CheckingOrderItemsTypeModel(
                0.toLong(), emptyList(), "", null, "", 0, PaymentType.PAID
            ),

            address =
            CustomerAddress(
                "09000000000",
                name = "تست نمونه",
                0,
                Distance(100.0, Distance.DistanceUnit.METER),
                "خیابان نمونه، کوچه یکم، پلاک ۱ واحد ۱",
                null
            ),
            addressState = AddressState.Done, hasUpperDashView = true,
            hasMapReport = false,
            hasLowerDashView = true,
            hasNavigationButton = true,
            index = 2, title = R.string.addressList_departure,
            icon = R.drawable.svg_address_vendor_icon
        )
    AddressContentComponent(
        modifier = Modifier,
        item, {}, {}, {},
        {}
    )
}
