/*
 * Shows a bottom sheet asking the user to confirm a payment, built from a PaymentConfirmationModel
 * that newInstance puts into the arguments. onCreate reads the model and blocks the back button.
 * setupView fills in the title, badge, price, button text and messages, or pops back if there is
 * no model. The close and apply buttons each post "cancel" or "ok" under RESULT_REQUEST_KEY and
 * then pop the parent back stack, so the caller must listen on that key to learn the choice.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.syvarex.express.databinding.DialogBottomSheetPaymentConfirmationBinding
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.order.presentation.model.PaymentConfirmationModel
import com.syvarex.express.util.toGone

class BottomSheetPaymentConfirmation : BaseBindingBottomSheetDialogFragment<DialogBottomSheetPaymentConfirmationBinding>() {

    companion object {
        const val PAYMENT_CONFIRMATION_ARG_KEY = "PAYMENT_CONFIRMATION_ARG_KEY"
        const val RESULT_REQUEST_KEY = "BottomSheetPaymentConfirmation_RESULT_REQUEST_KEY"
        const val RESULT_PAYMENT_CONFIRMATION_KEY = "RESULT_PAYMENT_CONFIRMATION"
        const val RESULT_STATUS_OK = "ok"
        const val RESULT_STATUS_CANCEL = "cancel"
        fun newInstance(paymentConfirmation: PaymentConfirmationModel): BottomSheetPaymentConfirmation {
            val fragment = BottomSheetPaymentConfirmation()
            // The model travels as a Parcelable argument, so the fragment can read it again after
            // it is recreated.
            val args = bundleOf(PAYMENT_CONFIRMATION_ARG_KEY to paymentConfirmation)
            fragment.arguments = args
            return fragment
        }
    }

    private var paymentConfirmationModel: PaymentConfirmationModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the arguments are missing, and setupView then pops the sheet instead
        // of showing it.
        paymentConfirmationModel = arguments?.getParcelable(PAYMENT_CONFIRMATION_ARG_KEY)
        // The callback is bound to this fragment's lifecycle, so back presses are blocked only
        // while the fragment is alive.
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher
        // Swallows back presses while this sheet is shown
        onBackPressedCallback.addCallback(this) {}
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        // Inside run the model is the receiver, so title, badge, price and the other names read
        // its fields.
        paymentConfirmationModel?.run {
            binding.dialogPaymentConfirmationTvTitle.text = getString(title)
            if (badge != null) {
                binding.dialogPaymentConfirmationIvBadge.setImageResource(badge)
            } else {
                binding.dialogPaymentConfirmationIvBadge.toGone()
            }
            binding.dialogPaymentConfirmationImgClose.setOnClickListener {
                // Close pops the back stack at once. Apply, below, only schedules the pop.
                setFragmentResult(RESULT_REQUEST_KEY, bundleOf(RESULT_PAYMENT_CONFIRMATION_KEY to RESULT_STATUS_CANCEL))
                parentFragmentManager.popBackStackImmediate()
            }
            binding.dialogPaymentConfirmationBtnApply.text = getString(buttonMessage)
            binding.dialogPaymentConfirmationBtnApply.setOnClickListener {
                setFragmentResult(RESULT_REQUEST_KEY, bundleOf(RESULT_PAYMENT_CONFIRMATION_KEY to RESULT_STATUS_OK))
                parentFragmentManager.popBackStack()
            }
            binding.dialogPaymentConfirmationTvPrice.text = NumberHelper.toPrice(price)
            // With no messages the text view is hidden, one message is shown as plain text, and
            // two or more become a bullet list. For example, three ids give three bulleted lines.
            when (contentMessages.size) {
                0 -> binding.dialogPaymentConfirmationTvMessage.toGone()
                1 -> binding.dialogPaymentConfirmationTvMessage.text =
                    getString(contentMessages.first())
                else -> binding.dialogPaymentConfirmationTvMessage.text =
                    getBulletList(contentMessages)
            }
        } ?: run {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Looks up each string resource and adds a bullet entity and a trailing line break. For
     * example, ids for "A" and "B" build "&#8226; A<br/>&#8226; B<br/>", which is then parsed into
     * styled text. The strings are inserted as they are, so any markup inside them is also parsed.
     */
    private fun getBulletList(contentMessages: List<Int>): Spanned {
        val list: ArrayList<String> = ArrayList()
        var html = ""
        contentMessages.forEach {
            val data = getString(it)
            list.add(data)
            html += "&#8226; $data" + "<br/>"
        }
        return when {
            // API 24 and later need an explicit parse mode. Older versions only have the
            // one-argument overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                Html.fromHtml(html)
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetPaymentConfirmationBinding {
        // requestFeature must run before any content is added to the window, which is why this
        // happens before the binding is inflated.
        if (dialog != null && dialog?.window != null) {
            dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.window!!.setBackgroundDrawable(
                ColorDrawable(Color.parseColor("#40ffcccc"))
            )
        }
        return DialogBottomSheetPaymentConfirmationBinding.inflate(inflater, container, attachToParent)
    }
}
