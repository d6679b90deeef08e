/*
 * Shows a full-screen dialog, anchored to the bottom with a transparent window background, that
 * lists the ranges of a RangeOfDateList through ListOfDateAdapter. Tapping a plain entry passes it
 * to onClickAction and dismisses the dialog. Tapping the picker entry first opens DatePickerDialog
 * and reports the entry only after both ends are chosen. The close icon calls onCancelClicked and
 * then dismisses, while back presses and outside touches do not close the dialog.
 */
package com.syvarex.express.ui.earning

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogListOfDateBinding
import com.syvarex.express.ui.datepicker.dialog.DatePickerDialog
import com.syvarex.express.util.persiandate.PersianCalendar
import java.util.Calendar
import java.util.Date

class ListOfDateSheetDialog(
    context: Context,
    private val data: RangeOfDateList,
    private val onClickAction: (RangeOfDate) -> Unit,
    private val onCancelClicked: () -> Unit
) : Dialog(context, R.style.mydialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView below, because Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        val binding = DialogListOfDateBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.sheetListOfDateIvClose.setOnClickListener {
            onCancelClicked.invoke()
            dismiss()
        }
        binding.sheetListOfDateRv.layoutManager = LinearLayoutManager(context)
        binding.sheetListOfDateRv.isNestedScrollingEnabled = false

        binding.sheetListOfDateRv.adapter = ListOfDateAdapter(context, data) {

            if (it.isPicker) {
                // Custom range: let the user pick both ends before reporting the selection
                DatePickerDialog(context) { startDate: PersianCalendar, endDate: PersianCalendar ->
                    it.apply {
                        // The Persian dates become Gregorian Calendar values through their
                        // millisecond timestamps, so this entry can be formatted like the presets.
                        // The entry in data is changed in place and keeps this range afterwards.
                        this.startDate = Calendar.getInstance().apply { this.time = Date(startDate.timeInMillis) }
                        this.endDate = Calendar.getInstance().apply { this.time = Date(endDate.timeInMillis) }
                        this.subTitle = "${startDate.persianShortDateWithoutYear} تا ${endDate.persianShortDateWithoutYear}"
                    }
                    onClickAction.invoke(it)
                    dismiss()
                }.show()
            } else {
                onClickAction.invoke(it)
                dismiss()
            }
        }
    }
}
