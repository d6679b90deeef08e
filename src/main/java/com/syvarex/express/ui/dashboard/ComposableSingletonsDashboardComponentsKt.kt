package com.syvarex.express.ui.dashboard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.designsystem.DashboardItemsDividerStartPadding

// Shared composable lambdas for the dashboard list items and previews.
internal object `ComposableSingletons$DashboardComponentsKt` {
  /**
   * Each lambda is built once and held here, so list items and previews reuse one instance instead
   * of allocating a new lambda on every recomposition.
   */
  val lambda_1: @Composable (LazyItemScope.() -> Unit) =
      composableLambdaInstance(
          1591274660,
          false,
      ) @Composable { it: LazyItemScope ->
        SectionDivider()
      } as @Composable (LazyItemScope.() -> Unit)

  /**
   * The divider is 1 dp high and starts after the dashboard item start padding, so it lines up
   * with the item content rather than the screen edge.
   */
  val lambda_2: @Composable (LazyItemScope.() -> Unit) =
      composableLambdaInstance(
          -1653415930,
          false,
      ) @Composable { it: LazyItemScope ->
        Divider(
            modifier = Modifier
                .height(1.dp)
                .padding(start = DashboardItemsDividerStartPadding),
        )
      } as @Composable (LazyItemScope.() -> Unit)

  val lambda_3: @Composable () -> Unit = composableLambdaInstance(1587285462,
      false) @Composable {
    // The two percentage strings fill the rejection card as given; the third argument is passed as
    // false.
    DashboardRejection(DashboardBikerRejectionUIState("٪۱۸", "٪۲۵",
        false))
  } as @Composable () -> Unit

  val lambda_4: @Composable () -> Unit = composableLambdaInstance(1381425138,
      false) @Composable {
    // The click handler is empty; this only renders the support entry.
    DashboardEntryToSupport {  }
  } as @Composable () -> Unit

  /**
   * The amount is negative, so the description shows a signed separated number; the unused row
   * above instead carries a fixed description string.
   */
  val lambda_5: @Composable () -> Unit = composableLambdaInstance(719307943,
      false) @Composable {
    val separatedAmount = NumberHelper.toSeparatedNumber(-26000L)
    // Built but not used; the row below shows the formatted amount instead.
    DashboardBikerRowUIState(
      imageResource = R.drawable.svg_dashboard_earning,
      title = "باشگاه جوایز همکاران",
      description = "کارکرد این هفته: ۲۶٬۰۰۰٬۰۰۰ تومانء",
      topText = "۳",
      shouldSwap = true,
    )
    DashboardClubRow(
      rowStateUI = DashboardBikerRowUIState(
        imageResource = R.drawable.svg_dashboard_earning,
        title = "باشگاه جوایز همکاران",
        description = separatedAmount,
        topText = "۳",
        shouldSwap = true,
      ),
      onClubClicked = {},
    )
  } as @Composable () -> Unit

  /**
   * With description and topText null and shouldSwap false, this exercises the row's empty case.
   */
  val lambda_6: @Composable () -> Unit = composableLambdaInstance(-162290951,
      false) @Composable {
    DashboardClubRow(
      rowStateUI = DashboardBikerRowUIState(
        imageResource = R.drawable.svg_dashboard_earning,
        title = "ماموریات",
        description = null,
        topText = null,
        shouldSwap = false,
      ),
      onClubClicked = {},
    )
  } as @Composable () -> Unit

  val lambda_7: @Composable () -> Unit = composableLambdaInstance(-180964082,
      false) @Composable {
    VersionText()
  } as @Composable () -> Unit

  val lambda_8: @Composable () -> Unit = composableLambdaInstance(1338091891,
      false) @Composable {
    // Both callbacks do nothing, so the modal cannot be dismissed or acted on here.
    DashboardLogoutModal(
      onDismiss = {  },
      goToLogout = {  },
    )
  } as @Composable () -> Unit
}
