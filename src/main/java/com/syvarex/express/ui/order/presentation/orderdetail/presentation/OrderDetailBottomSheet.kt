/*
 * onCreate reads the order model once from the fragment arguments, and setupView renders it with
 * OrderDetailScreen in the binding's compose container. The screen's close action pops the parent
 * fragment manager's back stack.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvarex.express.databinding.DialogBottomSheetPreviewOrderItemsBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

/**
 * Shows the items of one order, read only; the model comes in the arguments under
 * CHECKING_ORDER_ITEMS_MODEL_ARG_KEY.
 */
class OrderDetailBottomSheet :
    BaseBindingBottomSheetDialogFragment<DialogBottomSheetPreviewOrderItemsBinding>() {

    /**
     * Set in onCreate; reading it before then throws.
     */
    private lateinit var checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the sheet has no arguments, and !! throws when the key is
        // absent, so the sheet cannot come up without its model.
        checkingOrderItemsTypeModel =
            requireArguments().getParcelable(CHECKING_ORDER_ITEMS_MODEL_ARG_KEY)!!
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        binding.composeContainer.setContent {
            OrderDetailScreen(
                checkingOrderItemsTypeModel = checkingOrderItemsTypeModel,
                onClose = { parentFragmentManager.popBackStack() }
            )
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetPreviewOrderItemsBinding {
        return DialogBottomSheetPreviewOrderItemsBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        const val CHECKING_ORDER_ITEMS_MODEL_ARG_KEY = "CHECKING_ORDER_ITEMS_MODEL_ARG_KEY"
    }
}
