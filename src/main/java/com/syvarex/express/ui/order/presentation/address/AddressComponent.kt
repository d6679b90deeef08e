/*
 * Builds the composable parts of one address entry on an order screen: a header with an optional
 * navigation button, a title and a distance, then a description and a row of call-to-action links.
 * The caller's AddressState picks the colors. The header maps each of the three states to its own
 * color and passes that one color to both the title and the distance, so they always match. The
 * description only dims Done. No state is held: every label, color and visibility is worked out
 * again from the parameters on each recomposition, and click lambdas go unchanged to their
 * clickable elements. Preview functions at the end render sample inputs.
 */
package com.syvarex.express.ui.order.presentation.address

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_secondary
import com.syvarex.express.ui.designsystem.roundedCornerShape_6dp
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.order.domain.model.PaymentType
import com.syvarex.express.ui.order.presentation.DistanceWithUnit
import com.syvarex.express.ui.order.presentation.model.AddressState
import com.syvarex.express.ui.order.presentation.model.DistanceUi
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

@Composable
fun AddressContentHeaderComponent(
    addressState: AddressState,
    addressIndex: Int,
    @StringRes addressTitle: Int,
    addressName: String,
    addressDistanceUi: DistanceUi,
    hasMapReport: Boolean,
    hasNavigationButton: Boolean,
    onMapReportClicked: () -> Unit,
    onNavigationClicked: () -> Unit,
) {
    // This when is used as an expression and has no else branch, so it must name every
    // AddressState value or it will not compile.
    val color: Color = when (addressState) {
        AddressState.Active -> color_secondary
        AddressState.Inactive -> color_carbon
        AddressState.Done -> color_carbon_light
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // When hasNavigationButton is false, the title column starts at the row's start edge with
        // no gap in front of it.
        if (hasNavigationButton) {
            AddressNavigationButtonComponent(
                onNavigationClicked = onNavigationClicked
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AddressTitleComponent(
                color = color,
                addressIndex = addressIndex,
                addressTitle = addressTitle,
                addressName = addressName
            )
            AddressDistanceComponent(
                color = color,
                addressDistanceUi = addressDistanceUi,
                hasMapReport = hasMapReport,
                onMapReportClicked = onMapReportClicked
            )
        }
    }
}

@Composable
fun AddressTitleComponent(
    color: Color,
    addressIndex: Int,
    @StringRes addressTitle: Int,
    addressName: String,
) {
    // An index of -1 means the title shows no number. Any other index is zero-based and shown
    // one-based, so 0 becomes "(1)" and 1 becomes "(2)".
    val index = if(addressIndex == -1) "" else "(${addressIndex + 1})"
    // The label string is " :" + resource text + " " + index. For resource text X and index 0 this
    // gives " :X (1)". For index -1 it ends in a bare space, which trim() below removes together
    // with the leading space.
    val title = " :${stringResource(id = addressTitle)} $index"
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name gets weight 1f, so it takes whatever width the title leaves and is cut off with
        // an ellipsis, while the title keeps its natural width.
        PersianText(
            text = addressName,
            color = color,
            style = body2Emphasize.copy(textDirection = TextDirection.Rtl),
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
        )
        Spacer(modifier = Modifier.width(2.dp))
        PersianText(
            text = title.trim(),
            color = color,
            textAlign = TextAlign.Start,
            style = captionEmphasize
        )
    }
}

/**
 * Draws a compact outlined button with a 1dp border in color_secondary and a 6dp rounded shape.
 * Its horizontal padding is 8dp and its vertical padding is zero, so its height follows the icon.
 * The click goes to onNavigationClicked unchanged.
 */
