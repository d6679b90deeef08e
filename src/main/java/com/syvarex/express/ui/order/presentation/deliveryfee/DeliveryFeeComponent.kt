/*
 * Renders a delivery fee as an elevated card with rounded corners, or nothing when no fee is
 * given. The DeliveryFee model supplies the amount, which NumberHelper.toPrice formats and shows
 * after the currency label. Its optional priceBadge adds an SVG icon loaded through Coil.
 */
package com.syvarex.express.ui.order.presentation.deliveryfee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.headline5Emphasize
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.order.presentation.deliveryfee.model.DeliveryFee

@Composable
fun DeliveryFeeComponent(
    modifier: Modifier = Modifier,
    deliveryFee: DeliveryFee? = null
) {
    // A null fee emits no UI at all, so callers can pass the model straight through without their
    // own null check.
    if (deliveryFee == null)
        return

    val shape = RoundedCornerShape(12.dp)
    Surface(
        modifier = modifier,
        shape = shape,
        elevation = 10.dp

    ) {
        // Only horizontal padding is set, so the card's height follows its content.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // The currency label comes before the amount and uses the smaller overline style.
            Text(
                text = stringResource(id = R.string.toman),
                color = color_carbon,
                style = overline
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The whole amount string comes from NumberHelper.toPrice applied to the raw value.
            Text(
                text = NumberHelper.toPrice(deliveryFee.value),
                modifier = Modifier,
                color = color_carbon,
                style = headline5Emphasize
            )

            // The spacer sits inside this check, so no trailing gap is left when there is no
            // badge.
            if (deliveryFee.priceBadge != null) {
                Spacer(modifier = Modifier.width(4.dp))
                // The SVG decoder is set so the badge URL can be decoded as SVG. With a null
                // content description, the icon has no accessibility label.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(deliveryFee.priceBadge.badgeUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
            }
        }
    }
}

/**
 * Passes a null priceBadge, so the preview shows only the label and the amount.
 */
@Preview
@Composable
private fun PreviewDeliveryFeeComponent() {
    DeliveryFeeComponent(
        deliveryFee = DeliveryFee(
            value = 48000,
            priceBadge = null
        )
    )
}
