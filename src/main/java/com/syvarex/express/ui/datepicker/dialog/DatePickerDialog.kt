/*
 * Shows a full-screen, bottom-aligned dialog that hosts a Persian date-range calendar and passes
 * the chosen start and end dates to onCLick. The calendar listener stores each reported range in
 * startDate and endDate, and the accept button reads them back. The callback therefore fires only
 * after a range has been picked, while the no button just dismisses.
 */
package com.syvarex.express.ui.datepicker.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogDatePickerBinding
import com.syvarex.express.ui.datepicker.customviews.DateRangeCalendarView
import com.syvarex.express.ui.earning.getNewDate
import com.syvarex.express.util.persiandate.PersianCalendar

class DatePickerDialog(private val mContext: Context, val onCLick: (startDate: PersianCalendar, endDate: PersianCalendar) -> Unit) :
    Dialog(mContext, R.style.mydialog) {
    /**
     * Both stay null until the calendar reports a range, and then hold the last range reported.
     */
    private var startDate: PersianCalendar? = null
    private var endDate: PersianCalendar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        val binding = DialogDatePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // initView runs after setContentView because it attaches the calendar to the content
        // container that setContentView fills.
        initView(binding)

    }

    private fun initView(binding: DialogDatePickerBinding) {
        binding.btnNo.setOnClickListener { dismiss() }

        val calendar = DateRangeCalendarView(mContext)
        calendar.setCalendarListener(object : DateRangeCalendarView.CalendarListener {
            override fun onDateRangeSelected(
                _startDate: PersianCalendar,
                _endDate: PersianCalendar
            ) {
                startDate = _startDate
                endDate = _endDate
            }

            override fun onCancel() {

            }
        })
        binding.btnAccept.setOnClickListener {
            // If either date is still null, the let chain yields null and the elvis shows the
            // toast; with both set, onCLick runs and the dialog closes.
            startDate?.let { start ->
                endDate?.let { end ->
                    onCLick(start,end)
                    dismiss()
                }
            } ?: Toast.makeText(mContext, "لطفا بازه زمانی را مشخص کنید", Toast.LENGTH_SHORT).show()


        }
        // Dates are capped at now, and the lower bound is now shifted by getNewDate(-365).
        calendar.setCurrentDate(PersianCalendar())
        calendar.setMaxDate(PersianCalendar())
        calendar.setMinDate(PersianCalendar().getNewDate(-365) as PersianCalendar)

        calendar.setAttributes()
        // build is called last, after the dates and attributes are set.
        calendar.build()

        // The calendar replaces anything already inside the content container; if that view is not
        // found, the calendar is never added.
        findViewById<ViewGroup>(R.id.content)?.let { contentView ->
            if (contentView.childCount > 0)
                contentView.removeAllViews()
            contentView.addView(calendar)
        }

    }

}
