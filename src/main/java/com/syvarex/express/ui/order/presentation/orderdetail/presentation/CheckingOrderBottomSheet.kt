/*
 * Bottom sheet that shows an order's items for checking and reports the outcome to its caller as a
 * fragment result. onCreate reads the model from the arguments and builds a working copy.
 * setupView hosts a Compose screen whose callbacks cancel, confirm, show a hub QR code or log an
 * event. Confirming stores the edited model, then either finishes at once or first opens a payment
 * confirmation sheet and waits for its "ok". Every result goes out under RESULT_REQUEST_KEY with a
 * status, and the back stack is then popped.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.DialogBottomSheetCheckingOrderItemsBinding
import com.syvarex.express.ui.HubVendorQrCodeBottomSheet
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.order.domain.model.PaymentType
import com.syvarex.express.ui.order.presentation.model.PaymentConfirmationModel
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel
import com.syvarex.express.util.EventLogger
import javax.inject.Inject

class CheckingOrderBottomSheet :
    BaseBindingBottomSheetDialogFragment<DialogBottomSheetCheckingOrderItemsBinding>() {

    /**
     * Model exactly as received, never reassigned after onCreate. Both cancel and finish report it
     * as the "old" model, and the payment steps read cost and payment type from it.
     */
    private lateinit var _checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel
    /**
     * Model shown on screen. It starts as a copy of the received model and is replaced by whatever
     * the screen passes when the user confirms.
     */
    private lateinit var checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel

    @Inject
    lateinit var eventLogger: EventLogger


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` makes a missing argument throw here, so callers must put the model under
        // CHECKING_ORDER_ITEMS_MODEL_ARG_KEY.
        _checkingOrderItemsTypeModel =
            requireArguments().getParcelable(CHECKING_ORDER_ITEMS_MODEL_ARG_KEY)!!
        // Edits happen on copied items so the original model stays intact for the result
        checkingOrderItemsTypeModel = _checkingOrderItemsTypeModel.copy(
            orderItems = _checkingOrderItemsTypeModel.orderItems.map { it.copy() }
        )
    }


    override fun setupView(rootView: View) {
        super.setupView(rootView)
        binding.composeContainer.setContent {
            // Closing posts the cancel status with only the original model, so receivers find no
            // new-model key. Suggest-change only logs an event and leaves the state as it is.
            CheckingOrderScreen(
                modifier = Modifier.fillMaxWidth(),
                orderItemsModel = checkingOrderItemsTypeModel,
                onCloseClicked = {
                    val bundle = bundleOf(
                        RESULT_STATUS_KEY to RESULT_STATUS_CANCEL,
                        RESULT_OLD_CHECKING_ORDER_ITEMS_KEY to _checkingOrderItemsTypeModel
                    )
                    setFragmentResult(RESULT_REQUEST_KEY, bundle)
                    parentFragmentManager.popBackStack()
                },
                onConfirmOrderCheckingClicked = {
                    handelCheckingOrderConfirmed(it)
                },
                onClickHubQrCodeShow = {
                    handelQrCodeClicked()
                },
                onSuggestChangeClicked = {
                    eventLogger.logCheckItems(
                        isWholeSelected = it,
                        tripId = checkingOrderItemsTypeModel.tripId.toInt()
                    )
                },
            )
        }
    }

    private fun handelQrCodeClicked() {
        // Each `return` exits handelQrCodeClicked itself. If hubVendorInfo or its QR text is null,
        // nothing is opened.
        val text = checkingOrderItemsTypeModel.hubVendorInfo?.let {
            it.hubVendorQrCodeText ?: return
        } ?: return
        // The QR sheet replaces the content of act_home_frgContainer and is added to the back
        // stack, so going back returns to the container's previous content.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.act_home_frgContainer,
                HubVendorQrCodeBottomSheet(
                    requireContext(),
                    dialogText = text,
                    buttonLabel = requireContext().getString(R.string.confirm,)
                )
            )
            .addToBackStack(HubVendorQrCodeBottomSheet::class.simpleName)
            .commit()
    }

    /**
     * Used for VENDOR_POSE orders. It shows a POS payment prompt priced with the original order
     * cost, not with any edited value.
     */
    private fun checkRoundTrip() {
        val model = PaymentConfirmationModel(
            title = R.string.paymentConfirmation_posPaidTitle,
            contentMessages = listOf(
                R.string.paymentConfirmation_acceptPosOnDeliveryContentAtRestaurant,
                R.string.paymentConfirmation_acceptCashOnDeliveryContentAtRestaurant2,
            ),
            price = _checkingOrderItemsTypeModel.orderCost,
            badge = R.drawable.ic_pay_card,
            buttonMessage = R.string.paymentConfirmation_acceptOrderCostNumber

        )
        val paymentConfirmationBottomSheet = BottomSheetPaymentConfirmation.newInstance(model)
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.act_home_frgContainer, paymentConfirmationBottomSheet)
            .addToBackStack("BottomSheetPaymentConfirmation")
            .commit()
        // Registered after the commit. Only the exact string "ok" finishes checking. Any other
        // value, or a missing one, leaves this sheet open and posts nothing. Registering again
        // under the same key replaces the earlier listener.
        setFragmentResultListener("BottomSheetPaymentConfirmation_RESULT_REQUEST_KEY") { _, bundle ->
            val result = bundle.getString("RESULT_PAYMENT_CONFIRMATION")
            if (result == "ok")
                onFinishChecking()
        }
    }

    /**
     * Same flow as checkRoundTrip for CASH orders, with the cash title, first message and badge.
     */
    private fun checkCash() {
        val model = PaymentConfirmationModel(
            title = R.string.paymentConfirmation_cashPaidTitle,
            contentMessages = listOf(
                R.string.paymentConfirmation_acceptCashOnDeliveryContentAtRestaurant,
                R.string.paymentConfirmation_acceptCashOnDeliveryContentAtRestaurant2,
            ),
            price = _checkingOrderItemsTypeModel.orderCost,
            badge = R.drawable.ic_transaction_outliner,
            buttonMessage = R.string.paymentConfirmation_acceptOrderCostNumber
        )
        val paymentConfirmationBottomSheet = BottomSheetPaymentConfirmation.newInstance(model)
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.act_home_frgContainer, paymentConfirmationBottomSheet)
            .addToBackStack("BottomSheetPaymentConfirmation")
            .commit()
        setFragmentResultListener("BottomSheetPaymentConfirmation_RESULT_REQUEST_KEY") { _, bundle ->
            val result = bundle.getString("RESULT_PAYMENT_CONFIRMATION")
            if (result == "ok")
                onFinishChecking()
        }
    }

    /**
     * Status ok carries both models, so the receiver can compare old and new items. The new-model
     * key appears only here.
     */
    private fun onFinishChecking() {
        val bundle = bundleOf(
            RESULT_STATUS_KEY to RESULT_STATUS_OK,
            RESULT_OLD_CHECKING_ORDER_ITEMS_KEY to _checkingOrderItemsTypeModel,
            RESULT_NEW_CHECKING_ORDER_ITEMS_KEY to checkingOrderItemsTypeModel
        )
        // The result is posted before popping, so it is set while this fragment is still in the
        // manager.
        setFragmentResult(RESULT_REQUEST_KEY, bundle)
        parentFragmentManager.popBackStack()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetCheckingOrderItemsBinding {
        return DialogBottomSheetCheckingOrderItemsBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun injectDependencies() {
        // The safe call skips injection when commonComponent is null. eventLogger is only read
        // when suggest-change fires.
        MyApplication.commonComponent?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class creates a BottomSheetDialog. Any other dialog type
        // throws ClassCastException.
        val behavior = (dialog as BottomSheetDialog).behavior
        // Dragging is turned off so the sheet cannot be swiped down, and it opens fully expanded.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    private fun handelCheckingOrderConfirmed(newCheckingOrderItemsTypeModel: CheckingOrderItemsTypeModel) {
        // The edited model is stored before branching, so onFinishChecking sends it even when
        // reached later through the payment sheet's listener.
        this.checkingOrderItemsTypeModel = newCheckingOrderItemsTypeModel
        handelPaymentMethodIfNecessary()
    }

    private fun handelPaymentMethodIfNecessary() {
        // The branch uses the original payment type. For example, PAID posts ok at once, while
        // CASH waits for the confirmation sheet's "ok". Any other type does nothing, and the sheet
        // stays open without a result.
        when (_checkingOrderItemsTypeModel.paymentType) {
            PaymentType.PAID -> onFinishChecking()
            PaymentType.CASH -> checkCash()
            PaymentType.VENDOR_POSE -> checkRoundTrip()

            else -> {}
        }
    }

    /**
     * Callers read RESULT_STATUS_KEY ("ok" or "cancel") from the bundle posted under
     * RESULT_REQUEST_KEY.
     */
    companion object {
        const val CHECKING_ORDER_ITEMS_MODEL_ARG_KEY = "CHECKING_ORDER_ITEMS_MODEL_ARG_KEY"
        const val RESULT_REQUEST_KEY = "CheckingOrderItemsBottomSheet_Result_Request_Key"
        const val RESULT_OLD_CHECKING_ORDER_ITEMS_KEY = "old_checkingOrderItemsModel"
        const val RESULT_NEW_CHECKING_ORDER_ITEMS_KEY = "new_checkingOrderItemsModel"
        const val RESULT_STATUS_KEY = "status"
        const val RESULT_STATUS_OK = "ok"
        const val RESULT_STATUS_CANCEL = "cancel"
    }
}