@Composable
fun AddressNavigationButtonComponent(
    modifier: Modifier = Modifier,
    onNavigationClicked: () -> Unit,
) {
    OutlinedButton(
        onClick = onNavigationClicked,
        modifier = modifier,
        shape = roundedCornerShape_6dp,
        border = BorderStroke(
            width = 1.dp,
            color = color_secondary
        ),
        contentPadding = PaddingValues(
            horizontal = 8.dp,
            vertical = 0.dp
        )
    ) {
        Image(
            painter = painterResource(id = R.drawable.svg_address_navigation),
            contentDescription = "open navigation"
        )
    }
}

@Composable
fun AddressDistanceComponent(
    modifier: Modifier = Modifier,
    color: Color,
    addressDistanceUi: DistanceUi,
    hasMapReport: Boolean,
    onMapReportClicked: () -> Unit,
) {
    ExpressComposeSettings {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a map report, the unit text is always color_carbon_light, whatever color is
            // passed in, while the number keeps that color. The negative BaselineShift of -0.2
            // moves the unit down, the same direction as BaselineShift.Subscript at -0.5 but by
            // less.
            DistanceWithUnit(
                distanceUi = addressDistanceUi,
                distanceUnitTextColor = if (hasMapReport) color else color_carbon_light,
                distanceTextStyle = captionEmphasize,
                distanceUnitTextStyle = overline.copy(baselineShift = BaselineShift(-0.2f)),
                distanceTextColor = color
            )
            if (hasMapReport) {
                // The modifier order sets the numbers here. A 4dp start gap lies outside a 24dp
                // box, and 2dp inner padding leaves a 20dp area for the image. Because clickable
                // comes after that padding, only the inner 20dp square responds to taps.
                Image(
                    painter = painterResource(id = R.drawable.svg_address_map_report),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp)
                        .padding(2.dp)
                        .clickable { onMapReportClicked() },
                    contentDescription = "icon that represent map report"
                )
            }
            // This trailing weighted spacer takes the leftover width, which keeps the distance and
            // icon at the start of the row.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Shows the free-text description at full width, right-aligned, with right-to-left text direction.
 * Unlike the header, Active and Inactive share color_carbon here, and only Done uses the lighter
 * color.
 */
@Composable
fun AddressDescriptionComponent(
    addressState: AddressState,
    addressDescription: String,
) {
    val color: Color = when (addressState) {
        AddressState.Done -> color_carbon_light
        else -> color_carbon
    }
    PersianText(
        text = addressDescription,
        color = color,
        style = caption.copy(
            textDirection = TextDirection.Rtl
        ),
        textAlign = TextAlign.Right,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Puts an optional "see items" link at the start and an optional "call customer" link at the end.
 * A weighted spacer between them pushes them apart.
 */
@Composable
fun AddressCTAComponent(
    modifier: Modifier = Modifier,
    hasCallToCustomer: Boolean,
    checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel?,
    onCallToCustomerClicked: () -> Unit,
    onPreviewOrderItemsClicked: (CheckingOrderItemsTypeModel) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This null check also smart-casts the parameter, so the click lambda passes a non-null
        // model to onPreviewOrderItemsClicked.
        if (checkingOrderItemsTypeModel != null) {
            // The 6dp vertical padding is applied before clickable, so it adds space around the
            // link but is not part of the tap target.
            Row(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .clickable { onPreviewOrderItemsClicked(checkingOrderItemsTypeModel) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.svg_address_chevron_left),
                    contentDescription = "open list of products",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.addressList_seeItems),
                    color = color_carbon,
                    textAlign = TextAlign.Right,
                    maxLines = 1,
                    style = captionEmphasize.copy(textDecoration = TextDecoration.Underline)
                )
            }
        }
        // The spacer is laid out even when both links are hidden. When only the call link is
        // shown, it still ends up at the end edge.
        Spacer(modifier = Modifier.weight(1f))
        if (hasCallToCustomer) {
            // The order is the mirror of the items link: text first, then a 16dp icon, with the
            // same 6dp padding kept outside the clickable area.
            Row(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .clickable { onCallToCustomerClicked() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.addressList_callToCustomer),
                    color = color_carbon,
                    textAlign = TextAlign.Right,
                    maxLines = 1,
                    style = captionEmphasize.copy(textDecoration = TextDecoration.Underline)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_call_24),
                    contentDescription = "call to customer",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

//region preview
@Preview
@Composable
private fun PreviewAddressContentHeaderComponent() {
    // Passes index -1, so the header title shows no number. Both the navigation button and the
    // map-report icon are turned on.
    AddressContentHeaderComponent(
        addressState = AddressState.Active,
        addressIndex = -1,
        addressTitle = R.string.addressList_vendor,
        addressName = "تست نمونه",
        addressDistanceUi = DistanceUi("1,2", R.string.distanceUnit_kiloMeter),
        hasMapReport = true,
        hasNavigationButton = true,
        onMapReportClicked = {},
        onNavigationClicked = {}
    )
}

@Preview
@Composable
private fun PreviewAddressTitleComponent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These calls cover index -1 (no number) and indices 0 and 1 (shown as "(1)" and "(2)") in
        // the three state colors.
        AddressTitleComponent(
            color = color_secondary,
            addressIndex = 0,
            addressTitle = R.string.addressList_arrival,
            addressName = "تست نمونه"
        )
        AddressTitleComponent(
            color = color_carbon,
            addressIndex = -1,
            addressTitle = R.string.addressList_vendor,
            addressName = "تست نمونه"
        )
        AddressTitleComponent(
            color = color_secondary,
            addressIndex = 0,
            addressTitle = R.string.addressList_arrival,
            addressName = "تست نمونه"
        )
        AddressTitleComponent(
            color = color_carbon_light,
            addressIndex = 1,
            addressTitle = R.string.addressList_departure,
            addressName = "تست نمونه"
        )
    }
}

@Preview
@Composable
private fun PreviewAddressNavigationButtonComponent() {
    AddressNavigationButtonComponent(onNavigationClicked = {})
}

@Preview
@Composable
private fun PreviewAddressDistanceComponent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The distance strings use a comma and are handed to DistanceUi as they are. The first
        // call shows the map-report icon, and the other two show the lighter unit color used when
        // there is no report.
        AddressDistanceComponent(
            color = color_secondary,
            addressDistanceUi = DistanceUi("1,2", R.string.distanceUnit_kiloMeter),
            hasMapReport = true,
            onMapReportClicked = {}
        )
        AddressDistanceComponent(
            color = color_carbon,
            addressDistanceUi = DistanceUi("700", R.string.distanceUnit_meter),
            hasMapReport = false,
            onMapReportClicked = {}
        )
        AddressDistanceComponent(
            color = color_carbon_light,
            addressDistanceUi = DistanceUi("2,7", R.string.distanceUnit_kiloMeter),
            hasMapReport = false,
            onMapReportClicked = {}
        )
    }
}

@Preview
@Composable
private fun PreviewAddressDescriptionComponent() {
    // Uses a long right-to-left paragraph to show how the description wraps at full width.
    AddressDescriptionComponent(
        addressState = AddressState.Active,
        addressDescription = "لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ و با استفاده از طراحان گرافیک است. چاپگرها و متون بلکه روزنامه و مجله در ستون و سطرآنچنان که لازم است و برای شرایط فعلی تکنولوژی مورد نیاز و کاربردهای متنوع با هدف بهبود ابزارهای کاربردی می باشد."
    )
}

@Preview
@Composable
private fun PreviewAddressCTAComponent() {
    // Passing a non-null model makes the "see items" link appear next to the call link. Both click
    // handlers do nothing in this preview.
    AddressCTAComponent(
        hasCallToCustomer = true,
        checkingOrderItemsTypeModel = CheckingOrderItemsTypeModel(
            0L,
            emptyList(),
            "",
            null,
            "",
            0,
            PaymentType.PAID
        ),
        onCallToCustomerClicked = {},
        onPreviewOrderItemsClicked = {}
    )
}
//endregion
